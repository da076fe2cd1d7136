/*
 * Drives QR-code attendance sign-in. getCameraPermission requests the camera; on success it checks
 * the last sign-in device and tells the view, and on refusal it shows a dialog that closes the
 * screen. signIn posts the scan arguments and shows either a success dialog that finishes the view
 * or an error dialog. The error dialog is shared by signIn and lastSignDevice; it is built once,
 * and confirming it calls the view's startSpot.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.LastDevice;
import com.vallador.zw_pt.doubleflyer.mvp.contract.AttendanceScanContract;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.vallador.zw_pt.doubleflyer.widget.dialog.MsgDialog;
import com.vallador.zw_pt.doubleflyer.widget.dialog.SignInSuccessDialog;
import com.vallador.zw_pt.doubleflyer.widget.dialog.SureDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.bugly.crashreport.CrashReport;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.ApiException;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.PermissionUtil;
import com.zw.baselibrary.util.RxUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

/**
 * ################对扫码考勤进行的操作################
 */
@ActivityScope
public class AttendanceScanPresenter extends BasePresenter<AttendanceScanContract.Model, AttendanceScanContract
        .View> {
    private Application mApplication;
    /**
     * Handed to PermissionUtil for the camera request.
     */
    private RxPermissions mRxPermissions;

    @Inject
    public AttendanceScanPresenter(AttendanceScanContract.Model model, AttendanceScanContract.View rootView
            , Application application, RxPermissions mRxPermissions) {
        super(model, rootView);
        this.mApplication = application;
        this.mRxPermissions = mRxPermissions;
    }

    /**
     * 扫码签到
     *
     */
    public void signIn(Map<String, String> args, FragmentManager fragmentManager) {
        // The loading indicator shows at subscription, the request runs on the io scheduler, and
        // the result comes back on the main thread, bound to the view's lifecycle.
        mModel.signIn(args)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string
                        .load)))
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult result) {
                        showDialog(result.getMsg(), fragmentManager);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Replaces the default error handling: it hides the loading indicator when
                        // a view is still attached, shows the API error message if the error is an
                        // ApiException, and otherwise shows "网络异常" and reports the throwable to
                        // the crash reporter.
                        if (mBaseView != null) mBaseView.hideLoading();
                        if (e instanceof ApiException) {
                            showErrorDialog(e.getMessage(), fragmentManager);
                        } else {
                            showErrorDialog("网络异常", fragmentManager);
                            CrashReport.postCatchedException(e);
                        }
                    }
                });
    }

    private void showDialog(String msg, FragmentManager fragmentManager) {
        // Confirming the success dialog closes the screen.
        SignInSuccessDialog.getInstance(msg).setOnItemSelect(() -> {
            mBaseView.finished();
        }).show(fragmentManager, "SignInSuccessDialog");
    }

    public void getCameraPermission(FragmentManager fragmentManager) {
        // Permission is granted: the device check starts first, then the view is told it may use
        // the camera.
        PermissionUtil.getCameraPhonePermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                lastSignDevice(fragmentManager);
                mBaseView.getCameraPermissionSuccess();
            }

            @Override
            public void onRequestPermissionReject(String failedPermission) {
                // The refused permission's text is put into the message, and confirming the dialog
                // closes the screen.
                SureDialog.getInstance(String.format("扫码考勤%s", failedPermission)).setOnItemSelect(() -> {
                    mBaseView.finished();
                }).show(fragmentManager, "SureDialog");
            }
        }, mRxPermissions, mBaseView);
    }

    /**
     * 上一次登录设备比对
     *
     * @param fragmentManager
     */
    public void lastSignDevice(FragmentManager fragmentManager) {
        // Runs with no loading indicator, so it does not block the scan screen.
        mModel.lastSignDevice()
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<LastDevice>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<LastDevice> result) {
                        // The warning shows only when the server has a recorded device number that
                        // differs from this device's Android ID; an empty or missing record raises
                        // nothing.
                        if (!TextUtils.isEmpty(result.getData().getLast_device_no()) && !result.getData()
                                .getLast_device_no().equals(CommonUtils.getAndroidID(mApplication))) {
                            showErrorDialog("登录设备与上次不同", fragmentManager);
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // No cleanup beyond the base class.
        super.onDestroy();
    }

    /**
     * Created on first use and reused, so every error only changes the title of the same dialog.
     */
    private MsgDialog msgDialog;

    public void showErrorDialog(String errorStr, FragmentManager fragmentManager) {
        if (msgDialog == null) {
            msgDialog = new MsgDialog();
            // Confirming the dialog calls the view's startSpot, guarded against a null view.
            msgDialog.setListener(view -> {
                if (mBaseView != null) mBaseView.startSpot();
            });
        }
        msgDialog.setTitle(errorStr);
        msgDialog.show(fragmentManager, "msgDialog");
    }

    public String getUUID() {
        // Delegates straight to the model.
        return mModel.getUUID();
    }
}
