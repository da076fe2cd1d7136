/*
 * Presenter that fetches one SignInBehindDetail by id for the view and submits the audit result
 * for it. Both requests run on the io scheduler, show a loading message once subscribed, are bound
 * to the view's lifecycle and deliver results on the Android main thread through a BaseSubscriber.
 * The two dialog methods open a HandleDialog whose listener calls auditSignInBehind, so an audit
 * request goes out only after the user confirms in the dialog. A successful audit shows the server
 * message, hands the view an AuditSignInBus and posts an UpdateListBus on the default EventBus.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import androidx.fragment.app.FragmentManager;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.SignInBehindDetail;
import com.vallador.zw_pt.doubleflyer.entry.bus.AuditSignInBus;
import com.vallador.zw_pt.doubleflyer.entry.bus.UpdateListBus;
import com.vallador.zw_pt.doubleflyer.entry.teacherac.BaseChoiceData;
import com.vallador.zw_pt.doubleflyer.mvp.contract.SignInBehindNewHandleContract;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.vallador.zw_pt.doubleflyer.widget.dialog.HandleDialog;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.ApiErrorHelper;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.RxUtils;
import com.zw.baselibrary.util.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

@ActivityScope
public class SignInBehindNewHandlePresenter extends BasePresenter<SignInBehindNewHandleContract.Model, SignInBehindNewHandleContract.View> {

    private Application mApplication;

    /**
     * Holds the most recently opened dialog; each show method replaces it with a new instance.
     */
    private HandleDialog mDialog;

    @Inject
    public SignInBehindNewHandlePresenter(SignInBehindNewHandleContract.Model model, SignInBehindNewHandleContract.View rootView
            , Application application) {
        super(model, rootView);
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The Application reference is released only after the base presenter has done its own
        // teardown.
        this.mApplication = null;
    }

    public void getSignInBehindDetail(int id) {
        // doOnSubscribe fires when the subscription starts, so the loading text appears before the
        // request runs on the io thread.
        mModel.getSignInBehindDetail(id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load)))
                .compose(RxUtils.<BaseResult<SignInBehindDetail>>bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<SignInBehindDetail>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<SignInBehindDetail> response) {
                        // This passes the payload straight to the view; errors are not overridden
                        // here, so they follow BaseSubscriber's default handling.
                        mBaseView.updateData(response.getData());
                    }
                });
    }

    /**
     * mPosition is not sent to the model; it only travels back in the AuditSignInBus, so the view
     * knows which row was handled.
     */
    public void auditSignInBehind(int mPosition,int id, int status, String remark,int attendance_status) {
        mModel.auditSignInBehind(id, status, remark, attendance_status)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.handling)))
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult response) {
                        ToastUtil.showToast(mApplication, response.getMsg());
                        // The view is told first, then UpdateListBus goes to every EventBus
                        // subscriber so other screens learn the list changed.
                        mBaseView.handleResult(new AuditSignInBus(mPosition, status, remark));
                        EventBus.getDefault().post(new UpdateListBus());
                    }

                    // The error path is overridden to hide loading itself, with a null check on
                    // the view, before ApiErrorHelper handles the common error reporting.
                    @Override
                    public void onError(Throwable e) {
                        if (mBaseView != null) {
                            mBaseView.hideLoading();
                        }
                        ApiErrorHelper.handCommonError(mApplication, e);
                    }
                });
    }

    /**
     * The pass dialog lists four choices with ids 1 to 4; the id the user picks becomes
     * attendance_status in the audit request.
     */
    public void showPassDialog(FragmentManager fm, int mPosition, int mId, int status) {
        List<BaseChoiceData> list = new ArrayList<>();
        list.add(new BaseChoiceData(1,"正常"));
        list.add(new BaseChoiceData(2,"迟到"));
        list.add(new BaseChoiceData(3,"请假"));
        list.add(new BaseChoiceData(4,"缺席"));
        mDialog = HandleDialog.getDefault(R.color.background_a9d368, "补签通过", false, list,"请选择状态");
        // The dialog supplies only the remark and the chosen id; position, record id and status
        // are captured from this method's arguments.
        mDialog.setOnSignInBehindSelectListener((remark, attendanceId) -> {
            auditSignInBehind(mPosition, mId, status, remark,attendanceId);
        });
        mDialog.show(fm, "HandleDialog");
    }

    /**
     * The reject dialog has no choice list.
     */
    public void showRejectDialog(FragmentManager fm, int mPosition, int mId, int status) {
        mDialog = HandleDialog.getDefault(R.color.background_fb617f, "补签驳回");
        mDialog.setOnItemSelectListener(new HandleDialog.OnItemSelect() {
            @Override
            public void itemSelect(String remark) {
                // attendance_status is fixed at 1 here because there is no choice for the user to
                // pick.
                auditSignInBehind(mPosition, mId, status, remark,1);
            }
        });
        mDialog.show(fm, "HandleDialog");
    }

}
