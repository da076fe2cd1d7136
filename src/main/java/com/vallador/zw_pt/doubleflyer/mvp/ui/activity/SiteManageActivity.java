/*
 * Shows the sites the user manages as a two-column grid and opens SiteAdminActivity for a tapped
 * site. initData and requestRefresh both call the presenter's getSiteManager. The presenter hands
 * back a SiteGridAdapter through setAdapter and drives the loading dialog and network-error
 * display through the View callbacks. The LoadingDialog is created on the first showLoading call
 * and reused after that.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.entry.Site;
import com.vallador.zw_pt.doubleflyer.mvp.contract.SiteManageContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.SiteManagePresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.SiteGridAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.zhihu.matisse.R;
import com.zw.baselibrary.util.UiUtils;

/**
 * 用户场地管理界面
 */
public class SiteManageActivity extends WEActivity<SiteManagePresenter> implements SiteManageContract.View {

    @BindView(R.id.back)
    BackView mBack;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.title)
    TextView mTitle;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.rv_site_manage)
    RecyclerView mRvSiteManage;
    /**
     * Stays null until the first showLoading call, which is why hideLoading checks it before
     * dismissing.
     */
    private LoadingDialog mDialog;


    @Override
    protected int initView() {
        return com.vallador.zw_pt.doubleflyer.R.layout.activity_site_manage;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        mPresenter.getSiteManager();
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
        // A refresh reruns the same presenter request as initData; nothing here clears the current
        // grid first.
        mPresenter.getSiteManager();
    }


    @OnClick(R.id.back)
    public void onViewClicked() {
        finished();
    }

    @Override
    public void setAdapter(SiteGridAdapter siteGridAdapter) {
        // The layout manager, adapter and empty view are set each time the presenter hands over an
        // adapter, replacing whatever was bound before.
        mRvSiteManage.setLayoutManager(new GridLayoutManager(this, 2));
        mRvSiteManage.setAdapter(siteGridAdapter);
        // The empty_view layout is shown in place of the grid while the adapter holds no items.
        siteGridAdapter.setEmptyView(com.vallador.zw_pt.doubleflyer.R.layout.empty_view,mRvSiteManage);
        siteGridAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped Site's name, address, id, thumbnail and approval flag go to
                // SiteAdminActivity as extras under the keys below, so the receiving screen has to
                // read the same keys.
                Site item = siteGridAdapter.getItem(position);
                // The intent is built on the application context mBaseApplication rather than on
                // this activity, and UiUtils.startActivity launches it.
                Intent intent = new Intent(mBaseApplication, SiteAdminActivity.class);
                intent.putExtra("site_name", item.getName());
                intent.putExtra("site_place", item.getAddress());
                intent.putExtra("site_id", item.getId());
                intent.putExtra("site_thumb", item.getThumb());
                intent.putExtra("need_approve", item.isNeed_approve());
                jumpActivity(intent);

            }
        });
    }


}
