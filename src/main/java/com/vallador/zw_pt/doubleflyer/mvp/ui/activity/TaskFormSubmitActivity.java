/*
 * Screen with the activity_task_form_submit layout and no behaviour of its own. Every contract
 * method is empty, and initMarginTop returns 0, which sets the base activity's top margin value to
 * zero.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.mvp.contract.TaskFormSubmitContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.TaskFormSubmitPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;

public class TaskFormSubmitActivity extends WEActivity<TaskFormSubmitPresenter> implements TaskFormSubmitContract.View {


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

    }

    @Override
    protected int initMarginTop() {
        return 0;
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
    public void jumpActivity(Intent intent) {

    }

    @Override
    public void finished() {

    }

    @Override
    public void showNetError() {
    }

    @Override
    public void hideNetError() {
    }

    @Override
    protected int initView() {
        return R.layout.activity_task_form_submit;
    }

}
