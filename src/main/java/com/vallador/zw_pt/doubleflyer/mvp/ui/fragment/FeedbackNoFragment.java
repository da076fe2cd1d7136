/*
 * Shows feedback pages in a ViewPager under a horizontal tab strip, loading lazily. The presenter
 * request and the page listener are set up only once, on the first initData call where the
 * fragment is prepared and visible to the user. setUserVisibleHint records visibility and calls
 * initData again, so the load happens on whichever call finds both isPrepared and isVisible true.
 * setAdapter attaches the adapters, and tab clicks and page swipes keep each other in step through
 * presenter.setCurrentData. No starting position is applied here.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.mvp.contract.FeedbackNoContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.FeedbackNoPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.FeedbackFragmentAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.WorkTabAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEFragment;

import javax.inject.Inject;

public class FeedbackNoFragment extends WEFragment<FeedbackNoPresenter> implements FeedbackNoContract.View, ViewPager.OnPageChangeListener {

    @BindView(R.id.feed_back_no_tab)
    RecyclerView feedBackNoTab;
    @BindView(R.id.feed_back_no_pager)
    ViewPager feedBackNoPager;
    private LinearLayoutManager layout;

    @Inject
    public FeedbackNoFragment(){

    }

    /**
     * Most recent visibility reported through setUserVisibleHint.
     */
    private boolean isVisible;
    /**
     * Cleared after the first load, so later visibility changes neither repeat the request nor add
     * the page listener a second time.
     */
    private boolean isFirst = true  ;

    @Override
    protected void initData() {
        // All three flags must hold. For example, a hint of true that arrives while isPrepared is
        // false does nothing here, and the load waits for a later initData call.
        if (isFirst && isPrepared && isVisible) {
            mPresenter.requestFeedbackNo(getFragmentManager(),getArguments());
            feedBackNoPager.addOnPageChangeListener(this);
            isFirst = false;
        }
    }

    @Override
    protected int initView() {
        return R.layout.feed_back_no_fragment;
    }

    public static FeedbackNoFragment getDefault(Bundle bundle) {
        FeedbackNoFragment Fragment = new FeedbackNoFragment();
        Fragment.setArguments(bundle);
        return Fragment;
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

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Reports the swiped-to index to the presenter, then scrolls the tab strip so that tab is
        // on screen; layout is the manager created in setAdapter.
        mPresenter.setCurrentData(position);
        layout.scrollToPosition(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void setAdapter(FeedbackFragmentAdapter mFragmentAdapter, WorkTabAdapter mAdapter) {
        feedBackNoPager.setAdapter(mFragmentAdapter);
        layout = new LinearLayoutManager(getActivity(),LinearLayoutManager.HORIZONTAL, false);
        feedBackNoTab.setLayoutManager(layout);
        feedBackNoTab.setAdapter(mAdapter);
        // A tab click also moves the pager, and when the index differs from the current page the
        // registered page listener reports it again.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mPresenter.setCurrentData(position);
                feedBackNoPager.setCurrentItem(position);
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Becoming visible retries the one-time load in initData; becoming hidden only clears the
        // flag.
        if (getUserVisibleHint()) {
            isVisible = true;
            initData();
        } else {
            isVisible = false;
        }
    }
}
