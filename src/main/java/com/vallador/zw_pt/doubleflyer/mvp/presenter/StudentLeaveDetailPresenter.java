/*
 * Drives a screen that shows one student leave request and lets the user approve or reject it.
 * getDetail loads the record through the model and hands it to the view, while showPassDialog and
 * showRejectDialog open a HandleDialog whose confirmed remark goes to approve or approveChange,
 * chosen by the change flag, with agree true for pass and false for reject. A successful
 * submission shows the server message as a toast, posts a HandleBus event, passes the id back to
 * the view and asks the view to finish. Each request shows a loading message on subscribe, is
 * bound to the view's lifecycle and delivers its result on the main thread.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import androidx.fragment.app.FragmentManager;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.StudentLeaveDetail;
import com.vallador.zw_pt.doubleflyer.entry.bus.HandleBus;
import com.vallador.zw_pt.doubleflyer.mvp.contract.IStudentLeaveDetailContract;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.vallador.zw_pt.doubleflyer.widget.dialog.HandleDialog;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.RxUtils;
import com.zw.baselibrary.util.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.reactivestreams.Subscription;

@ActivityScope
public class StudentLeaveDetailPresenter extends BasePresenter<IStudentLeaveDetailContract.IModel, IStudentLeaveDetailContract.IView> {

    private Application mApplication;
    /**
     * Holds the most recently opened dialog; every call to either show method replaces it.
     */
    private HandleDialog mDialog;

    @Inject
    public StudentLeaveDetailPresenter(IStudentLeaveDetailContract.IModel model, IStudentLeaveDetailContract.IView view,
                                       Application application) {
        super(model, view);
        mApplication = application;
    }

    /**
     * Detail from the last successful getDetail, overwritten on each later load.
     */
    private StudentLeaveDetail mData;

    /**
     * change picks the model call made when the dialog is confirmed: true goes to approveChange
     * and false to approve, both with agree set to true. Only this dialog passes the extra false
     * argument to getDefault.
     */
    public void showPassDialog(FragmentManager manager, final int id, final boolean change) {
        mDialog = HandleDialog.getDefault(R.color.background_a9d368, "确认通过", false);
        mDialog.setOnItemSelectListener(new HandleDialog.OnItemSelect() {
            @Override
            public void itemSelect(String remark) {
                if (change) {
                    approveChange(id, true, remark);
                } else {
                    approve(id, true, remark);
                }
            }
        });
        // Both dialogs use the same "HandleDialog" tag on the given FragmentManager.
        mDialog.show(manager, "HandleDialog");
    }

    public void showRejectDialog(FragmentManager manager, final int id, final boolean change) {
        mDialog = HandleDialog.getDefault(R.color.background_fb607e, "确认驳回");
        mDialog.setOnItemSelectListener(new HandleDialog.OnItemSelect() {
            @Override
            public void itemSelect(String remark) {
                if (change) {
                    approveChange(id, false, remark);
                } else {
                    approve(id, false, remark);
                }
            }
        });
        mDialog.show(manager, "HandleDialog");
    }

    /**
     * Because doOnSubscribe sits below subscribeOn, showLoading runs on the thread that calls
     * getDetail rather than on the io scheduler, and only the model request moves to io.
     */
    public void getDetail(int id) {
        mModel.getDetail(id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mBaseView.showLoading(mApplication.getString(R.string.load));
                    }
                })
                .compose(RxUtils.<BaseResult<StudentLeaveDetail>>bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<StudentLeaveDetail>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<StudentLeaveDetail> baseResult) {
                        // The data is stored and passed to refreshView as is, with no check for an
                        // empty result.
                        StudentLeaveDetail data = baseResult.getData();
                        mData = data;
                        mBaseView.refreshView(data);
                    }
                });
    }

    /**
     * mId is final so that the anonymous subscriber below can hand it to carryIdBack.
     */
    private void approveChange(final int mId, boolean agree, String remark) {
        mModel.approveChange(mId, agree, remark)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.handling));
                    }
                })
                .compose(RxUtils.<BaseResult>bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult baseResult) {
                        ToastUtil.showToast(mApplication, baseResult.getMsg());
                        // EventBus subscribers are told about the handled request before the view
                        // gets the id and is asked to finish.
                        EventBus.getDefault().post(new HandleBus());
                        // carry id
                        mBaseView.carryIdBack(mId);
                        mBaseView.finished();
                    }
                });
    }

    /**
     * Same pipeline as approveChange but calls mModel.approve, with boxed parameters and a lambda;
     * its success handling matches step for step.
     */
    private void approve(final Integer id, Boolean agree, String remark) {
        mModel.approve(id, agree, remark)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.handling)))
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult result) {
                        ToastUtil.showToast(mApplication, result.getMsg());
                        EventBus.getDefault().post(new HandleBus());
                        // carry id
                        mBaseView.carryIdBack(id);
                        mBaseView.finished();
                    }
                });
    }

    /**
     * Delegates to the model; the presenter keeps no permission state.
     */
    public boolean hasPermission() {
        return mModel.hasPermission();
    }

}
