/*
 * Shows feedback pages in a ViewPager under a horizontal tab strip, starting on the page whose
 * index comes in the "position" argument. initData reads that index, asks the presenter to set
 * things up from the fragment manager and arguments, then jumps the pager and starts listening for
 * page changes. setAdapter attaches the pager adapter and the tab adapter. Clicking a tab and
 * swiping a page both pass the index to presenter.setCurrentData and move the other widget, which
 * keeps tabs and pages in step. The loading, error, jump and finish callbacks do nothing.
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
import com.vallador.zw_pt.doubleflyer.mvp.contract.FeedbackHasContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.FeedbackHasPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.FeedbackFragmentAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.WorkTabAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEFragment;

import javax.inject.Inject;

public class FeedbackHasFragment extends WEFragment<FeedbackHasPresenter> implements FeedbackHasContract.View,ViewPager.OnPageChangeListener {

    @BindView(R.id.feed_back_has_tab)
    RecyclerView feedBackHasTab;
    @BindView(R.id.feed_back_has_pager)
    ViewPager feedBackHasPager;
    /**
     * Starting page index taken from the arguments; it is 0 when the "position" key is absent.
     */
    private int mPosition;
    /**
     * Kept so onPageSelected can scroll the tab strip; it is assigned only in setAdapter.
     */
    private LinearLayoutManager layout;

    @Inject
    public FeedbackHasFragment(){

    }

    @Override
    protected int initView() {
        return R.layout.feed_back_has_fragment;
    }

    /**
     * Builds an instance with the given bundle as its arguments; initData later reads "position"
     * from it and passes the whole bundle to the presenter.
     */
    public static FeedbackHasFragment getDefault(Bundle bundle) {
        FeedbackHasFragment Fragment = new FeedbackHasFragment();
        Fragment.setArguments(bundle);
        return Fragment;
    }

    @Override
    protected void initData() {
        mPosition = getArguments().getInt("position",0);
        mPresenter.requestFeedbackHas(getFragmentManager(),getArguments());
        // The page listener is added only after this jump, so the starting selection is not
        // reported through onPageSelected.
        feedBackHasPager.setCurrentItem(mPosition);
        feedBackHasPager.addOnPageChangeListener(this);
    }

    @Override
    public void setAdapter(FeedbackFragmentAdapter mFragmentAdapter, WorkTabAdapter mAdapter) {
        feedBackHasPager.setAdapter(mFragmentAdapter);
        layout = new LinearLayoutManager(getActivity(),LinearLayoutManager.HORIZONTAL, false);
        feedBackHasTab.setLayoutManager(layout);
        feedBackHasTab.setAdapter(mAdapter);
        // Gives the tab adapter the same starting index the pager was moved to.
        mAdapter.setCurrent(mPosition);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mPresenter.setCurrentData(position);
                feedBackHasPager.setCurrentItem(position);
            }
        });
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

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Keeps the tab strip in step with swipes: swiping to page 2 reports index 2 to the
        // presenter and scrolls the strip until tab 2 is on screen.
        mPresenter.setCurrentData(position);
        layout.scrollToPosition(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void finished() {

    }
}
