/*
 * Shows the notices the current user has initiated in a pull-to-refresh list with load-more
 * paging, and lets the user delete one or open its detail screen. The fragment is the view side of
 * an MVP pair. initData and requestRefresh ask the presenter for the list, and the presenter hands
 * back a filled NoticeInitiateAdapter through setInitiateAdapter. Scrolling to the end calls
 * loadMore on the presenter. A confirmed delete goes back to the presenter with both the notice id
 * and its adapter position.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.notice.NoticeList;
import com.vallador.zw_pt.doubleflyer.mvp.contract.NoticeInitiateContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.NoticeInitiatePresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.NoticeDetailActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.NoticeInitiateAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEFragment;
import com.vallador.zw_pt.doubleflyer.widget.dialog.DeleteSureDialog;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zw.baselibrary.refresh.BlankHeader;
import com.zw.baselibrary.util.UiUtils;

import javax.inject.Inject;

public class NoticeInitiateFragment extends WEFragment<NoticeInitiatePresenter>
        implements NoticeInitiateContract.View, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.notice_receive_recycler)
    RecyclerView noticeReceiveRecycler;
    @BindView(R.id.notice_spring)
    SmartRefreshLayout noticeSpring;

    /**
     * Created on the first showLoading call and reused afterwards, so hideLoading does nothing
     * until a dialog has been shown once.
     */
    private LoadingDialog dialog;

    @Inject
    public NoticeInitiateFragment() {
    }

    @Override
    public void showLoading(String content) {
        if (dialog == null) {
            dialog = new LoadingDialog(getActivity());
        }
        dialog.show(content);
    }

    @Override
    public void hideLoading() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void jumpActivity(Intent intent) {
        UiUtils.startActivity(intent);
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
    protected int initView() {
        return R.layout.notice_initiate_fragment;
    }

    @Override
    protected void requestRefresh() {
        mPresenter.getNoticeInitiate();
    }

    @Override
    protected void initData() {
        // The header is blank and the listener ends the refresh at once with no delay, so a pull
        // only gives the visual bounce. The list data comes from the presenter calls, not from
        // this listener.
        noticeSpring.setRefreshHeader(new BlankHeader(getActivity()));
        noticeSpring.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshlayout.finishRefresh(0);
            }
        });
        mPresenter.getNoticeInitiate();
    }

    @Override
    public void setInitiateAdapter(final NoticeInitiateAdapter adapter) {
        // The layout manager is set before the adapter is attached, so the list can lay out as
        // soon as it has data.
        noticeReceiveRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.setOnLoadMoreListener(this, noticeReceiveRecycler);
        // A first page shorter than the presenter's page_size means there is nothing more to
        // fetch, so load-more is closed at once. For example, with page_size 10 a page of 7 items
        // ends paging, while a page of exactly 10 leaves it open for another request.
        if (adapter.getData().size() < mPresenter.page_size){
            adapter.loadMoreEnd();
        }
        noticeReceiveRecycler.setAdapter(adapter);
        // Inflated into the recycler's parent; it shows whenever the adapter holds no data.
        adapter.setEmptyView(R.layout.empty_view, (ViewGroup) noticeReceiveRecycler.getParent());
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                // Fetched once and captured as final so the delete callback, which runs later,
                // still refers to this row.
                final NoticeList.DataListBean dataListBean = (NoticeList.DataListBean) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.delete:
                        DeleteSureDialog dialog = DeleteSureDialog.getInstance("删除通知会将相关信息一并删除");
                        dialog.setOnItemSelect(new DeleteSureDialog.OnItemSelect() {
                            @Override
                            public void select() {
                                // Runs only after the user confirms in the dialog.
                                mPresenter.deleteNotice(dataListBean.getId(), position);
                            }
                        });
                        dialog.show(getParentFragmentManager(), "SureDialog");
                        break;
                    case R.id.body:
                        Intent intent = new Intent(getActivity(), NoticeDetailActivity.class);
                        Bundle bundle = new Bundle();
                        // received false marks the detail screen as opened from the initiated
                        // list; the received list passes true.
                        bundle.putInt("id", dataListBean.getId());
                        bundle.putBoolean("received", false);
                        intent.putExtras(bundle);
                        jumpActivity(intent);
                        break;
                }
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        mPresenter.loadMore();
    }

    @Override
    public void finished() {

    }


}
