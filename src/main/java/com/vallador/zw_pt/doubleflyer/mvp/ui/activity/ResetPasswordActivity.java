/*
 * Screen for choosing a new password. The phone number and verification code are taken from the
 * launching intent, and on confirm both typed password fields are handed to the presenter's
 * checkPassword along with them. The activity only relays the inputs, and any checking of the two
 * passwords happens in the presenter. jumpActivity and the network-error hooks do nothing here.
 * finished closes the screen.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ResetPasswordContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.ResetPasswordPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.zhihu.matisse.R;

public class ResetPasswordActivity extends WEActivity<ResetPasswordPresenter> implements ResetPasswordContract.View {
    @BindView(R.id.back)
    BackView back;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.title)
    TextView title;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.new_password)
    EditText newPassword;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.check_password)
    EditText checkPassword;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.reset_sure)
    TextView resetSure;

    /**
     * Both are null if the launching intent lacks the "phone" or "code" extra, and they are passed
     * on unchanged.
     */
    private String phone, code;
    private LoadingDialog mDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Extras are read before super.onCreate so they are already set when the base class runs
        // its creation steps.
        Intent intent = getIntent();
        phone = intent.getStringExtra("phone");
        code = intent.getStringExtra("code");
        super.onCreate(savedInstanceState);
    }

    @Override
    public int initView() {
        return com.vallador.zw_pt.doubleflyer.R.layout.activity_reset_password;
    }

    @Override
    public void initData() {
        title.setText("重置密码");
    }

    @Override
    public void showLoading(String message) {
        // The dialog is created on first use and reused for later calls.
        if (mDialog == null)
            mDialog = new LoadingDialog(this);
        mDialog.show(message);
    }

    @Override
    public void hideLoading() {
        // Does nothing if loading was never shown.
        if (mDialog != null) mDialog.dismiss();
    }

    @Override
    public void jumpActivity(Intent intent) {

    }

    @Override
    public void finished() {
        finish();
    }

    @Override
    public void showNetError() {

    }

    @Override
    public void hideNetError() {

    }

    @OnClick({R.id.back, com.vallador.zw_pt.doubleflyer.R.id.reset_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finished();
                break;
            case com.vallador.zw_pt.doubleflyer.R.id.reset_sure:
                // Both fields are passed as raw text, untrimmed and possibly empty, along with the
                // stored phone and code.
                mPresenter.checkPassword(phone, code, newPassword.getText().toString(), checkPassword.getText().toString());
                break;
        }
    }
}
