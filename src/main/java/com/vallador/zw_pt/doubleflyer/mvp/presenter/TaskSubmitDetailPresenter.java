/*
 * Handles an admin's review of a submitted task reply. showPassDialog and showRejectDialog each
 * open a HandleDialog; when the dialog reports a result, they call handleTask with the reply id,
 * the status the caller supplied and the dialog's text as the remark. handleTask sends that
 * decision, shows the server message, posts a TaskRevertBus event and gives the status and remark
 * back to the view. getTaskAdminDetail requests admin detail for a main id under the same loading
 * indicator.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import androidx.fragment.app.FragmentManager;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.JPushTaskAdmin;
import com.vallador.zw_pt.doubleflyer.entry.bus.TaskRevertBus;
import com.vallador.zw_pt.doubleflyer.mvp.contract.TaskSubmitDetailContract;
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
public class TaskSubmitDetailPresenter extends BasePresenter<TaskSubmitDetailContract.Model, TaskSubmitDetailContract.View> {
    private Application mApplication;
    /**
     * Holds the most recently shown dialog; each show call replaces it.
     */
    private HandleDialog dialog;

    @Inject
    public TaskSubmitDetailPresenter(TaskSubmitDetailContract.Model model, TaskSubmitDetailContract.View rootView, Application mApplication) {
        super(model, rootView);
        this.mApplication = mApplication;
    }

    public void showPassDialog(final FragmentManager manager, final int reply_id, final int status) {
        // The pass dialog gives getDefault an extra false argument, which the reject dialog's call
        // does not pass.
        dialog = HandleDialog.getDefault(R.color.background_a9d368, "确认通过", false);
        dialog.setOnItemSelectListener(new HandleDialog.OnItemSelect() {
            @Override
            public void itemSelect(String result) {
                // The status comes from the caller of showPassDialog, not from the dialog, so the
                // caller decides which value means a pass.
                handleTask(reply_id, status, result);

            }
        });
        dialog.show(manager, "HandleDialog");
    }

    public void showRejectDialog(final FragmentManager manager, final int reply_id, final int status) {
        dialog = HandleDialog.getDefault(R.color.background_fb617f, "确认驳回");
        dialog.setOnItemSelectListener(new HandleDialog.OnItemSelect() {
            @Override
            public void itemSelect(String result) {
                // As with the pass dialog, the caller's status is forwarded unchanged, so the
                // dialog itself does not decide the outcome.
                handleTask(reply_id, status, result);
            }
        });
        dialog.show(manager, "HandleDialog");
    }

    public void handleTask(final int reply_id, final int status, final String remark) {
        // The parameters are final so the callbacks below can reuse status and remark after the
        // response arrives.
        mModel.handleTask(reply_id, status, remark)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.handling));
                    }
                }).compose(RxUtils.bindToLifecycle(mBaseView)).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<BaseResult>(mApplication, mBaseView) {
            @Override
            public void next(BaseResult baseResult) {
                ToastUtil.showToast(mApplication, baseResult.getMsg());
                // The same TaskRevertBus event that a reply posts is posted here, so its
                // subscribers cannot tell a review apart from a reply.
                EventBus.getDefault().post(new TaskRevertBus());
                // The view receives the values that were sent, not anything read from baseResult.
                mBaseView.handleResult(status, remark);
            }

            @Override
            public void onError(Throwable t) {
                // Runs the base error handling, then hides the loading indicator, guarded against a null view.
                super.onError(t);
                if (mBaseView != null) mBaseView.hideLoading();
            }
        });
    }

    public void getTaskAdminDetail(int mainId) {
        mModel.getTaskAdminDetail(mainId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        // Uses the same handling string as handleTask while the detail request
                        // runs.
                        mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.handling));
                    }
                }).compose(RxUtils.bindToLifecycle(mBaseView)).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<BaseResult<JPushTaskAdmin>>(mApplication, mBaseView) {
            @Override
            public void next(BaseResult<JPushTaskAdmin> taskAdminBaseResult) {
            }
        });
    }
}
