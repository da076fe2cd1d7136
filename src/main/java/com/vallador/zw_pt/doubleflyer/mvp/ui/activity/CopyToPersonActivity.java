/*
 * Sets up a screen with a back control, title, action bar and a RecyclerView, bound by ID, using
 * the layout returned from initView. initData and every view callback from the contract have empty
 * bodies. As a result, loading, error, navigation and finish requests from the presenter leave the
 * screen unchanged.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.mvp.contract.CopyToPersonContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.CopyToPersonPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.widget.BackView;

public class CopyToPersonActivity extends WEActivity<CopyToPersonPresenter> implements CopyToPersonContract.View {

    @BindView(com.zhihu.matisse.R.id.back)
    BackView mBack;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.action_bar)
    RelativeLayout mActionBar;
    @BindView(R.id.rv_copy_to)
    RecyclerView mRvCopyTo;

    @Override
    protected int initView() {
        return R.layout.activity_copy_to_person;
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
    public void jumpActivity(Intent intent) {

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
}
