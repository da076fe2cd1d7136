/*
 * Drives the change-phone-number screen in two phases: getting an SMS code, then submitting the
 * new number. requestSmsCode checks the number format and asks the model to check the number. Only
 * after that check succeeds does it request the SMS code, keep the returned code value and start
 * the view's countdown. replacePhone compares the entered code with that kept value before calling
 * the model, and a successful replacement leads into logout, which removes the token and returns
 * the user to the login screen. Each network call subscribes on the io scheduler, is bound to the
 * view's lifecycle and delivers results on the main thread.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.SmsCode;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ReplacePhoneNextContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.LoginActivity;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.RxUtils;
import com.zw.baselibrary.util.ToastUtil;
import com.zw.baselibrary.util.UiUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@ActivityScope
public class ReplacePhoneNextPresenter extends BasePresenter<ReplacePhoneNextContract.Model, ReplacePhoneNextContract.View> {

    private Application mApplication;
    /**
     * Code value from the latest successful SMS request. It stays null until one succeeds, so
     * replacePhone rejects every entered code before then, because code.equals(null) is false.
     */
    private String mCodeValue;

    @Inject
    public ReplacePhoneNextPresenter(ReplacePhoneNextContract.Model model, ReplacePhoneNextContract.View view, Application application) {
        super(model, view);
        mApplication = application;
    }

    /**
     * 获取验证码
     */
    public void requestSmsCode(String phone) {
        // A badly formed number stops here after a toast, so neither the check nor the SMS request
        // reaches the network.
        if (!CommonUtils.isPhoneNumber(phone)) {
            ToastUtil.showToast(mApplication, "请输入正确手机号");
            return;
        }
        // The number check runs first and the SMS request is started only from its next callback,
        // so a failed check never sends a code.
        mModel.checkPhoneOnline(phone)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.get_sms_code_ing)))
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult baseResult) {
                        // The SMS request is chained here on purpose, not issued in parallel with
                        // the check.
                        requestSmsCodeNext(phone);
                    }

                    // completion is not forwarded to the base subscriber
                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Second phase, reached only from the check's next callback. It shows no loading message of
     * its own.
     */
    private void requestSmsCodeNext(String phone) {
        mModel.requestSmsCode(phone)
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<SmsCode>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<SmsCode> baseResult) {
                        // Overwrites any earlier value, so only the most recently requested code
                        // is accepted by replacePhone.
                        mCodeValue = baseResult.getData().getCode_value();
                        // The countdown and the enabled next action appear only once a code has
                        // arrived.
                        mBaseView.timerStart();
                        mBaseView.setNextEnable();
                    }
                });
    }

    /**
     * 重置手机号
     * @param phone 手机号
     * @param code 验证码
     */
    public void replacePhone(String phone, String code) {
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showToast(mApplication, "手机号不能为空");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtil.showToast(mApplication, "验证码不能为空");

            return;
        }
        // The comparison is local and exact. If the last request returned 1234 and the user typed
        // 1243, a toast is shown and no request is made.
        if (!code.equals(mCodeValue)) {
            ToastUtil.showToast(mApplication, "验证码不正确");
            return;
        }
        // The entered code is sent together with the phone number.
        mModel.replacePhone(phone, code)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.replace_phone_ing)))
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult baseResult) {
                        // A successful replacement does not end the flow; the current session is
                        // then logged out.
                        logout();
                    }
                });
    }

    /**
     * Runs only after a successful replacement. Token removal and the screen reset happen only if
     * the logout call itself reaches next.
     */
    private void logout() {
        mModel.logout()
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult baseResult) {
                        ToastUtil.showToast(mApplication, "手机号重置成功");
                        // The token is removed before the activities are closed and the login
                        // screen is started, so the login screen opens with no stored token.
                        mModel.removeToken();
                        UiUtils.killAll();
                        UiUtils.startActivity(new Intent(mApplication, LoginActivity.class));
                    }
                });
    }
}
