/*
 * Handles the second step of changing the account's phone number: the user enters a new number,
 * asks for an SMS code, and submits the number and code together. Clicks go to onViewClicked,
 * which passes the raw field text to the presenter. The presenter calls back timerStart to run the
 * resend countdown and setNextEnable to unlock the submit button. The countdown timer is the only
 * state kept between calls, and it is cancelled on destroy.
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

import com.vallador.zw_pt.doubleflyer.mvp.contract.ReplacePhoneNextContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.ReplacePhoneNextPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.zhihu.matisse.R;

public class ReplacePhoneNextActivity extends WEActivity<ReplacePhoneNextPresenter>
        implements ReplacePhoneNextContract.View {


    @BindView(R.id.back)
    BackView mBack;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.title)
    TextView mTitle;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.replace_phone)
    EditText mReplacePhone;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.sms_code)
    EditText mSmsCode;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.get_code)
    TextView mGetCode;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.replace_phone_next)
    TextView mReplacePhoneNext;
    private LoadingDialog mDialog;
    private CountDownTimer mTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initView() {
        return com.vallador.zw_pt.doubleflyer.R.layout.activity_replace_phone_next;
    }

    @Override
    public void initData() {
        mTitle.setText(ResourceUtils.getString(this, com.vallador.zw_pt.doubleflyer.R.string.replace_phone));

    }

    @Override
    public void showNetError() {

    }

    @Override
    public void hideNetError() {

    }

    @Override
    public void showLoading(String content) {
        if (mDialog == null)
            mDialog = new LoadingDialog(this);
        mDialog.show(content);
    }

    @Override
    public void hideLoading() {
        if (mDialog != null)
            mDialog.dismiss();
    }

    @Override
    public void jumpActivity(Intent intent) {

    }

    @Override
    public void finished() {
        finish();
    }

    @OnClick({R.id.back, com.vallador.zw_pt.doubleflyer.R.id.get_code, com.vallador.zw_pt.doubleflyer.R.id.replace_phone_next})
    public void onViewClicked(View view) {
        // One handler serves all three ids. The text is passed exactly as typed, with no trimming
        // or checks here, so any validation happens in the presenter.
        switch (view.getId()) {
            case R.id.back:
                finished();
                break;
            case com.vallador.zw_pt.doubleflyer.R.id.get_code:
                mPresenter.requestSmsCode(mReplacePhone.getText().toString());
                break;
            case com.vallador.zw_pt.doubleflyer.R.id.replace_phone_next:
                mPresenter.replacePhone(mReplacePhone.getText().toString(), mSmsCode.getText().toString());
                break;
        }
    }

    @Override
    public void timerStart() {
        // Counts 60 s in 1 s ticks. Integer division floors the label, so 59,400 ms left shows
        // "59s". A second call cancels the earlier timer before starting a new one.
        if (mTimer != null) {
            mTimer.cancel();
        }
        mTimer = new CountDownTimer(60 * 1000, 1 * 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The null checks stop a tick from writing to a view field that is no longer
                // bound, since the timer runs on its own schedule.
                if (mGetCode != null) {
                    mGetCode.setText(String.valueOf(millisUntilFinished / 1000).concat("s后重新获取"));
                    // Disabling on every tick keeps the code button locked for the whole
                    // countdown. onFinish re-enables it and restores the retry label.
                    mGetCode.setEnabled(false);
                }
            }

            @Override
            public void onFinish() {
                if (mGetCode != null) {
                    mGetCode.setText("重新获取");
                    mGetCode.setEnabled(true);
                }
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here stops further ticks from reaching the views of a finished screen.
        if (mTimer != null) {
            mTimer.cancel();
        }
    }

    @Override
    public void setNextEnable() {
        // Only the presenter enables the submit button, and nothing in this activity disables it
        // again.
        mReplacePhoneNext.setEnabled(true);
    }
}
