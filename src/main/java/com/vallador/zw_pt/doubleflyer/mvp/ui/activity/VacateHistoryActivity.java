/*
 * Shows a paged list of leave records that a presenter fetches and hands over through the
 * VacateHistoryContract view methods. initData installs a blank pull-to-refresh header and asks
 * the presenter for the first page. requestRefresh asks again, and onLoadMoreRequested asks the
 * presenter for the next page. The presenter drives the screen by calling showLoading,
 * hideLoading, the net-error methods and setAdapter, which wires the adapter into the
 * RecyclerView. Tapping a row opens WaitApproveVacateActivity with that record and a history flag.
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
import com.vallador.zw_pt.doubleflyer.entry.bus.Vacate;
import com.vallador.zw_pt.doubleflyer.mvp.contract.VacateHistoryContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.VacateHistoryPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.VacateApproveAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhihu.matisse.R;
import com.zw.baselibrary.refresh.BlankHeader;
import com.zw.baselibrary.util.UiUtils;

public class VacateHistoryActivity extends WEActivity<VacateHistoryPresenter> implements VacateHistoryContract.View, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.back)
    BackView back;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.title)
    TextView title;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.smart_layout)
    SmartRefreshLayout smartLayout;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.vacate_history_recycler)
    RecyclerView vacateHistoryRecycler;
    /**
     * Created lazily on the first showLoading and reused for later calls.
     */
    private LoadingDialog mDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected int initView() {
        return com.vallador.zw_pt.doubleflyer.R.layout.activity_vacate_history;
    }

    @Override
    public void initData() {
        smartLayout.setRefreshHeader(new BlankHeader(this));
        // The pull gesture is ended at once with zero delay and asks the presenter for nothing, so
        // pulling only shows the blank header briefly.
        smartLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshlayout.finishRefresh(0);
            }
        });
        // mPresenter is available here because this class is parameterized on
        // VacateHistoryPresenter through WEActivity.
        mPresenter.requestVacateHandleHistory();
    }

    @Override
    public void showNetError() {
        // Both contract methods route to the base class's boolean overload: true shows the error
        // state, false hides it.
        showNetError(true);
    }

    @Override
    public void hideNetError() {
        showNetError(false);
    }

    @Override
    protected void requestRefresh() {
        mPresenter.requestVacateHandleHistory();
    }

    @Override
    public void showLoading(String title) {
        if (mDialog == null) {
            mDialog = new LoadingDialog(this);
        }
        mDialog.show(title);
    }

    @Override
    public void hideLoading() {
        // Guarded because the presenter may call hideLoading before any showLoading has created
        // the dialog.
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
    public void setAdapter(VacateApproveAdapter mAdapter, boolean load) {
        vacateHistoryRecycler.setLayoutManager(new LinearLayoutManager(this));
        vacateHistoryRecycler.addItemDecoration(CommonUtils.setDivideDecoration(this, 12, 12, true));
        // The adapter calls back into onLoadMoreRequested when the list scrolls to its end.
        mAdapter.setOnLoadMoreListener(VacateHistoryActivity.this, vacateHistoryRecycler);
        if (load) {
            // load set to true marks that there are no more pages: loadMoreEnd shows the end
            // footer and stops further load-more callbacks.
            mAdapter.loadMoreEnd();
        }
        vacateHistoryRecycler.setAdapter(mAdapter);
        // The empty layout is inflated against the RecyclerView's parent and appears when the
        // adapter holds no records.
        mAdapter.setEmptyView(com.vallador.zw_pt.doubleflyer.R.layout.empty_view, (ViewGroup) vacateHistoryRecycler.getParent());
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Vacate.DataListBean vacateBean = mAdapter.getItem(position);

                Intent intent = new Intent(VacateHistoryActivity.this, WaitApproveVacateActivity.class);
                Bundle bundle = new Bundle();
                // The whole record travels as a Parcelable under "vacate_handle", and "is_history"
                // is set true for the detail screen to read.
                bundle.putParcelable("vacate_handle", vacateBean);
                bundle.putBoolean("is_history", true);
                intent.putExtras(bundle);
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
        // Paging is left entirely to the presenter, which delivers the next page through the
        // adapter it owns.
        mPresenter.loadMore();
    }
}
