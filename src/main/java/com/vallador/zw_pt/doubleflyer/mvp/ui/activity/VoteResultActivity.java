/*
 * Vote result screen built on WEActivity with a VoteResultPresenter. It supplies the
 * activity_vote_result layout through initView and a zero top margin through initMarginTop. Every
 * VoteResultContract.View callback has an empty body, so calls to navigate, show or hide loading
 * and errors, or finish have no visible effect here.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.mvp.contract.VoteResultContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.VoteResultPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;

public class VoteResultActivity extends WEActivity<VoteResultPresenter> implements VoteResultContract.View {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initMarginTop() {
        return 0;
    }

    @Override
    public void jumpActivity(Intent intent) {

    }

    @Override
    public void showLoading(String mag) {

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
    public void finished() {

    }

    @Override
    public void initData() {

    }

    @Override
    public int initView() {
        // Returns the layout id instead of calling setContentView; onCreate itself only defers to
        // the base class.
        return R.layout.activity_vote_result;
    }
}
