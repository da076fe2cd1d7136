/*
 * Screen for EvaluateAllClassPresenter that only supplies a layout. Every contract callback shown
 * here has an empty body, and so does initData, so loading, error, navigation and close requests
 * from the presenter change nothing on screen.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.mvp.contract.EvaluateAllClassContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.EvaluateAllClassPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;

public class EvaluateAllClassActivity extends WEActivity<EvaluateAllClassPresenter>
        implements EvaluateAllClassContract.View {
    @Override
    public int initView() {
        // Returns the in-class evaluation layout rather than one named for all classes.
        return R.layout.activity_evaluate_in_class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void initData() {

    }

    @Override
    public void showLoading(String content) {

    }

    @Override
    public void hideLoading() {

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
    public void jumpActivity(Intent intent) {

    }
}
