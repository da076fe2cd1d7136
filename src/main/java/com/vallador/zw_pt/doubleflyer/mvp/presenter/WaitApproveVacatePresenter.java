/*
 * Drives a screen that approves or rejects a leave request. The show*Dialog methods open a remark
 * dialog, and the remark chosen there goes to audit or auditChange on the model.
 * getVacateHandleDetail loads the request into the view. Every network call subscribes on the io
 * scheduler, shows a loading message on subscribe, is bound to the view through RxUtils and
 * delivers its result on the main thread. After a successful audit the presenter toasts the server
 * message, posts a HandleBus event and tells the view to finish. One overload pair carries a list
 * position into that event; the other chooses between a plain audit and a change audit.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import androidx.fragment.app.FragmentManager;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.JPushVacate;
import com.vallador.zw_pt.doubleflyer.entry.bus.HandleBus;
import com.vallador.zw_pt.doubleflyer.mvp.contract.WaitApproveVacateContract;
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
public class WaitApproveVacatePresenter extends BasePresenter<WaitApproveVacateContract.Model, WaitApproveVacateContract.View> {
    /**
     * Used only to read strings and show toasts; it is set to null in onDestroy.
     */
    private Application mApplication;
    /**
     * Holds the most recently created dialog; each show*Dialog call replaces it.
     */
    private HandleDialog mDialog;

    @Inject
    public WaitApproveVacatePresenter(WaitApproveVacateContract.Model model, WaitApproveVacateContract.View rootView,Application mApplication) {
        super(model, rootView);
        this.mApplication=mApplication;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mApplication = null;
    }
    /**
     * Position overload: the remark chosen in the dialog is audited with status 1, and position is
     * carried through to the HandleBus event so a list can drop that row. id and position are
     * final because the listener captures them.
     */
    public void showPassDialog(FragmentManager fm, final int id, final int position) {
        mDialog=HandleDialog.getDefault(R.color.background_a9d368, "确认通过", false);
        mDialog.setOnItemSelectListener(new HandleDialog.OnItemSelect() {
            @Override
            public void itemSelect(String remark) {
                audit(id, 1, remark,position);
            }
        });
        mDialog.show(fm, "HandleDialog");
    }

    /**
     * Reject counterpart of the position overload: same flow, but audited with status 2.
     */
    public void showRejectDialog(FragmentManager fm, final int id, final int position) {
        mDialog=HandleDialog.getDefault(R.color.background_fb607e, "确认驳回");
        mDialog.setOnItemSelectListener(new HandleDialog.OnItemSelect() {
            @Override
            public void itemSelect(String remark) {
                audit(id, 2, remark,position);
            }
        });
        mDialog.show(fm, "HandleDialog");
    }
    /**
     * On success it toasts the message, posts HandleBus(position) and finishes the view. This
     * onError override does not call super.onError, so failures only hide the loading indicator
     * and skip any handling in BaseSubscriber.onError.
     */
    private void audit(int id, int status, String remark, final int position) {
        mModel.audit(id, status, remark)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        // Runs when the subscription starts, before the request goes out.
                        mBaseView.showLoading(ResourceUtils.getString(mApplication,R.string.handling));
                    }
                })
                .compose(RxUtils.<BaseResult>bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult>(mApplication,mBaseView) {
                    @Override
                    public void next(BaseResult result) {
                        ToastUtil.showToast(mApplication,result.getMsg());
                        // Posted on the main thread, so a MAIN-mode subscriber such as
                        // WaitPresenter.removeItem handles it at once, before finished() runs.
                        EventBus.getDefault().post(new HandleBus(position));
                        mBaseView.finished();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Guards the hideLoading call in case mBaseView is null.
                        if(mBaseView!=null){
                            mBaseView.hideLoading();
                        }
                    }
                });
    }
    /**
     * Loads one leave request by id and passes its ask_leave_data part to refreshView. There is no
     * onError override here, so failures are left to BaseSubscriber.
     */
    public void getVacateHandleDetail(int mId) {
        mModel.getVacateHandleDetail(mId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mBaseView.showLoading(ResourceUtils.getString(mApplication,R.string.load));
                    }
                })
                .compose(RxUtils.<BaseResult<JPushVacate>>bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<JPushVacate>>(mApplication,mBaseView) {
                    @Override
                    public void next(BaseResult<JPushVacate> result) {
                        // Requires the result to carry data; a null getData() would throw here.
                        mBaseView.refreshView(result.getData().getAsk_leave_data());
                    }
                });
    }
    /**
     * Change-flag overload: true sends the pass remark to auditChange, false sends it to the
     * three-argument audit, both with status 1.
     */
    public void showPassDialog(FragmentManager fm, final int mId, final boolean change) {
        mDialog = HandleDialog.getDefault(R.color.background_a9d368, "确认通过", false);
        mDialog.setOnItemSelectListener(new HandleDialog.OnItemSelect() {
            @Override
            public void itemSelect(String remark) {
                if(change){
                    auditChange(mId, 1, remark);
                }else{
                    audit(mId, 1, remark);
                }
            }
        });
        mDialog.show(fm, "HandleDialog");
    }

    /**
     * Reject counterpart of the change-flag overload, using status 2 on the same two paths.
     */
    public void showRejectDialog(FragmentManager fm, final int id, final boolean change) {
        mDialog=HandleDialog.getDefault(R.color.background_fb607e, "确认驳回");
        mDialog.setOnItemSelectListener(new HandleDialog.OnItemSelect() {
            @Override
            public void itemSelect(String remark) {
                if(change){
                    auditChange(id,2,remark);
                }else{
                    audit(id,2,remark);
                }
            }
        });
        mDialog.show(fm, "HandleDialog");
    }
    /**
     * Same pipeline as the position audit, but the HandleBus it posts carries no position.
     */
    private void audit(int mId, int status, String remark) {
        mModel.audit(mId, status, remark)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mBaseView.showLoading(ResourceUtils.getString(mApplication,R.string.handling));
                    }
                })
                .compose(RxUtils.<BaseResult>bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult>(mApplication,mBaseView) {
                    @Override
                    public void next(BaseResult result) {
                        ToastUtil.showToast(mApplication,result.getMsg());
                        EventBus.getDefault().post(new HandleBus());
                        mBaseView.finished();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if(mBaseView!=null){
                            mBaseView.hideLoading();
                        }
                    }
                });
    }

    /**
     * Same as the three-argument audit except that it calls the model's auditChange instead of
     * audit.
     */
    private void auditChange(int mId, int status, String remark) {
        mModel.auditChange(mId, status, remark)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mBaseView.showLoading(ResourceUtils.getString(mApplication,R.string.handling));
                    }
                })
                .compose(RxUtils.<BaseResult>bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult>(mApplication,mBaseView) {
                    @Override
                    public void next(BaseResult result) {
                        ToastUtil.showToast(mApplication,result.getMsg());
                        EventBus.getDefault().post(new HandleBus());
                        mBaseView.finished();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if(mBaseView!=null){
                            mBaseView.hideLoading();
                        }
                    }
                });
    }
}
