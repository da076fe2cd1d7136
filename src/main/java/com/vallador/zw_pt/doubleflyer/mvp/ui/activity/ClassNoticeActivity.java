/*
 * Shows a paged list of class notices, with entry points to a notice's detail and to writing a new
 * notice. initData sets a blank refresh header, asks the presenter for the list and installs a
 * pull handler. The presenter delivers a filled adapter through setAdapter, and scrolling to the
 * end calls loadMore on the presenter through onLoadMoreRequested. Tapping a row passes the notice
 * as a Parcelable to ClassNoticeDetailActivity. requestRefresh repeats the first list load after a
 * network error.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.ClassNoticeList;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ClassNoticeContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.ClassNoticePresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.ClassNoticeListAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zw.baselibrary.refresh.BlankHeader;
import com.zw.baselibrary.util.UiUtils;

public class ClassNoticeActivity extends WEActivity<ClassNoticePresenter> implements ClassNoticeContract.View, BaseQuickAdapter.RequestLoadMoreListener {


    @BindView(R.id.class_notice_recycler)
    RecyclerView classNoticeRecycler;
    @BindView(R.id.smart_layout)
    SmartRefreshLayout smartLayout;
    /**
     * Created lazily on the first showLoading and then reused; hideLoading does nothing before
     * that.
     */
    private LoadingDialog mDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initView() {
        return R.layout.activity_class_notice;
    }

    @Override
    public void initData() {
        // The blank header draws nothing while the user pulls.
        smartLayout.setRefreshHeader(new BlankHeader(this));
        mPresenter.classNoticeList();
        smartLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The pull gesture only closes the header, with no delay, and sends no request, so
                // the list does not reload this way.
                refreshlayout.finishRefresh(0);
            }
        });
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
        // Retrying from the error view calls the same first-page load that initData uses.
        mPresenter.classNoticeList();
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
        // Goes through UiUtils, so both the detail and the new-notice screens start the same way.
        UiUtils.startActivity(intent);
    }

    @Override
    public void finished() {
        finish();
    }

    @OnClick({R.id.back, R.id.class_notice_new})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finished();
                break;
            case R.id.class_notice_new:
                jumpActivity(new Intent(this, ClassNoticeNewActivity.class));
                break;
        }
    }

    @Override
    public void setAdapter(ClassNoticeListAdapter mAdapter) {
        classNoticeRecycler.setLayoutManager(new LinearLayoutManager(this));
        classNoticeRecycler.addItemDecoration(CommonUtils.setDivideDecoration(this, 12, 12, true));
        // Passing the RecyclerView lets the adapter watch scrolling and call onLoadMoreRequested
        // when the end is reached.
        mAdapter.setOnLoadMoreListener(this, classNoticeRecycler);
        // If the adapter holds fewer items than the presenter's size, load more is switched off at
        // once. For example, with size 10 and 7 notices the footer shows its end state and no
        // loadMore runs; with 10 notices loading more stays on.
        if (mAdapter.getData().size() < mPresenter.size) {
            mAdapter.loadMoreEnd();
        }
        classNoticeRecycler.setAdapter(mAdapter);
        // The empty view is placed using the RecyclerView's parent.
        mAdapter.setEmptyView(R.layout.empty_view, (ViewGroup) classNoticeRecycler.getParent());
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ClassNoticeList.NoticeListBean item = mAdapter.getItem(position);
                Intent intent = new Intent(ClassNoticeActivity.this, ClassNoticeDetailActivity.class);
                Bundle bundle = new Bundle();
                // ClassNoticeDetailActivity has to read the notice back under the "notice" key.
                bundle.putParcelable("notice", item);
                intent.putExtras(bundle);
                jumpActivity(intent);
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        // The presenter fetches the next page and is expected to append it and update the
        // adapter's load-more state.
        mPresenter.loadMore();
    }
}
