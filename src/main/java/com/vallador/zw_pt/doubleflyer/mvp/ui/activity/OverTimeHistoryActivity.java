/*
 * Shows a paged list of past overtime records and opens a detail screen for a tapped record.
 * initData hands control to the presenter, which later calls back into setAdapter with a ready
 * adapter and a flag saying whether more pages exist. Scrolling to the bottom calls
 * onLoadMoreRequested, which asks the presenter for the next page. The loading dialog is shared by
 * showLoading and hideLoading, and all navigation goes through jumpActivity.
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
import com.vallador.zw_pt.doubleflyer.entry.OverTime;
import com.vallador.zw_pt.doubleflyer.mvp.contract.OverTimeHistoryContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.OverTimeHistoryPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.OvertimeManagerAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhihu.matisse.R;
import com.zw.baselibrary.refresh.BlankHeader;
import com.zw.baselibrary.util.UiUtils;

public class OverTimeHistoryActivity extends WEActivity<OverTimeHistoryPresenter> implements OverTimeHistoryContract.View, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.back)
    BackView mBack;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.title)
    TextView mTitle;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.rv_overtime_history)
    RecyclerView mRvOvertimeHistory;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.smart_layout)
    SmartRefreshLayout mSmartLayout;

    /**
     * Created on the first showLoading call and reused after that; it stays null until then, which
     * is why hideLoading checks it.
     */
    private LoadingDialog mDialog;

    @Override
    protected int initView() {
        return com.vallador.zw_pt.doubleflyer.R.layout.activity_over_time_history;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        mSmartLayout.setRefreshHeader(new BlankHeader(this));
        // Pull-to-refresh here only closes the header at once, with zero delay; it does not ask
        // the presenter for fresh data.
        mSmartLayout.setOnRefreshListener(refreshLayout -> {
            refreshLayout.finishRefresh(0);
        });
        // Starts the first fetch; the list appears only once the presenter calls setAdapter.
        mPresenter.getOverTimeHistory();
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
    public void showNetError() {
        // Delegates to the inherited boolean overload, passing true here and false in
        // hideNetError.
        showNetError(true);
    }

    @Override
    public void hideNetError() {
        showNetError(false);
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finished();
    }

    @Override
    public void setAdapter(OvertimeManagerAdapter overtimeManagerAdapter,boolean stop) {
        mRvOvertimeHistory.setLayoutManager(new LinearLayoutManager(this));
        mRvOvertimeHistory.addItemDecoration(CommonUtils.setDivideDecoration(this, 12, 12, true));
        overtimeManagerAdapter.setOnLoadMoreListener(this, mRvOvertimeHistory);
        if(stop){
            overtimeManagerAdapter.loadMoreEnd();
        }
        mRvOvertimeHistory.setAdapter(overtimeManagerAdapter);
        // The parent view is passed only so the empty layout can be inflated; the adapter shows
        // that layout whenever it holds no items.
        overtimeManagerAdapter.setEmptyView(com.vallador.zw_pt.doubleflyer.R.layout.empty_view, (ViewGroup) mRvOvertimeHistory.getParent());
        overtimeManagerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped record is passed as a Parcelable under the key "over_time", so the
                // detail screen has to read that same key.
                OverTime.DataListBean dataListBean = overtimeManagerAdapter.getItem(position);
                Intent intent = new Intent(OverTimeHistoryActivity.this, OverTimeDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable("over_time", dataListBean);
                intent.putExtras(bundle);
                jumpActivity(intent);
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        // Called by the adapter when the list is scrolled to its end while load-more is still
        // enabled; the request is forwarded to the presenter.
        mPresenter.loadMore();
    }
}
