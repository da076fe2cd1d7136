/*
 * Static "about us" screen: it sets the title and a label of the app name followed by a version,
 * then routes three clicks. Back closes the screen, the version row opens VersionUpdateActivity
 * and the contact row opens ContactUsActivity. The loading and network-error callbacks are empty,
 * since nothing here loads data.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.mvp.contract.AboutUsContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.AboutUsPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.zw.baselibrary.util.UiUtils;

/**
 * 关于我们
 */
public class AboutUsActivity extends WEActivity<AboutUsPresenter> implements AboutUsContract.View, View.OnClickListener {

    @Override
    protected int initView() {
        return R.layout.activity_about_us;
    }

    /**
     * The version in the label is a string literal formatted as "<app name> v<version>", so it
     * changes only when that literal is edited.
     */
    @Override
    public void initData() {
        ((TextView) findViewById(R.id.title)).setText("关于我们");
        ((TextView) findViewById(R.id.about_version)).setText(String.format("%s v%s", getString(R.string.app_name), "3.18.0"));
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.about_version_update).setOnClickListener(this);
        findViewById(R.id.about_contact).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Clicks on any other id are ignored.
        switch (v.getId()) {
            case R.id.back:
                finished();
                break;
            case R.id.about_version_update:
                jumpActivity(new Intent(this, VersionUpdateActivity.class));
                break;
            case R.id.about_contact:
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
        // Activities are started through UiUtils, not this activity's own startActivity.
        UiUtils.startActivity(intent);
    }

    @Override
    public void finished() {
        finish();
    }
}
