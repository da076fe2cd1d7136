/*
 * Lists app versions in a RecyclerView. initData and requestRefresh both ask the presenter for the
 * list with the same fixed version string, and the presenter returns a ready VersionListAdapter
 * through setAdapter. Tapping a row opens VersionDetailActivity with that row's detail URL.
 * Loading, error and navigation callbacks are this screen's side of VersionUpdateContract.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.entry.VersionList;
import com.vallador.zw_pt.doubleflyer.mvp.contract.VersionUpdateContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.VersionUpdatePresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.VersionListAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.zhihu.matisse.R;
import com.zw.baselibrary.util.UiUtils;

public class VersionUpdateActivity extends WEActivity<VersionUpdatePresenter> implements VersionUpdateContract.View {
    @BindView(R.id.back)
    BackView back;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.title)
    TextView title;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.version_recycler)
    RecyclerView versionRecycler;
    private LoadingDialog mDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initView() {
        return com.vallador.zw_pt.doubleflyer.R.layout.activity_version_update;
    }

    @Override
    public void initData() {
        // requestRefresh passes the same literal, so the two calls must be changed together.
        mPresenter.versionList("3.18.0");
    }

    @Override
    public void showLoading(String msg) {
        // The dialog is created lazily on first use and reused after that.
        if (mDialog == null) mDialog = new LoadingDialog(this);
        mDialog.show(msg);
    }

    @Override
    public void hideLoading()
    {
        if (mDialog != null) mDialog.dismiss();
    }

    @Override
    public void showNetError() {
        // Both error callbacks pass a flag to the WEActivity overload of showNetError: true to
        // show the error and false to hide it.
        showNetError(true);
    }

    @Override
    public void hideNetError() {
        showNetError(false);
    }

    @Override
    protected void requestRefresh() {
        mPresenter.versionList("3.18.0");
    }

    @Override
    public void jumpActivity(Intent intent) {
        UiUtils.startActivity(intent);
    }

    @Override
    public void finished() {
        this.finish();
    }

    @OnClick (R.id.back)
    public void onViewClicked() {
        finished();
    }

    @Override
    public void setAdapter(VersionListAdapter mAdapter) {
        // The layout manager, the divider with argument 12 and the adapter are all set each time
        // the presenter supplies an adapter.
        versionRecycler.setLayoutManager(new LinearLayoutManager(this));
        versionRecycler.addItemDecoration(CommonUtils.setDivideDecoration(this, 12));
        versionRecycler.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is looked up by the clicked position in the adapter the presenter passed
                // in.
                VersionList.DataListBean bean = mAdapter.getItem(position);
                Intent intent = new Intent(VersionUpdateActivity.this, VersionDetailActivity.class);
                // "url" is the key that VersionDetailActivity reads in onCreate.
                intent.putExtra("url", bean.getDetail_url());
                jumpActivity(intent);
            }
        });
    }
}
