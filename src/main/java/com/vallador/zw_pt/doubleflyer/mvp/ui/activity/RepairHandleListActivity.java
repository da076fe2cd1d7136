/*
 * Hosts a tabbed pager of repair-handling lists built by the presenter, with a link to the
 * handled-history screen. initData hands the support FragmentManager to the presenter, which
 * returns a FragmentPagerAdapter through setAdapter. That adapter is attached to the ViewPager and
 * the tab strip is linked to the pager. requestRefresh repeats the same request. The back view
 * closes the screen, and ll_base opens RepairHandleHistoryActivity.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.vallador.zw_pt.doubleflyer.mvp.contract.RepairHandleListContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.RepairHandleListPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.FragmentPagerAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.flyco.tablayout.SlidingTabLayout;
import com.zhihu.matisse.R;
import com.zw.baselibrary.util.UiUtils;

public class RepairHandleListActivity extends WEActivity<RepairHandleListPresenter>
        implements RepairHandleListContract.View {

    @BindView(R.id.back)
    BackView back;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.title)
    TextView title;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.tl_base)
    SlidingTabLayout mTlBase;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.vp_base)
    ViewPager mVpBase;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.tab_container)
    LinearLayout tabContainer;

    /**
     * Created on the first showLoading and reused. hideLoading skips it while it is still null.
     */
    private LoadingDialog mDialog;

    @Override
    protected int initView() {
        return com.vallador.zw_pt.doubleflyer.R.layout.activity_repair_handle_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        // The FragmentManager goes to the presenter so that the pager adapter it builds can manage
        // the page fragments.
        mPresenter.requestRepairHandleList(getSupportFragmentManager());
    }

    @Override
    public void showLoading(String content) {
        if (mDialog == null) {
            mDialog = new LoadingDialog(RepairHandleListActivity.this);
        }
        mDialog.show(content);

    }

    @Override
    public void showNetError() {
        showNetError(true);
    }

    @Override
    public void hideNetError() {
        showNetError(false);
    }

    @Override
    protected void requestRefresh() {
        // Repeats initData's request with the current support FragmentManager.
        mPresenter.requestRepairHandleList(getSupportFragmentManager());
    }

    @Override
    public void hideLoading() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    @Override
    public void jumpActivity(Intent intent) {
        UiUtils.startActivity(intent);
    }

    @Override
    public void finished() {
        finish();
    }

    /**
     * 设置adapter
     *
     * @param mAdapter
     */
    @Override
    public void setAdapter(FragmentPagerAdapter mAdapter) {
        // The tab strip builds its tabs from the pager's adapter, so the adapter is set before
        // setViewPager is called.
        mVpBase.setAdapter(mAdapter);
        mTlBase.setViewPager(mVpBase);
        //只有配置为1时显示标签栏
        if (mPresenter.getCongfig() != 1) {
            tabContainer.setVisibility(View.GONE);
        }
    }


    /**
     * One handler serves both ids and picks by view id. ll_base opens the history list with an
     * Intent that carries no extras.
     */
    @OnClick({R.id.back, com.vallador.zw_pt.doubleflyer.R.id.ll_base})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finished();
                break;
            case com.vallador.zw_pt.doubleflyer.R.id.ll_base:
                Intent intent = new Intent(this, RepairHandleHistoryActivity.class);
                jumpActivity(intent);
                break;
            default:
                break;
        }
    }
}
