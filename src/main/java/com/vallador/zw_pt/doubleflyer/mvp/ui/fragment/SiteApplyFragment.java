/*
 * Shows the sites from SiteApplyPresenter in a two-column grid, acting as the view half of
 * SiteApplyContract. Both initData and requestRefresh call getSiteApply, and the presenter answers
 * through setAdapter with a filled SiteGridAdapter. Tapping a grid cell opens SiteActivity with
 * that site's name, address, id, thumbnail and approval flag.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.Site;
import com.vallador.zw_pt.doubleflyer.mvp.contract.SiteApplyContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.SiteApplyPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.SiteActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.SiteGridAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEFragment;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.zw.baselibrary.util.UiUtils;

public class SiteApplyFragment extends WEFragment<SiteApplyPresenter> implements SiteApplyContract.View {
    @BindView(R.id.rv_site_apply)
    RecyclerView mRvSiteApply;

    /**
     * Built from the host activity on the first showLoading call and reused afterwards.
     */
    private LoadingDialog mDialog;

    @Override
    protected int initView() {
        return R.layout.fragment_site_apply;
    }

    @Override
    protected void initData() {
       mPresenter.getSiteApply();
    }

    @Override
    protected void requestRefresh() {
        mPresenter.getSiteApply();
    }

    @Override
    public void showLoading(String s) {
        if (mDialog == null) {
            mDialog = new LoadingDialog(getActivity());
        }
        mDialog.show(s);
    }

    @Override
    public void hideLoading() {
        // The null check lets hideLoading run before any showLoading without a
        // NullPointerException.
        if (mDialog !=null){
            mDialog.dismiss();}
    }

    @Override
    public void finished() {

    }

    @Override
    public void jumpActivity(Intent intent) {
        UiUtils.startActivity(intent);
    }

    @Override
    public void showNetError() {
        // Delegates to the base class's boolean overload; hideNetError passes false to undo it.
        showNetError(true);
    }

    @Override
    public void hideNetError() {
        showNetError(false);
    }

    @Override
    public void setAdapter(SiteGridAdapter siteGridAdapter) {
        mRvSiteApply.setLayoutManager(new GridLayoutManager(getActivity(),2));
        mRvSiteApply.setAdapter(siteGridAdapter);
        // The empty view is attached to the RecyclerView, so the empty layout replaces the grid
        // when there are no sites.
        siteGridAdapter.setEmptyView(R.layout.empty_view,mRvSiteApply);
        siteGridAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // getItem looks up the tapped position in the adapter's current data.
                Site item = siteGridAdapter.getItem(position);
                Intent intent = new Intent(getActivity(), SiteActivity.class);
                intent.putExtra("site_name",item.getName());
                intent.putExtra("site_place",item.getAddress());
                intent.putExtra("site_id",item.getId());
                intent.putExtra("site_thumb",item.getThumb());
                intent.putExtra("need_approve",item.isNeed_approve());
                jumpActivity(intent);
            }
        });

    }


}
