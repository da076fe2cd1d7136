/*
 * Loads one dynamic's detail for a review screen and submits a decision on it. getDynamicDetail
 * passes the data to refreshView, and when the server reports a failure it calls setResult before
 * the base subscriber handles the error. showDialog opens a confirmation dialog whose entered
 * remark is sent through dynamicAudit with the caller's status. On success that shows the server
 * message as a toast, posts EventBus events and closes the screen through finished.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import androidx.fragment.app.FragmentManager;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.DynamicDetail;
import com.vallador.zw_pt.doubleflyer.entry.bus.DynamicUpdate;
import com.vallador.zw_pt.doubleflyer.entry.bus.HandleBus;
import com.vallador.zw_pt.doubleflyer.mvp.contract.DynamicAuditDetailContract;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.vallador.zw_pt.doubleflyer.widget.dialog.HandleDialog;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.ApiException;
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
public class DynamicAuditDetailPresenter extends BasePresenter<DynamicAuditDetailContract.Model, DynamicAuditDetailContract.View> {
    private Application mApplication;

    @Inject
    public DynamicAuditDetailPresenter(DynamicAuditDetailContract.Model model, DynamicAuditDetailContract.View rootView, Application application) {
        super(model, rootView);
        this.mApplication = application;
    }

    public void getDynamicDetail(int id) {
        mModel.getDynamicDetail(id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load));
                    }
                })
                .compose(RxUtils.bindToLifecycle(mBaseView)) //请求与View周期同步
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<DynamicDetail>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<DynamicDetail> dynamicDetail) {
                        mBaseView.refreshView(dynamicDetail.getData());
                    }

                    // Only an ApiException whose isSuccess is false triggers setResult; other
                    // errors, such as network failures, skip it. super.onError runs in every case,
                    // so the base error handling still happens.
                    @Override
                    public void onError(Throwable err) {
//                        重写onError，接口返回失败时先通知页面设置结果
                        if (err instanceof ApiException) {
                            if (!((ApiException) err).isSuccess()) {
                                mBaseView.setResult();
                            }
                        }
                        super.onError(err);
                    }
                });
    }

    /**
     * Every successful audit posts HandleBus; status 1 also posts DynamicUpdate, after the view
     * has been told to finish.
     */
    public void dynamicAudit(int messageId, int status, String remark) {
        mModel.auditDynamic(messageId, status, remark)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.handling));
                    }
                })
                .compose(RxUtils.bindToLifecycle(mBaseView)) //请求与View周期同步
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult s) {
                        ToastUtil.showToast(mApplication, s.getMsg());
                        EventBus.getDefault().post(new HandleBus());
                        mBaseView.finished();
                        if (status == 1) {
                            EventBus.getDefault().post(new DynamicUpdate());
                        }
                    }
                });
    }

    /**
     * The dialog's colour and label are fixed, and status is passed through unchanged, so the same
     * dialog serves whatever status the caller gives.
     */
    public void showDialog(int id, int status, FragmentManager fragmentManager) {
        HandleDialog dialog = HandleDialog.getDefault(R.color.background_fb617f, "确认驳回");
//        点击确认后提交审核
        dialog.setOnItemSelectListener(remark -> dynamicAudit(id, status, remark));
//        显示dialog
        dialog.show(fragmentManager, "HandleDialog");
    }
}
