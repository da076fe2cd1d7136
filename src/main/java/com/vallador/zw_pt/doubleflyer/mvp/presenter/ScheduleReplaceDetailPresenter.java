/*
 * Shows one substitute-teaching application and lets the user approve, reject or withdraw it.
 * getScheduleReplaceDetail loads the record and passes its substitution data to the view. The
 * agree and reject dialogs both route the entered remark to submit. submit turns the current
 * status into a new one, sends the decision, then returns the outcome to the view as an Intent.
 * Every request runs on an IO thread, shows a loading message when subscribed, is bound to the
 * view's lifecycle and delivers its result on the main thread.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.FragmentManager;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.bus.HandleBus;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ScheduleReplaceDetailContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.ScheduleReplaceDetail;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.vallador.zw_pt.doubleflyer.widget.dialog.DeleteSureDialog;
import com.vallador.zw_pt.doubleflyer.widget.dialog.HandleDialog;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.RxUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 代课申请 Presenter
 */

@ActivityScope
public class ScheduleReplaceDetailPresenter extends BasePresenter<ScheduleReplaceDetailContract.Model, ScheduleReplaceDetailContract.View> {

    private Application mApplication;
    /**
     * Holds the status computed by the latest submit call; the success callback reads it when the
     * response arrives, not when the request is made.
     */
    private int mStatus;

    @Inject
    public ScheduleReplaceDetailPresenter(ScheduleReplaceDetailContract.Model model, ScheduleReplaceDetailContract.View rootView,
                                          Application application) {
        super(model, rootView);
        this.mApplication = application;
    }

    /**
     * Only delegates to the model; the presenter keeps no teacher id of its own.
     */
    public int getTeacherId() {
        return mModel.getTeacherId();
    }

    /**
     * substitution_id and role go to the model unchanged; on success the view gets only the nested
     * substitution data, not the whole response.
     */
    public void getScheduleReplaceDetail(int substitution_id, String role) {

        mModel.getScheduleReplaceDetail(substitution_id, role)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load)))
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<ScheduleReplaceDetail>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<ScheduleReplaceDetail> baseResult) {
                        mBaseView.refreshView(baseResult.getData().getSubstitution_data());
                    }
                });
    }

    /**
     * Nothing is sent when the dialog opens; the request starts only when an item is selected,
     * with agree set to true and the caller's id and status captured for that call.
     */
    public void showAgreeDialog(FragmentManager supportFragmentManager, int id, int status) {
        HandleDialog dialog = HandleDialog.getDefault(R.color.background_a9d368, "确认同意", false);
        dialog.setOnItemSelectListener(new HandleDialog.OnItemSelect() {
            @Override
            public void itemSelect(String remark) {
                submit(true, remark, status, id);
            }
        });
        dialog.show(supportFragmentManager, "HandleDialog");
    }

    /**
     * Same flow as the agree dialog, but submit receives agree set to false.
     */
    public void showRejectDialog(FragmentManager supportFragmentManager, int id, int status) {
        HandleDialog dialog = HandleDialog.getDefault(R.color.background_fb617f, "确认驳回");
        dialog.setOnItemSelectListener(new HandleDialog.OnItemSelect() {
            @Override
            public void itemSelect(String remark) {
                submit(false, remark, status, id);
            }
        });
        dialog.show(supportFragmentManager, "HandleDialog");
    }

    /**
     * The new status depends on both the decision and the current status: agree maps 2 to 3 and 0
     * to 2, reject maps 2 to 4 and 0 to 1. For example, rejecting at status 2 sends 4; agreeing at
     * status 5 leaves -1.
     */
    private void submit(boolean agree, String remark, int status, int id) {
        // 本次status
        mStatus = -1;
        if (agree) {
            if (status == 2) mStatus = 3;
            else if (status == 0) mStatus = 2;
        } else {
            if (status == 2) mStatus = 4;
            else if (status == 0) mStatus = 1;
        }
        // The id is sent as a String, and both the original status and the computed one go to the
        // model.
        mModel.approveScheduleReplace(agree, remark, status, String.valueOf(id), mStatus)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.handling)))
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult>(mApplication, mBaseView, false) {
                    @Override
                    public void next(BaseResult baseResult) {
                        // repeal is set to false so the view can tell an approve or reject result
                        // apart from a withdrawal.
                        Intent intent = new Intent();
                        intent.putExtra("repeal", false);
                        intent.putExtra("agree", agree);
                        intent.putExtra("remark", remark);
                        intent.putExtra("mStatus", mStatus);

                        // The HandleBus event is posted before the view handles the Intent, so
                        // other EventBus subscribers learn of the change too.
                        EventBus.getDefault().post(new HandleBus());

                        mBaseView.handleResult(intent);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Adds nothing to the base subscriber's error handling; on failure no
                        // Intent reaches the view.
                        super.onError(t);
                    }
                });
    }

    /**
     * The withdraw request is built inside the confirm callback, so it runs only after the user
     * confirms in the dialog. Its success Intent carries only repeal set to true.
     */
    public void repealScheduleReplace(FragmentManager supportFragmentManager, int id) {
        DeleteSureDialog deleteSureDialog = DeleteSureDialog.getInstance("您确定要撤销本次代课申请吗?");
        deleteSureDialog.setOnItemSelect(() -> mModel.repealScheduleReplace(id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.handling)))
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult>(mApplication, mBaseView, false) {
                    @Override
                    public void next(BaseResult baseResult) {
                        Intent intent = new Intent();
                        intent.putExtra("repeal", true);
                        mBaseView.handleResult(intent);
                    }
                }));
        deleteSureDialog.show(supportFragmentManager, "DeleteSureDialog");
    }
}
