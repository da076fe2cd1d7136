/*
 * Shows the message-board management screen as tabs over a ViewPager. initData finds the tab strip
 * and the pager, then asks the presenter to build the fragments with the support fragment manager.
 * The presenter calls back setAdapter with the finished adapter. The loading and net-error
 * callbacks do nothing here.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ManagerMessageBoardContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.ManagerMessageBoardPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.FragmentPagerAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.zw.baselibrary.util.UiUtils;

/**
 * 留言板管理: 教师端 / 家长端两个标签
 */
public class ManagerMessageBoardActivity extends WEActivity<ManagerMessageBoardPresenter> implements ManagerMessageBoardContract.View {

    private SlidingTabLayout mTlBase;
    private ViewPager mVpBase;

    @Override
    protected int initView() {
        return R.layout.activity_manager_message_board;
    }

    @Override
    public void initData() {
        ((TextView) findViewById(R.id.title)).setText("留言板");
        findViewById(R.id.back).setOnClickListener(v -> finished());
        mTlBase = findViewById(R.id.tl_base);
        mVpBase = findViewById(R.id.vp_base);
        // Must run after mTlBase and mVpBase are assigned, because the presenter's setAdapter
        // callback uses both.
        mPresenter.initFragment(getSupportFragmentManager());
    }

    @Override
    public void setAdapter(FragmentPagerAdapter adapter) {
        mVpBase.setAdapter(adapter);
        // The tab strip builds its tabs from the pager's adapter, so it is bound only after that
        // adapter is set.
        mTlBase.setViewPager(mVpBase);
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
