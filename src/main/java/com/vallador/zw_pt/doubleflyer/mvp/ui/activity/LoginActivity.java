/*
 * Password login screen that also leads to code login and password reset, and offers WeChat or QQ
 * sign-in. On start it pre-fills the phone from the presenter and shows the privacy agreement
 * while the presenter says to. It also starts an update check. Credentials and third-party
 * profiles go to the presenter, which does the actual login. The screen is registered on EventBus
 * so a FinishBus event closes it.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.bus.FinishBus;
import com.vallador.zw_pt.doubleflyer.mvp.contract.LoginContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.LoginPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.vallador.zw_pt.doubleflyer.widget.dialog.PrivacyAgreementDialog;
import com.zw.baselibrary.util.ToastUtil;
import com.zw.baselibrary.util.UiUtils;

import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 账号密码登录
 */
public class LoginActivity extends WEActivity<LoginPresenter> implements LoginContract.View, View.OnClickListener {

    private EditText mPhone;
    private EditText mPassword;
    private LoadingDialog mDialog;

    @Override
    protected boolean useEventBus() {
        // Turns on EventBus registration so onFinish receives FinishBus.
        return true;
    }

    @Override
    protected int initView() {
        return R.layout.activity_login;
    }

    @Override
    public void initData() {
        mPhone = findViewById(R.id.login_phone);
        mPassword = findViewById(R.id.login_password);
        TextView login = findViewById(R.id.login);
        login.setOnClickListener(this);
        findViewById(R.id.login_by_code).setOnClickListener(this);
        findViewById(R.id.forgot_password).setOnClickListener(this);
        findViewById(R.id.login_wx).setOnClickListener(this);
        findViewById(R.id.login_qq).setOnClickListener(this);
        mPhone.setText(mPresenter.getInputPhone());
        // Shown only while the presenter asks for it. Confirming records acceptance through
        // setPrivacyDialog; any other button closes this screen, so login is not reachable without
        // accepting.
        if (mPresenter.showPrivacyDialog()) {
            PrivacyAgreementDialog dialog = PrivacyAgreementDialog.getInstance();
            dialog.setOnItemSelect(view -> {
                dialog.dismiss();
                if (view.getId() == R.id.sure) {
                    mPresenter.setPrivacyDialog();
                } else {
                    finish();
                }
            }).show(getSupportFragmentManager(), "PrivacyAgreementDialog");
        }
        // The version to check against is a string literal passed to the presenter.
        mPresenter.checkUpdate("3.18.0", getSupportFragmentManager());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.login:
                // The phone is trimmed, but the password is sent exactly as typed, so spaces stay
                // part of it.
                mPresenter.login(mPhone.getText().toString().trim(), mPassword.getText().toString());
                break;
            case R.id.login_by_code:
                jumpActivity(new Intent(this, LoginByCodeActivity.class));
                break;
            case R.id.forgot_password:
                jumpActivity(new Intent(this, ForgotPasswordActivity.class));
                break;
            case R.id.login_wx:
                // The second argument is the bind-way tag, "wx" or "qq", passed on to the
                // presenter.
                otherLogin(SHARE_MEDIA.WEIXIN, "wx");
                break;
            case R.id.login_qq:
                otherLogin(SHARE_MEDIA.QQ, "qq");
                break;
        }
    }

    /**
     * Signs in through the share SDK and logs in with the account it returns.
     */
    private void otherLogin(SHARE_MEDIA platform, String bindWay) {
        // Fetches the platform profile through the share SDK; only onComplete continues the login.
        UMShareAPI.get(this).getPlatformInfo(this, platform, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int action, Map<String, String> data) {
                // The openid, name and iconurl values are read from the SDK's result map; a key
                // missing from the map gives null.
                mPresenter.otherGetSchools(bindWay, data.get("openid"), data.get("name"), data.get("iconurl"));
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int action, Throwable throwable) {
                // Only errors give feedback; start and cancel do nothing.
                ToastUtil.showToast(LoginActivity.this, "授权失败");
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int action) {
            }
        });
    }

    /**
     * An SMS-code login posts FinishBus once Home is open, so this screen closes under it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinish(FinishBus bus) {
        finish();
    }

    /**
     * Not used by this screen; it is required by the shared LoginContract.View.
     */
    @Override
    public void getCodeSuccess(String getCode, String userPhone) {

    }

    @Override
    public void showLoading(String content) {
        if (mDialog == null) {
            mDialog = new LoadingDialog(this);
        }
        mDialog.show(content);
    }

    @Override
    public void hideLoading() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    @Override
    public void showNetError() {

    }

    @Override
    public void hideNetError() {

    }

    @Override
    public void finished() {
        finish();
    }

    @Override
    public void jumpActivity(Intent intent) {
        UiUtils.startActivity(intent);
    }
}
