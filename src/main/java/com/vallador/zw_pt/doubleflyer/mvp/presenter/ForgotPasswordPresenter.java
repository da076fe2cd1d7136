/*
 * Handles the first step of password recovery: requesting an SMS code for a phone number and
 * checking the code the user types. getCode validates the number, calls the model and stores the
 * code value from the response. next compares the typed code with that stored value and, on a
 * match, opens the reset screen with the phone and code and closes this one. next can therefore
 * only succeed after a getCode call has succeeded.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import com.vallador.zw_pt.doubleflyer.entry.SmsCode;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ForgotPasswordContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ResetPasswordActivity;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.google.gson.Gson;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.RxUtils;
import com.zw.baselibrary.util.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * 忘记密码
 */
@ActivityScope
public class ForgotPasswordPresenter extends BasePresenter<ForgotPasswordContract.Model, ForgotPasswordContract.View> {
    private Application mApplication;
    private Gson mGson;
    /**
     * Null until a code request succeeds; each new request overwrites it.
     */
    private String mCodeValue;

    @Inject
    public ForgotPasswordPresenter(ForgotPasswordContract.Model mModel, ForgotPasswordContract.View mBaseView
            , Application application, Gson gson) {
        super(mModel, mBaseView);
        this.mApplication = application;
        this.mGson = gson;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mApplication = null;
        this.mGson = null;
    }

    public void getCode(String phoneNumber) {
        // An invalid number stops here with a toast, and no request is made.
        if (!CommonUtils.isPhoneNumber(phoneNumber)) {
            ToastUtil.showToast(mApplication, "请输入正确手机号");
            return;
        }
        mModel.getCode(phoneNumber).subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> mBaseView.showLoading("获取验证码..."))
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<SmsCode>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<SmsCode> result) {
                        // Runs only on success: starts the view's timer and enables the next
                        // action before the code value is saved.
                        mBaseView.timerStart();
                        mBaseView.setNextEnable();
                        mCodeValue = result.getData().getCode_value();

                    }
                });

    }

    public void next(String phoneNumber, String code) {
        if (TextUtils.isEmpty(phoneNumber)) {
            ToastUtil.showToast(mApplication, "手机号不能为空");
        } else if (TextUtils.isEmpty(code)) {
            ToastUtil.showToast(mApplication, "验证码不能为空");
        } else if (!code.equals(mCodeValue)) {
                ToastUtil.showToast(mApplication, "请输入正确验证码");
        } else {
            Intent intent = new Intent(mApplication, ResetPasswordActivity.class);
            intent.putExtra("phone", phoneNumber);
            intent.putExtra("code", code);
            mBaseView.jumpActivity(intent);
            mBaseView.finished();
        }
    }
}
