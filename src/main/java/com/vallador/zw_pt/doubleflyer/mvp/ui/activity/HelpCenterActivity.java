/*
 * Help menu screen. Back closes it, and the three rows open the feedback, version update and
 * contact screens through UiUtils. Its loading and network-error callbacks are empty because it
 * requests nothing.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.mvp.contract.HelpCenterContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.HelpCenterPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.zw.baselibrary.util.UiUtils;

/**
 * 帮助中心
 */
public class HelpCenterActivity extends WEActivity<HelpCenterPresenter> implements HelpCenterContract.View, View.OnClickListener {

    @Override
    protected int initView() {
        return R.layout.activity_help_center;
    }

    @Override
    public void initData() {
        ((TextView) findViewById(R.id.title)).setText("帮助中心");
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.help_feedback).setOnClickListener(this);
        findViewById(R.id.help_version).setOnClickListener(this);
        findViewById(R.id.help_contact).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Clicks on any other id are ignored.
        switch (v.getId()) {
            case R.id.back:
                finished();
                break;
            case R.id.help_feedback:
                jumpActivity(new Intent(this, AppFeedbackNewActivity.class));
                break;
            case R.id.help_version:
                jumpActivity(new Intent(this, VersionUpdateActivity.class));
                break;
            case R.id.help_contact:
                jumpActivity(new Intent(this, ContactUsActivity.class));
                break;
        }
    }

    @Override
    public void showLoading(String content) {

    }

    @Override
    public void hideLoading() {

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
}
