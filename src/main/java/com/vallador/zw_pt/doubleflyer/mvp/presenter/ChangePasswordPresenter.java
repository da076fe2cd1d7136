/*
 * Checks a password-change form and sends it to the model. The public submit runs its checks in a
 * fixed order and stops at the first failure with a toast. Only input that passes every check
 * reaches the private submit. That method makes the request and, on success, shows the returned
 * message, clears the model's cache, closes every screen and opens the login screen.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ChangePasswordContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.LoginActivity;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.RxUtils;
import com.zw.baselibrary.util.ToastUtil;
import com.zw.baselibrary.util.UiUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.reactivestreams.Subscription;

@ActivityScope
public class ChangePasswordPresenter extends BasePresenter<ChangePasswordContract.Model, ChangePasswordContract.View> {
    private Application mApplication;

    @Inject
    public ChangePasswordPresenter(ChangePasswordContract.Model model, ChangePasswordContract.View rootView,
                                   Application application) {
        super(model, rootView);
        mApplication = application;
    }

    /**
     * Checks run in this order: old password present, new password present, new password at least
     * six characters, confirmation present, confirmation equal to the new password. A new password
     * "abc12" has five characters and is rejected before the confirmation is looked at. The empty
     * checks come first, so the length check never sees null.
     */
    public void submit(String oldPassword, String newPassword, String confirmPassword) {
        if (TextUtils.isEmpty(oldPassword)) {
            ToastUtil.showToast(mApplication, "请输入旧密码");
            return;
        }

        if (TextUtils.isEmpty(newPassword)) {
            ToastUtil.showToast(mApplication, "请输入新密码");
            return;
        }

        if (newPassword.length() < 6) {
            ToastUtil.showToast(mApplication, "密码长度至少六位");
            return;
        }

        if (TextUtils.isEmpty(confirmPassword)) {
            ToastUtil.showToast(mApplication, "请再次输入新密码");
            return;
        }

        if (!TextUtils.equals(newPassword, confirmPassword)) {
            ToastUtil.showToast(mApplication, "两次密码不相同");
            return;
        }

        submit(oldPassword, newPassword);
    }

    /**
     * Only next is overridden here, so the steps below run on success alone.
     */
    private void submit(String oldPassword, String newPassword) {
        mModel.changePassword(oldPassword, newPassword).subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.handling));
                    }
                }).compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult data) {
                        ToastUtil.showToast(mApplication, data.getMsg());
                        // The cache is cleared before the screens close and the login screen
                        // opens.
                        mModel.removeCache();
                        UiUtils.killAll();
                        UiUtils.startActivity(new Intent(mApplication, LoginActivity.class));
                    }
                });
    }
}
