/*
 * Lets the user change their password: a tap on submit sends the text of the three password fields
 * to the presenter's submit, and back closes the screen. The presenter reports back through the
 * View callbacks. Only the loading dialog and finished do anything here; the network-error and
 * jumpActivity callbacks are empty.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ChangePasswordContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.ChangePasswordPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;

public class ChangePasswordActivity extends WEActivity<ChangePasswordPresenter> implements ChangePasswordContract.View {


    @BindView(R.id.submit)
    TextView submit;
    @BindView(R.id.old_password)
    EditText oldPassword;
    @BindView(R.id.new_password)
    EditText newPassword;
    @BindView(R.id.sure_password)
    EditText surePassword;
    /**
     * Created on the first showLoading and reused after that, so repeated calls show one dialog
     * and do not stack new ones.
     */
    private LoadingDialog mDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initView() {
        return R.layout.activity_change_password;
    }

    @Override
    public void initData() {

    }

    @Override
    public void showNetError() {

    }

    @Override
    public void hideNetError() {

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
        // A hideLoading call before any showLoading finds no dialog, so the null check makes it do
        // nothing.
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    @Override
    public void jumpActivity(Intent intent) {

    }

    @Override
    public void finished() {
        finish();
    }

    @OnClick({R.id.back, R.id.submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finished();
                break;
            case R.id.submit:
                // The raw text of all three fields is passed through unchecked, even when empty.
                // Comparing the new and confirm values is left to the presenter.
                mPresenter.submit(oldPassword.getText().toString(), newPassword.getText().toString(), surePassword.getText().toString());
                break;
        }
    }
}
