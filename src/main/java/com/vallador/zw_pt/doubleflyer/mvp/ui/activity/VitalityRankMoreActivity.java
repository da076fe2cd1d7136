/*
 * Shows a tabbed ranking screen. The presenter builds a pager adapter from the support fragment
 * manager and hands it back through setAdapter, which links the tabs to the pager and opens the
 * page given by the "pos" extra. Refresh repeats the same presenter request. The network-error
 * callbacks forward to the base class's showNetError(boolean). The context is wrapped with
 * CalligraphyContextWrapper, and back closes the screen.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.vallador.zw_pt.doubleflyer.mvp.contract.VitalityRankMoreContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.VitalityRankMorePresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.FragmentPagerAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.google.android.material.tabs.TabLayout;
import com.zhihu.matisse.R;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class VitalityRankMoreActivity extends WEActivity<VitalityRankMorePresenter> implements VitalityRankMoreContract.View {
    @BindView(R.id.back)
    BackView mBack;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.title)
    TextView mTitle;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.tl_homework)
    TabLayout mTlHomework;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.vitality)
    ViewPager mVitality;

    /**
     * Starting page index, 0 when the intent has no "pos" extra.
     */
    private int mPos;

    private LoadingDialog mDialog;

    @Override
    protected int initView() {
        return com.vallador.zw_pt.doubleflyer.R.layout.activity_vitality_rank_more;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate so the index is set before any superclass setup runs.
        mPos = getIntent().getIntExtra("pos", 0);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        mPresenter.getVitalityRankMore(getSupportFragmentManager());
    }

    @Override
    public void showLoading(String message) {
        if (mDialog == null) {
            mDialog = new LoadingDialog(this);
        }
        mDialog.show(message);
    }

    @Override
    public void hideLoading() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    @Override
    public void jumpActivity(Intent intent) {

    }

    @Override
    protected void requestRefresh() {
        // A refresh takes the same path as initial loading, so setAdapter runs again with a new
        // adapter.
        mPresenter.getVitalityRankMore(getSupportFragmentManager());
    }

    @Override
    public void finished() {
        finish();
    }

    @Override
    public void showNetError() {
        showNetError(true);
    }

    @Override
    public void hideNetError() {
        showNetError(false);
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finished();
    }

    @Override
    public void setAdapter(FragmentPagerAdapter adapter) {
        // The title is shown only once data has arrived.
        mTitle.setVisibility(View.VISIBLE);
        mVitality.setAdapter(adapter);
        // Must come after setAdapter, because the tabs are created from the adapter's pages.
        mTlHomework.setupWithViewPager(mVitality);
        // Runs last so the pager already has pages. ViewPager clamps an out-of-range index, so
        // "pos" 9 on three pages selects the last page.
        mVitality.setCurrentItem(mPos);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context so Calligraphy can apply its font settings to views inflated by
        // this activity.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }
}
