/*
 * Drives the QR-code duty scan screen: it asks for camera permission, refreshes a date and time
 * line on the view once per second from the shared SyncTime, and checks each scanned code before
 * opening DutyScanResultActivity with the id it carries. Problems surface as dialogs: a rejected
 * permission ends the screen through finished(), while a bad code shows the reusable error dialog
 * whose button restarts scanning through startSpot(). syncTime is set on the field after the
 * constructor runs, so initDateShow must not be called from the constructor.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.FragmentManager;

import com.vallador.zw_pt.doubleflyer.mvp.contract.DutyScanContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.DutyScanResultActivity;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.TimeUtils;
import com.vallador.zw_pt.doubleflyer.widget.dialog.MsgDialog;
import com.vallador.zw_pt.doubleflyer.widget.dialog.SignInSuccessDialog;
import com.vallador.zw_pt.doubleflyer.widget.dialog.SureDialog;
import com.orhanobut.logger.Logger;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.http.SyncTime;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.util.PermissionUtil;
import com.zw.baselibrary.util.RxUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

@ActivityScope
public class DutyScanPresenter extends BasePresenter<DutyScanContract.Model, DutyScanContract.View> {
    private Application mApplication;
    /**
     * Handed to PermissionUtil for the camera request; the presenter does not query it itself.
     */
    private RxPermissions mRxPermissions;
    @Inject
    SyncTime syncTime;
    /**
     * Created on the first bad scan and reused afterwards; only its title changes between shows.
     */
    private MsgDialog msgDialog;

    @Inject
    public DutyScanPresenter(DutyScanContract.Model model, DutyScanContract.View view, Application application, RxPermissions rxPermissions) {
        super(model, view);
        mApplication = application;
        mRxPermissions = rxPermissions;
    }

    /**
     * Selecting the sign-in success dialog closes the screen; nothing in this class calls this
     * method.
     */
    private void showDialog(String text, FragmentManager fm) {
        SignInSuccessDialog signInSuccessDialog=SignInSuccessDialog.getInstance(text);
        signInSuccessDialog.setOnItemSelect(() -> mBaseView.finished())
                .show(fm,"SignInSuccessDialog");
    }

    /**
     * On grant the view is told to start the camera; on rejection a confirm dialog shows the
     * reason after the "scan attendance" prefix, and confirming it closes the screen.
     */
    public void getCameraPermission(FragmentManager fm) {
        PermissionUtil.getCameraPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                mBaseView.getCameraPermissionSucess();
            }

            @Override
            public void onRequestPermissionReject(String result) {
                SureDialog dialog=SureDialog.getInstance(String.format("扫码考勤%s",result));
                dialog.setOnItemSelect(() -> mBaseView.finished())
                        .show(fm,"SureDialog");
            }
        }, mRxPermissions, mBaseView);
    }

    public void initDateShow() {
        // Ticks once per second on an IO thread and switches to the main thread before touching
        // the view; bindToLifecycle ties the stream to the view so the ticks stop with it. The
        // text is date, two spaces, weekday, one space, then time with milliseconds, all taken
        // from syncTime.
        Flowable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    if (mBaseView != null) {
                        mBaseView.setDate(String.format("%s  %s %s", TimeUtils.formatTime(TimeUtils.DataType.YEAR_EN, syncTime.getCurTime()),
                                TimeUtils.getWeekCn(syncTime.getCurTime()), TimeUtils.formatTime(TimeUtils.DataType.HOUR_SECOND_MILLIS, syncTime.getCurTime())));
                    }
                }).isDisposed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 处理扫码结果
     *
     * @param result 扫描到的二维码内容
     */
    public void handleResult(String result, FragmentManager fm) {
        try {
            // The decoded text is split on ';', where field 0 is the id and field 1 its check
            // value, e.g. "abc;xyz" gives id "abc" and check "xyz". Text without a ';' leaves no
            // field 1, so reading it throws and falls into the catch below.
            String[] results = CommonUtils.bath64Decode(result).split(";");
            // The code is accepted only when field 1 equals CommonUtils.md5 of field 0 with a
            // fixed salt; any fields after the second are ignored.
            if (results[1].equals(CommonUtils.md5(results[0], "SCAN_SIGN_SALT_PLACEHOLDER"))) {
                Logger.d("splice_id为" + results[0]);
                // The application context is used for the intent because the presenter holds no
                // activity reference.
                Intent intent = new Intent(mApplication, DutyScanResultActivity.class);
                intent.putExtra("id", results[0]);
                mBaseView.jumpActivity(intent);
            } else {
                showErrorDialog("错误二维码，请重新扫描", fm);
            }
        } catch (Exception e) {
            e.printStackTrace();
            showErrorDialog("错误二维码，请重新扫描", fm);
        }
    }

    public void showErrorDialog(String title,FragmentManager fm){
        if (msgDialog == null) {
            msgDialog = new MsgDialog();
            // The listener is attached only once, when the dialog is first created, and guards
            // against a view already gone.
            msgDialog.setListener(v -> {
                if (mBaseView != null) {
                    mBaseView.startSpot();
                }
            });
        }
        msgDialog.setTitle(title);
        msgDialog.show(fm, "msgDialog");
    }
}
