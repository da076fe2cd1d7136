/*
 * Signs a user in with a phone number and an SMS code. initData wires the back, get-code and login
 * taps, and onClick trims both fields and hands them to the presenter. The presenter answers
 * through getCodeSuccess or getCodeFail and through the loading callbacks. A successful code
 * request starts a 60-second countdown, held in mTimer, that keeps the get-code button disabled
 * until it ends; onDestroy cancels that countdown.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.mvp.contract.LoginByCodeContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.LoginByCodePresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.zw.baselibrary.util.UiUtils;

/**
 * 短信验证码登录
 */
public class LoginByCodeActivity extends WEActivity<LoginByCodePresenter> implements LoginByCodeContract.View, View.OnClickListener {

    private EditText mPhone;
    private EditText mCode;
    private TextView mGetCode;
    private LoadingDialog mDialog;
    /**
     * Set only by getCodeSuccess and kept so onDestroy can cancel a countdown that is still
     * running when the screen closes.
     */
    private CountDownTimer mTimer;

    @Override
    protected int initView() {
        return R.layout.activity_login_by_code;
    }

    @Override
    public void initData() {
        ((TextView) findViewById(R.id.title)).setText("验证码登录");
        mPhone = findViewById(R.id.login_phone);
        mCode = findViewById(R.id.sms_code);
        mGetCode = findViewById(R.id.get_code);
        mGetCode.setOnClickListener(this);
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.login).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finished();
                break;
            case R.id.get_code:
                // The input is only trimmed here; any check of the phone number is left to the
                // presenter.
                mPresenter.getCode(mPhone.getText().toString().trim());
                break;
            case R.id.login:
                mPresenter.loginByCode(mPhone.getText().toString().trim(), mCode.getText().toString().trim());
                break;
        }
    }

    @Override
    public void getCodeSuccess() {
        // Counts 60000 ms in 1000 ms ticks, and the label shows the whole seconds left: 59999 ms /
        // 1000 = 59 gives "59s后重新获取". Each success builds a new timer, and mTimer holds the newest
        // one.
        mTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mGetCode.setText(String.valueOf(millisUntilFinished / 1000).concat("s后重新获取"));
                // Disabling on every tick keeps the button locked for the whole countdown.
                mGetCode.setEnabled(false);
            }

            @Override
            public void onFinish() {
                mGetCode.setText("重新获取");
                mGetCode.setEnabled(true);
            }
        }.start();
    }

    @Override
    public void getCodeFail() {
        // Restores the button with no countdown, so the user can ask for a code again at once.
        mGetCode.setText("重新获取");
        mGetCode.setEnabled(true);
    }

    @Override
    public void showLoading(String content) {
        // The dialog is created on first use and reused for later loads.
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

    @Override
    protected void onDestroy() {
        // Cancelling stops further onTick calls that would write to mGetCode after the activity is
        // gone.
        super.onDestroy();
        if (mTimer != null) {
            mTimer.cancel();
        }
    }
}
