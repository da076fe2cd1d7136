/*
 * Runs an out-of-office clock-in or clock-out screen. initData reads a location, an address and a
 * direction flag from the launching intent, then lets the user type a remark. The confirm button
 * is enabled only while the remark is non-empty, and its click sends the location, address and
 * remark to the presenter's signIn or signOff, chosen by the flag. Loading feedback uses one
 * dialog, created when first needed. Of the navigation callbacks, only finished has a body, and it
 * closes the screen.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.baidu.mapapi.model.LatLng;
import com.vallador.zw_pt.doubleflyer.mvp.contract.OutsideSignContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.OutsideSignPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.zhihu.matisse.R;

public class OutsideSignActivity extends WEActivity<OutsideSignPresenter> implements OutsideSignContract.View {
    @BindView(R.id.back)
    BackView back;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.title)
    TextView title;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.outside_remark)
    TextView remark;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.outside_sure)
    TextView sure;

    LoadingDialog mDialog;
    private LatLng latLng;
    private String addr;
    private boolean signIn;

    @Override
    protected int initView() {
        return com.vallador.zw_pt.doubleflyer.R.layout.activity_outside_sign;
    }

    @Override
    public void initData() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finished();
            }
        });
        title.setText("外勤打卡");
        Bundle bundle = getIntent().getExtras();
        latLng = bundle.getParcelable("latLng");
        // A missing address becomes an empty string rather than null before it reaches the
        // presenter.
        addr = bundle.getString("addr", "");
        // Defaults to true, so a launch without the sign_in extra is treated as a clock-in.
        signIn = bundle.getBoolean("sign_in", true);
        remark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, so typing one character enables the button and deleting
                // it again disables it.
                sure.setEnabled(s.length() > 0);
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // signIn is assigned only in initData, so every click on one screen instance goes
                // the same direction.
                if (signIn) {
                    mPresenter.signIn(latLng, addr, remark.getText().toString());
                } else {
                    mPresenter.signOff(latLng, addr, remark.getText().toString());
                }
            }
        });
    }

    @Override
    public void showLoading(String message) {
        // The dialog is created on first use and then reused, so repeated showLoading calls update
        // one dialog instead of stacking several.
        if (mDialog == null) {
            mDialog = new LoadingDialog(this);
        }
        mDialog.show(message);
    }

    @Override
    public void hideLoading() {
        // The null check covers hideLoading being called before any showLoading has created the
        // dialog.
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

    }

    @Override
    public void finished() {
        finish();
    }
}
