/*
 * Password recovery screen: the user enters a phone number, requests an SMS code and then
 * continues with both. The presenter performs the requests and calls back into timerStart,
 * setNextEnable, showLoading and hideLoading. This view holds a single loading dialog and the
 * resend countdown.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ForgotPasswordContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.ForgotPasswordPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.zw.baselibrary.util.UiUtils;

public class ForgotPasswordActivity extends WEActivity<ForgotPasswordPresenter> implements ForgotPasswordContract.View {

    @BindView(R.id.back)
    BackView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.forgot_phone)
    EditText forgotPhone;
    @BindView(R.id.sms_code)
    EditText code;
    @BindView(R.id.get_code)
    TextView getCode;
    @BindView(R.id.forgot_next)
    TextView forgotNext;
    /**
     * Created on the first showLoading and reused for later calls.
     */
    private LoadingDialog mDialog;
    private CountDownTimer mTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int initView() {
        return R.layout.activity_forgot_password;
    }

    @Override
    public void initData() {
        title.setText("找回密码");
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
        // Guarded because hideLoading may be called before any dialog was shown.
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
    public void jumpActivity(Intent intent) {
        UiUtils.startActivity(intent);
    }

    @Override
    public void finished() {
        finish();
    }

    @OnClick({R.id.back, R.id.get_code, R.id.forgot_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finished();
                break;
            case R.id.get_code:
                // The raw field text is passed on as is, with no checks in this view.
                mPresenter.getCode(forgotPhone.getText().toString());
                break;
            case R.id.forgot_next:
                mPresenter.next(forgotPhone.getText().toString(), code.getText().toString());
                break;
        }
    }

    @Override
    public void timerStart() {
        // Counts down 60 s in 1 s ticks, keeping the get-code button disabled while it runs.
        mTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Shows whole seconds left, e.g. 45300 ms becomes "45s后重新获取".
                getCode.setText(String.valueOf(millisUntilFinished / 1000).concat("s后重新获取"));
                getCode.setEnabled(false);
            }

            @Override
            public void onFinish() {
                // After the countdown the button is enabled again so another code can be
                // requested.
                getCode.setText("重新获取");
                getCode.setEnabled(true);
            }
        }.start();
    }

    @Override
    public void setNextEnable() {
        forgotNext.setEnabled(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops later ticks from updating getCode once the activity is destroyed.
        if (mTimer != null) {
            mTimer.cancel();
        }
    }
}
