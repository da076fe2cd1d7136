/*
 * Shows download logs for one file as pages in a ViewPager, with a sliding tab strip above them.
 * initData reads dict_id, file_id and file_name from the intent and asks the presenter for the
 * logs. The presenter delivers a fragment pager adapter through setAdapter. requestRefresh repeats
 * the same request with the stored values. Loading and network-error callbacks go to a lazily
 * created dialog and to the base class's error view.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.vallador.zw_pt.doubleflyer.mvp.contract.DownloadRecordSpecialContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.DownloadRecordSpecialPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.FragmentPagerAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.flyco.tablayout.SlidingTabLayout;
import com.zhihu.matisse.R;

public class DownloadRecordSpecialActivity extends WEActivity<DownloadRecordSpecialPresenter>
        implements DownloadRecordSpecialContract.View {
    @BindView(R.id.back)
    BackView mBack;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.title)
    TextView mTitle;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.tl_base)
    SlidingTabLayout mTlBase;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.vp_base)
    ViewPager mVpBase;

    LoadingDialog mDialog;
    int dict_id = 0;
    int file_id = 0;
    /**
     * Starts as "" but is overwritten by getStringExtra, which gives null when the extra is
     * absent.
     */
    String file_name = "";

    @Override
    protected int initView() {
        return com.vallador.zw_pt.doubleflyer.R.layout.activity_download_record_special;
    }

    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        // The handler is bound only to back, so this id check always matches when the method is
        // called that way.
        if (view.getId() == R.id.back) {
            finished();
        }
    }

    @Override
    public void initData() {
        // Missing id extras fall back to 0.
        dict_id = getIntent().getIntExtra("dict_id", 0);
        file_id = getIntent().getIntExtra("file_id", 0);
        file_name = getIntent().getStringExtra("file_name");
        // file_id is passed before dict_id, in the order getDownloadLogs declares them.
        mPresenter.getDownloadLogs(file_id, dict_id, file_name, getSupportFragmentManager());
    }

    @Override
    public void jumpActivity(Intent intent) {

    }

    @Override
    public void setAdapter(FragmentPagerAdapter fragmentAdapter) {
        // The pager needs its adapter before setViewPager, which builds the tabs from that
        // adapter.
        mVpBase.setAdapter(fragmentAdapter);
        mTlBase.setViewPager(mVpBase);
    }

    @Override
    public void showLoading(String content) {
        if (mDialog == null) {
            mDialog = new LoadingDialog(this);
        }
        mDialog.show(content);
    }

    @Override
    public void hideLoading() {
        // Guarded because a hide can come before any show has created the dialog.
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    @Override
    protected void requestRefresh() {
        super.requestRefresh();
        // Re-issues the initial query with the values stored in initData.
        mPresenter.getDownloadLogs(file_id, dict_id, file_name, getSupportFragmentManager());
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
}
