/*
 * Shows a paged list of news with a link to the saved-news screen. initData attaches a blank
 * refresh header, has the presenter check the school id and then load the list. The presenter
 * hands back an adapter through setAdapter and controls the link's visibility through
 * showCollection. A tapped row opens NewsAllActivity with the item's url and id. A pull gesture
 * only closes the header, while the inherited requestRefresh hook reloads the list.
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
import com.vallador.zw_pt.doubleflyer.mvp.contract.NewsListContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.NewsListPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.NewsListAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhihu.matisse.R;
import com.zw.baselibrary.refresh.BlankHeader;
import com.zw.baselibrary.util.UiUtils;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * 资讯列表页面
 */

public class NewsListActivity extends WEActivity<NewsListPresenter> implements NewsListContract.View, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.back)
    BackView back;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.title)
    TextView title;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.new_list_recycler)
    RecyclerView newListRecycler;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.tv_news_collection)
    TextView mCollection;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.smart_layout)
    SmartRefreshLayout smartLayout;
    /**
     * Created on the first showLoading call and reused; hideLoading checks for null.
     */
    private LoadingDialog mDialog;

    @Override
    protected int initView() {
        return com.vallador.zw_pt.doubleflyer.R.layout.activity_news_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        smartLayout.setRefreshHeader(new BlankHeader(this));
        // checkSchoolId is called before requestList.
        mPresenter.checkSchoolId();
        mPresenter.requestList();

        smartLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // finishRefresh(0) closes the header at once and loads nothing; reloading happens
                // only through requestRefresh.
                refreshlayout.finishRefresh(0);
            }
        });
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
    public void setAdapter(final NewsListAdapter mAdapter, boolean load) {
        newListRecycler.setLayoutManager(new LinearLayoutManager(this));
        // The two-argument form inflates the empty layout against the RecyclerView, unlike the
        // saved-news screen, which passes only the layout id.
        mAdapter.setEmptyView(com.vallador.zw_pt.doubleflyer.R.layout.empty_view, newListRecycler);
        mAdapter.setOnLoadMoreListener(this, newListRecycler);
        // A true flag marks paging as finished at once, so onLoadMoreRequested is not triggered.
        if (load) {
            mAdapter.loadMoreEnd();
        }
        newListRecycler.setAdapter(mAdapter);
        // Here a tap anywhere on the row opens the detail page, passing the keys "url" and "id".
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            News.DataListBean item = mAdapter.getItem(position);
            Intent intent = new Intent(this, NewsAllActivity.class);
            intent.putExtra("url", item.getMobile_detail_url());
            intent.putExtra("id", item.getId());
            jumpActivity(intent);
        });
    }

    @Override
    public void showCollection(boolean vis) {
        // GONE takes the link out of the layout, not just out of sight.
        mCollection.setVisibility(vis ? View.VISIBLE : View.GONE);
    }

    /**
     * One handler serves both the back arrow and the saved-news link and tells them apart by view
     * id.
     */
    @OnClick({R.id.back, com.vallador.zw_pt.doubleflyer.R.id.tv_news_collection})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finished();
                break;
            case com.vallador.zw_pt.doubleflyer.R.id.tv_news_collection:
                jumpActivity(new Intent(this, NewsCollectionActivity.class));
                break;
        }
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
        // Reloads the first page through the same presenter call initData uses.
        mPresenter.requestList();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Calligraphy wraps the base context so custom fonts apply to this screen.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    public void onLoadMoreRequested() {
        mPresenter.loadMore();
    }
}
