/*
 * Hosts a tabbed pager of approval lists and returns a count to its caller when it closes.
 * initData asks the presenter to build the fragments, and the presenter hands back the pager
 * adapter through setAdapter, which attaches the three tab titles. The overridden finish, reached
 * from the back view and from finished, reports RESULT_OK with the presenter's count.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.vallador.zw_pt.doubleflyer.mvp.contract.WaitApproveContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.WaitApprovePresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.LazyFragmentPagerAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.flyco.tablayout.SlidingTabLayout;
import com.zhihu.matisse.R;
import com.zw.baselibrary.util.UiUtils;

public class WaitApproveActivity extends WEActivity<WaitApprovePresenter> implements WaitApproveContract.View {
    @BindView(R.id.back)
    BackView mBack;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.title)
    TextView mTitle;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.tl_base)
    SlidingTabLayout mTlBase;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.vp_base)
    ViewPager mVpBase;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initView() {
        return com.vallador.zw_pt.doubleflyer.R.layout.activity_wait_approve;
    }

    /**
     * The loading and network-error callbacks are empty, so this screen shows neither state.
     */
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
    public void initData() {
        mPresenter.initFragment(getSupportFragmentManager());
    }

    @Override
    public void jumpActivity(Intent intent) {
        UiUtils.startActivity(intent);
    }

    @Override
    public void finished() {
        WaitApproveActivity.this.finish();

    }

    /**
     * Overriding finish itself, rather than only finished, attaches the count whenever finish is
     * called; mPresenter must still exist at that point.
     */
    @Override
    public void finish() {
        Intent intent = new Intent();
        intent.putExtra("count",mPresenter.getCount());
        setResult(RESULT_OK,intent);
        super.finish();
    }


    @OnClick(R.id.back)
    public void onViewClicked() {
        finished();
    }

    /**
     * The three titles map in order to the adapter's pages (pending my approval, approved by me,
     * copied to me), so the pager needs as many pages as there are titles.
     */
    @Override
    public void setAdapter(LazyFragmentPagerAdapter pagerAdapter) {
        mVpBase.setAdapter(pagerAdapter);
        mTlBase.setViewPager(mVpBase, new String[]{"待我审批", "我已审批", "抄送给我"});
    }
}
