/*
 * Lists the user's saved news items and lets them delete an item or open its detail page, with the
 * presenter doing all data work. initData attaches the cloud pull header and asks the presenter
 * for the saved list. setAdapter then sets up the RecyclerView with a divider, an empty view and
 * load-more, and routes taps inside each row by the id of the tapped child view. The loading
 * dialog is shared by showLoading and hideLoading and is built only on first use.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.entry.News;
import com.vallador.zw_pt.doubleflyer.mvp.contract.NewsCollectionContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.NewsCollectionPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.NewsCollectionAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.DividerDecoration;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.vallador.zw_pt.doubleflyer.widget.spring.CloudHeader;
import com.vallador.zw_pt.doubleflyer.widget.spring.SpringView;
import com.zhihu.matisse.R;
import com.zw.baselibrary.util.UiUtils;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * 资讯收藏
 */
public class NewsCollectionActivity extends WEActivity<NewsCollectionPresenter> implements NewsCollectionContract.View, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.back)
    BackView mBack;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.title)
    TextView mTitle;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.rv_news_collection)
    RecyclerView mRvNewsCollection;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.smart_layout)
    SpringView mSmartLayout;
    /**
     * Built lazily by the first showLoading call and reused for later calls; it stays null until
     * something is shown.
     */
    private LoadingDialog mDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        // The header goes on the SpringView before the first request, and then the presenter is
        // asked for the saved news.
        mSmartLayout.setHeader(new CloudHeader());
        mPresenter.getNewsCollection();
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
        // The null check makes hideLoading a no-op when no loading dialog has been shown yet.
        if (null != mDialog) {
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
        // Both net-error methods pass to the inherited showNetError(boolean) overload, with true
        // to show and false to hide.
        showNetError(true);
    }

    @Override
    public void hideNetError() {
        showNetError(false);
    }

    @Override
    protected int initView() {
        return com.vallador.zw_pt.doubleflyer.R.layout.activity_news_collection;
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        // The back arrow closes the screen through the same finished() method the contract
        // exposes.
        finished();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Calligraphy wraps the base context so its font handling applies to views this activity
        // inflates.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    public void setAdapter(final NewsCollectionAdapter mAdapter, boolean load) {
        mRvNewsCollection.setLayoutManager(new LinearLayoutManager(this));
        // The divider is one dp converted to pixels, drawn in the light background colour, with
        // zero for the other two values.
        mRvNewsCollection.addItemDecoration(new DividerDecoration(CommonUtils.dip2px(this, 1),
                0, 0, ResourceUtils.getColor(this, com.vallador.zw_pt.doubleflyer.R.color.background_f6f7fa), true));
        mAdapter.setOnLoadMoreListener(this, mRvNewsCollection);
        mAdapter.setEmptyView(com.vallador.zw_pt.doubleflyer.R.layout.empty_view);
        // A true flag means there are no more pages: loadMoreEnd marks paging as finished, so
        // reaching the end does not call onLoadMoreRequested.
        if (load) {
            mAdapter.loadMoreEnd();
        }
        mRvNewsCollection.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is looked up by its adapter position at click time and cast to
                // News.DataListBean.
                News.DataListBean bean = (News.DataListBean) mAdapter.getItem(position);
                switch (view.getId()) {
                    case com.vallador.zw_pt.doubleflyer.R.id.tv_news_collection_delete:
                        // Deletion is left to the presenter, which gets the fragment manager, the
                        // item id and its position in the list.
                        mPresenter.removeNewsCollection(getSupportFragmentManager(), bean.getId(),position);
                        break;
                    case com.vallador.zw_pt.doubleflyer.R.id.cl_news_collection:
                        Intent intent = new Intent(NewsCollectionActivity.this, NewsAllActivity.class);
                        // The detail screen gets the keys "url" and "id", the same keys
                        // NewsListActivity uses.
                        intent.putExtra("url", bean.getMobile_detail_url());
                        intent.putExtra("id", bean.getId());
                        jumpActivity(intent);
                        break;
                }
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        // Fetching the next page is left entirely to the presenter.
        mPresenter.loadMore();
    }
}
