/*
 * Loads the details of one make-up sign-in request and lets the user approve or reject it.
 * getSignInBehindDetail fetches the record and passes it to the view. Both dialog methods open a
 * HandleDialog whose callback calls auditSignInBehind with the chosen remark and attendance code.
 * On success, the audit result goes to the view as an AuditSignInBus, and an UpdateListBus is
 * posted so any EventBus subscriber can refresh its list.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import androidx.fragment.app.FragmentManager;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.SignInBehindDetail;
import com.vallador.zw_pt.doubleflyer.entry.bus.AuditSignInBus;
import com.vallador.zw_pt.doubleflyer.entry.bus.UpdateListBus;
import com.vallador.zw_pt.doubleflyer.entry.teacherac.BaseChoiceData;
import com.vallador.zw_pt.doubleflyer.mvp.contract.SignInBehindHandleContract;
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
public class SignInBehindHandlePresenter extends BasePresenter<SignInBehindHandleContract.Model, SignInBehindHandleContract.View> {
    @Inject
    public SignInBehindHandlePresenter(SignInBehindHandleContract.Model model, SignInBehindHandleContract.View rootView, Application application) {
        super(model, rootView);
        this.mApplication = application;
    }

    /**
     * Cleared in onDestroy. The loading strings, toasts and error handling below all read this
     * field.
     */
    private Application mApplication;

    /**
     * Holds the most recently opened dialog. Each show call replaces it.
     */
    private HandleDialog mDialog;


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the Application reference after the base teardown has run.
        mApplication = null;
    }

    public void getSignInBehindDetail(int mId) {
        mModel.getSignInBehindDetail(mId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load)))
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<SignInBehindDetail>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<SignInBehindDetail> signInBehindDetailBaseResult) {
                        mBaseView.updateData(signInBehindDetailBaseResult.getData());
                    }
                });
    }
    /**
     * position and remark are not sent to the server; only id, status, remark and
     * attendance_status are. position is carried into the AuditSignInBus so the view can tell
     * which item was handled.
     */
    public void auditSignInBehind(int position, int id, int status, String remark,int attendance_status) {
        mModel.auditSignInBehind(id, status, remark,attendance_status)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.handling)))
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult baseResult) {

                        // The toast shows the server's message text as returned.
                        ToastUtil.showToast(mApplication, baseResult.getMsg());
                        mBaseView.handleResult(new AuditSignInBus(position, status, remark));
                        // Posted after the view is updated, on the default EventBus.
                        EventBus.getDefault().post(new UpdateListBus());

                    }

                    @Override
                    public void onError(Throwable t) {
                        // Hides the loading indicator only while the view is still attached, then
                        // hands the error to the shared error helper.
                        if (mBaseView != null) {
                            mBaseView.hideLoading();
                        }
                        ApiErrorHelper.handCommonError(mApplication, t);
                    }
                });
    }

    /**
     * The dialog offers four attendance choices with codes 1 to 4. The chosen code is sent as
     * attendance_status, together with the caller's position, id and status.
     */
    public void showPassDialog(FragmentManager fm, int mPosition, int mId, int status) {

                    List<BaseChoiceData> baseChoiceDatas = new ArrayList<>();
                    baseChoiceDatas.add(new BaseChoiceData(1, "正常"));
                    baseChoiceDatas.add(new BaseChoiceData(2, "迟到"));
                    baseChoiceDatas.add(new BaseChoiceData(3, "请假"));
                    baseChoiceDatas.add(new BaseChoiceData(4, "缺席"));
                    mDialog = HandleDialog.getDefault(R.color.background_a9d368, "补签通过",false,baseChoiceDatas,"请选择状态");
                    mDialog.setOnSignInBehindSelectListener(new HandleDialog.OnSignInBehindSelect() {
                        @Override
                        public void itemSelect(String remark, int attendance_status) {
                            auditSignInBehind(mPosition, mId, status, remark,attendance_status);
                        }
                    });
                    mDialog.show(fm, "HandleDialog");
    }
    /**
     * The reject dialog asks only for a remark. It always sends attendance_status 1, the same code
     * as the first choice in the pass dialog.
     */
    public void showRejectDialog(FragmentManager fm, int mPosition, int mId, int status) {
                    mDialog = HandleDialog.getDefault(R.color.background_fb617f, "补签驳回");
                    mDialog.setOnItemSelectListener(new HandleDialog.OnItemSelect() {
                        @Override
                        public void itemSelect(String remark) {
                            auditSignInBehind(mPosition, mId, status, remark,1);
                        }
                    });
                    mDialog.show(fm, "HandleDialog");
    }
}
