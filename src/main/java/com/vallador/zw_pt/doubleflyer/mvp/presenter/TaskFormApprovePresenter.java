/*
 * Presenter for reviewing a submitted form reply: getFormValue loads the reply's values into the
 * view. The pass and reject dialogs both end in one audit request that differs only by status
 * code. After a successful audit the result is broadcast over EventBus as a FormAudit, and the
 * view is told the new status label.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import androidx.fragment.app.FragmentManager;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.FormAudit;
import com.vallador.zw_pt.doubleflyer.entry.FormValue;
import com.vallador.zw_pt.doubleflyer.mvp.contract.TaskFormApproveContract;
import com.vallador.zw_pt.doubleflyer.widget.dialog.HandleDialog;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.RxUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.reactivestreams.Subscription;

@ActivityScope
public class TaskFormApprovePresenter extends BasePresenter<TaskFormApproveContract.Model, TaskFormApproveContract.View> {

    private Application mApplication;
    /**
     * Holds the most recently shown dialog; each show call replaces it.
     */
    private HandleDialog dialog;

    @Inject
    public TaskFormApprovePresenter(TaskFormApproveContract.Model model, TaskFormApproveContract.View rootView, Application application) {
        super(model, rootView);
        this.mApplication = application;
    }

    /**
     * Shows the loading text on subscribe and passes the response's data object unchanged to the
     * view's saveValue.
     */
    public void getFormValue(int reply_id) {
        mModel.getFormValue(reply_id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mBaseView.showLoading(com.vallador.zw_pt.doubleflyer.utils.ResourceUtils.getString(mApplication, R.string.load));
                    }
                })
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<FormValue>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<FormValue> formValueBaseResult) {
                        mBaseView.saveValue(formValueBaseResult.getData());
                    }
                });
    }

    /**
     * 通过弹框
     */
    public void showPassDialog(FragmentManager fm, int reply_id) {
        // Approval uses status 1, and the string the dialog reports becomes the audit remark.
        dialog = HandleDialog.getDefault(R.color.background_a9d368, "确认通过", false);
        dialog.setOnItemSelectListener(new HandleDialog.OnItemSelect() {
            @Override
            public void itemSelect(String item) {
                handleForm(reply_id, 1, item);
            }
        });
        dialog.show(fm, "HandleDialog");
    }

    /**
     * 拒绝弹框
     */
    public void showRejectDialog(FragmentManager fm, int reply_id) {
        // Rejection uses status 2; unlike the pass dialog, this factory call omits the third
        // argument.
        dialog = HandleDialog.getDefault(R.color.background_fb617f, "确认驳回");
        dialog.setOnItemSelectListener(new HandleDialog.OnItemSelect() {
            @Override
            public void itemSelect(String item) {
                handleForm(reply_id, 2, item);
            }
        });
        dialog.show(fm, "HandleDialog");
    }

    /**
     * status 1通过，2 驳回
     */
    private void handleForm(int reply_id, final int status, String remark) {
        // status and remark are captured by the subscriber, so the success handler can label the
        // outcome without another request.
        mModel.formAudit(reply_id, status, remark)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mBaseView.showLoading(com.vallador.zw_pt.doubleflyer.utils.ResourceUtils.getString(mApplication, R.string.handling));
                    }
                })
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult baseResult) {
                        String s;
                        // Any status other than 1 is labelled as not passed, so both 2 and any
                        // unexpected code give the same text.
                        if (status == 1) {
                            s = "已通过";
                        } else {
                            s = "未通过";
                        }
                        // The remark and label go out on the event bus before the view is updated,
                        // so subscribers receive the same label the view shows.
                        FormAudit audit = new FormAudit(remark, s);
                        EventBus.getDefault().post(audit);
                        mBaseView.updateUi(s);
                    }
                });
    }
}
