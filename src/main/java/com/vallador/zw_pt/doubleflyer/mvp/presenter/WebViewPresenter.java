/*
 * Presenter for a web-view screen that asks for the phone-read permission before sharing.
 * getSharePermission hands PermissionUtil a callback together with the injected RxPermissions.
 * When the permission is granted it tells the view. When it is refused it shows a confirmation
 * dialog naming that permission, through the FragmentManager the caller passed in.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import androidx.fragment.app.FragmentManager;

import com.vallador.zw_pt.doubleflyer.mvp.contract.WebViewContract;
import com.vallador.zw_pt.doubleflyer.widget.dialog.SureDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.util.PermissionUtil;

import javax.inject.Inject;

@ActivityScope
public class WebViewPresenter extends BasePresenter<WebViewContract.Model, WebViewContract.View> {
    private Application mApplication;
    private RxPermissions rxPermissions;

    @Inject
    public WebViewPresenter(WebViewContract.Model model, WebViewContract.View rootView,
                            Application application,
                            RxPermissions rxPermissions) {
        super(model, rootView);
        this.mApplication = application;
        this.rxPermissions = rxPermissions;
    }

    /**
     * fm is used only when the permission is refused, to attach the dialog, so it must belong to a
     * host that can still show fragments at that time.
     */
    public void getSharePermission(FragmentManager fm) {
        PermissionUtil.getPhoneReadPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                mBaseView.permissionSuccess();
            }

            @Override
            public void onRequestPermissionReject(String permissionName) {
                // The dialog text is 分享 followed by the refused permission's name, so a refusal of
                // X reads "分享X". It is shown under the tag DeleteSureDialog.
                SureDialog.getInstance(String.format("分享%s",permissionName)).setOnItemSelect(() -> {

                }).show(fm, "DeleteSureDialog");
            }
        }, rxPermissions);
    }
}
