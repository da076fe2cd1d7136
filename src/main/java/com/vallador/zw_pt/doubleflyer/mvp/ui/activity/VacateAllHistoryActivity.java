/*
 * Lists past leave requests with paging. initData and a refresh ask VacateAllHistoryPresenter for
 * data with false, and the adapter's load-more callback asks with true. The presenter returns a
 * VacateApproveAdapter through setAdapter, along with whether the last page has been reached.
 * Tapping a row opens WaitApproveVacateActivity for that request. The presenter drives the loading
 * dialog and the network-error view through the view contract.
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
import com.vallador.zw_pt.doubleflyer.entry.bus.Vacate;
import com.vallador.zw_pt.doubleflyer.mvp.contract.VacateAllHistoryContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.VacateAllHistoryPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.VacateApproveAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.zhihu.matisse.R;
import com.zw.baselibrary.util.UiUtils;

public class VacateAllHistoryActivity extends WEActivity<VacateAllHistoryPresenter> implements VacateAllHistoryContract.View, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.back)
    BackView mBack;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.title)
    TextView mTitle;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.rv_history)
    RecyclerView mRvHistory;
    /**
     * Made on first use by showLoading and reused afterwards.
     */
    private LoadingDialog mDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initView() {
        return com.vallador.zw_pt.doubleflyer.R.layout.activity_vacate_all_history;
    }

    @Override
    public void initData() {
        mTitle.setText("历史请假");
        mPresenter.getVacateAllHistory(false);
    }

    @Override
    public void showLoading(String content) {
        if (null == mDialog) {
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
    public void showNetError() {
        // Both network-error callbacks go through the inherited showNetError(boolean), with true
        // to show and false to hide.
        showNetError(true);
    }

    @Override
    public void hideNetError() {
        showNetError(false);
    }

    @Override
    public void finished() {
        this.finish();
    }

    @Override
    protected void requestRefresh() {
        // Refresh reloads with false, the same call used by initData.
        mPresenter.getVacateAllHistory(false);
    }

    @Override
    public void setAdapter(VacateApproveAdapter mAdapter, boolean end) {
        mRvHistory.setLayoutManager(new LinearLayoutManager(this));
        mRvHistory.addItemDecoration(CommonUtils.setDivideDecoration(this, 12, 12));
        mRvHistory.setAdapter(mAdapter);
        // Registers this activity as the load-more listener, so reaching the end of the list calls
        // onLoadMoreRequested.
        mAdapter.setOnLoadMoreListener(this, mRvHistory);
        // When the presenter reports the last page, loadMoreEnd stops further load-more requests.
        if (end) {
            mAdapter.loadMoreEnd();
        }
        mAdapter.setEmptyView(com.vallador.zw_pt.doubleflyer.R.layout.empty_view);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The request's id and the row position travel as extras; for example, row 3 sends
                // position 3 with that request's id.
                Vacate.DataListBean dataListBean = mAdapter.getItem(position);
                Intent intent = new Intent(VacateAllHistoryActivity.this, WaitApproveVacateActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("id", dataListBean.getId());
                bundle.putInt("position", position);
                intent.putExtras(bundle);
                // Started through UiUtils rather than this activity's own startActivity.
                jumpActivity(intent);
            }
        });
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finished();
    }

    @Override
    public void onLoadMoreRequested() {
        // Called by the adapter when the list reaches its end. The presenter is asked with true,
        // unlike the false used on first load and refresh.
        mPresenter.getVacateAllHistory(true);
    }
}
