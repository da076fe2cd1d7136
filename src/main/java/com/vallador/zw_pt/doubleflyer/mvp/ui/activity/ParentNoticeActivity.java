/*
 * Shows a paged list of parent notices, opens the detail of a tapped notice and offers a button
 * that starts a new one. initData and requestRefresh ask the presenter for the list, which it
 * delivers through setAdapter. Reaching the end of the list calls onLoadMoreRequested, which asks
 * the presenter for more. setAdapter decides whether paging has already finished by comparing the
 * item count with the presenter's size field.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.entry.ParentNotice;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ParentNoticeContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.ParentNoticePresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.ParentNoticeAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhihu.matisse.R;
import com.zw.baselibrary.refresh.BlankHeader;
import com.zw.baselibrary.util.UiUtils;

public class ParentNoticeActivity extends WEActivity<ParentNoticePresenter> implements ParentNoticeContract.View, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.back)
    BackView back;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.parent_notice_recycler)
    RecyclerView parentNoticeRecycler;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.parent_notice_new)
    TextView parentNoticeNew;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.smart_layout)
    SmartRefreshLayout smartLayout;

    private LoadingDialog mDialog;

    @Override
    protected int initView() {
        return com.vallador.zw_pt.doubleflyer.R.layout.activity_parent_notice;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        smartLayout.setRefreshHeader(new BlankHeader(this));
        // The first load starts before the refresh listener is attached. Pulling down only closes
        // the header with zero delay and does not reload anything.
        mPresenter.parentNoticeList();
        smartLayout.setOnRefreshListener(refreshLayout ->
                refreshLayout.finishRefresh(0));
    }

    @Override
    public void showLoading(String content) {
        if (mDialog == null) {
            mDialog = new LoadingDialog(this);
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
        mPresenter.parentNoticeList();
    }

    @Override
    public void hideLoading() {
        if (mDialog != null)
            mDialog.dismiss();
    }

    @Override
    public void jumpActivity(Intent intent) {
        UiUtils.startActivity(intent);
    }

    @Override
    public void finished() {
        this.finish();
    }

    @Override
    public void setAdapter(ParentNoticeAdapter mAdapter) {
        parentNoticeRecycler.setLayoutManager(new LinearLayoutManager(this));
        parentNoticeRecycler.addItemDecoration(CommonUtils.setDivideDecoration(this, 12, 12, true));
        mAdapter.setOnLoadMoreListener(this,parentNoticeRecycler);
        // Fewer items than the presenter's size means no further page is expected. For example,
        // with size 10, a first page of 7 items ends load-more at once. A page of 10 items keeps
        // it enabled, so scrolling to the end requests more.
        if(mAdapter.getData().size()<mPresenter.size){
            mAdapter.loadMoreEnd();
        }
        parentNoticeRecycler.setAdapter(mAdapter);
        // The empty layout is inflated against the list's parent and shown by the adapter when it
        // has no notices.
        mAdapter.setEmptyView(com.vallador.zw_pt.doubleflyer.R.layout.empty_view, (ViewGroup) parentNoticeRecycler.getParent());
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The notice is sent under the key "parent", which is the key
                // ParentNoticeDetailActivity reads in its onCreate.
                ParentNotice.NoticeListBean noticeListBean =
                        mAdapter.getItem(position);
                Intent intent=new Intent(ParentNoticeActivity.this,ParentNoticeDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable("parent", noticeListBean);
                intent.putExtras(bundle);
                jumpActivity(intent);
            }
        });
    }

    @OnClick({R.id.back, com.vallador.zw_pt.doubleflyer.R.id.parent_notice_new})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finished();
                break;
            case com.vallador.zw_pt.doubleflyer.R.id.parent_notice_new:
                // Opens ParentNoticeNewActivity with no extras.
                jumpActivity(new Intent(this,ParentNoticeNewActivity.class));
                break;
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Forwards the adapter's end-of-list request to the presenter.
        mPresenter.loadMore();
    }
}
