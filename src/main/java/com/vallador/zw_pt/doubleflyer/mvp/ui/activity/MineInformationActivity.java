/*
 * Activity that shows the mine-information layout and implements the contract's view interface
 * with every callback left empty. Calls from the presenter to show loading, report network errors,
 * finish or jump to another screen therefore have no visible effect here.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.mvp.contract.MineInformationContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.MineInformationPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;

public class MineInformationActivity extends WEActivity<MineInformationPresenter> implements MineInformationContract.View {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the same layout that initView reports to the base class.
        setContentView(R.layout.activity_mine_information);
    }

    @Override
    protected int initMarginTop() {
        // Returning 0 asks the base class for no extra top margin.
        return 0;
    }

    @Override
    protected int initView() {
        return R.layout.activity_mine_information;
    }

    @Override
    public void initData() {

    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void finished() {

    }

    @Override
    public void jumpActivity(Intent it) {

    }

    @Override
    public void showNetError() {

    }

    @Override
    public void hideNetError() {

    }
}
