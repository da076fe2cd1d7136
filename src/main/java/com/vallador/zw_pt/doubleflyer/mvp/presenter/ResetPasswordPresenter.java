/*
 * Validates and submits a password reset. checkPassword runs its input checks in a fixed order and
 * stops at the first failure with a toast. Only when all checks pass does it call sure, which
 * packs phone, code and new password into a multipart body and sends it through the model. On
 * success the model's cache is cleared, all activities are closed and the login screen opens.
 * onDestroy releases the injected Gson and Application after the base teardown.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ResetPasswordContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.LoginActivity;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.google.gson.Gson;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.RxUtils;
import com.zw.baselibrary.util.ToastUtil;
import com.zw.baselibrary.util.UiUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class ResetPasswordPresenter extends BasePresenter<ResetPasswordContract.Model, ResetPasswordContract.View> {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public ResetPasswordPresenter(ResetPasswordContract.Model model, ResetPasswordContract.View view, Gson gson, Application application) {
        super(model, view);
        mGson = gson;
        mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Only the two password fields are validated here; phone and code are passed on as given.
     */
    public void checkPassword(String phone, String code, String newPassword, String checkPassword) {
        if (TextUtils.isEmpty(newPassword)) {
            ToastUtil.showToast(mApplication, "请输入新密码");
            return;
        }
        // The length is counted in characters: a 5-character password such as 12345 is rejected,
        // while a 6-character one passes.
        if (newPassword.length() < 6) {
            ToastUtil.showToast(mApplication, "请输入至少六位密码");
            return;
        }
        if (TextUtils.isEmpty(checkPassword)) {
            ToastUtil.showToast(mApplication, "请确认密码");
            return;
        }
        // Runs after both emptiness checks, so the mismatch message appears only when both fields
        // are filled.
        if (!newPassword.equals(checkPassword)) {
            ToastUtil.showToast(mApplication, "两次输入密码不一致");
            return;
        }
        sure(phone, code, newPassword);
    }

    private void sure(String phone, String code, String newPassword) {
        // The map keys are the field names the request carries. The params are passed with no
        // files.
        HashMap params = new HashMap<>();
        params.put("phone", phone);
        params.put("auth_code", code);
        params.put("new_password", newPassword);
        mModel.surePassword(CommonUtils.filesToMultipartBody(null, params))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.reset)))
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult baseResult) {
                        ToastUtil.showToast(mApplication, "密码重置成功");
                        // The cache is cleared before the activities are closed and the login
                        // screen is started.
                        mModel.removeCache();
                        UiUtils.killAll();
                        UiUtils.startActivity(new Intent(mApplication, LoginActivity.class));
                    }
                });
    }
}
