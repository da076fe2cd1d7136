/*
 * Shows the activity_dynamic_mine_initiate layout and nothing more: every contract callback has an
 * empty body, so presenter requests for loading, errors, navigation or finishing change nothing.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.mvp.contract.DynamicMineInitiateContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.DynamicMineInitiatePresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;

public class DynamicMineInitiateActivity extends WEActivity<DynamicMineInitiatePresenter> implements DynamicMineInitiateContract.View{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the same layout that initView returns, after the base onCreate has run.
        setContentView(R.layout.activity_dynamic_mine_initiate);
    }

    @Override
    protected int initMarginTop() {
        // Reports a top margin of 0 to the base class in place of whatever it would otherwise use.
        return 0;
    }

    @Override
    protected int initView() {
        return R.layout.activity_dynamic_mine_initiate;
    }

    @Override
    public void initData() {

    }

    @Override
    public void showLoading(String message) {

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

    }

    @Override
    public void finished() {

    }
}
