/*
 * Shows the user's leave requests, with extra entry points that appear only when the launching
 * intent sets "isAdmin". The flag is read before the base onCreate runs. It hides the
 * pending-approval and history rows for non-admins and is passed to the presenter on the first
 * load and on every refresh; the presenter can also read it back through isAdmin(). The presenter
 * fills the screen through setAdapter, setHandleCount and setCount. The click handlers open the
 * apply screen, the pending-approval list or the full history, and tapping a row opens
 * ApprovedVacateActivity for that request.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.bus.Vacate;
import com.vallador.zw_pt.doubleflyer.mvp.contract.VacateListContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.VacateListPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.VacateListAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zw.baselibrary.refresh.BlankHeader;
import com.zw.baselibrary.util.UiUtils;

public class VacateListActivity extends WEActivity<VacateListPresenter> implements VacateListContract.View, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.back)
    BackView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.wait_handle_vacate)
    LinearLayout waitHandleVacate;
    @BindView(R.id.vacate_list)
    RecyclerView vacateRecycler;
    @BindView(R.id.apply_vacate)
    TextView applyVacate;
    @BindView(R.id.wait_handle_vacate_num)
    TextView waitHandleVacateNum;
    @BindView(R.id.smart_layout)
    SmartRefreshLayout smartLayout;
    @BindView(R.id.wait_handle_task)
    TextView waitHandleTask;
    @BindView(R.id.handle_num)
    TextView mHandleNum;
    @BindView(R.id.vacate_history)
    LinearLayout mVacateHistory;

    private LoadingDialog mDialog;
    /**
     * False unless the launching intent sets the "isAdmin" extra to true.
     */
    private boolean isAdmin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate so the flag is already set for whatever the base class's
        // onCreate triggers; a missing extra counts as non-admin.
        isAdmin = getIntent().getBooleanExtra("isAdmin", false);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initView() {
        return R.layout.activity_vacate_list;
    }

    @Override
    public void initData() {
        if (!isAdmin) {
            // GONE removes both rows from the layout so the remaining views close up; admins keep
            // the layout's own visibility.
            waitHandleVacate.setVisibility(View.GONE);
            mVacateHistory.setVisibility(View.GONE);
        }
        smartLayout.setRefreshHeader(new BlankHeader(this));
        smartLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Ends the pull gesture immediately without reloading; actual reloads go through
                // requestRefresh.
                refreshlayout.finishRefresh(0);
            }
        });
        // The same flag is sent on this first load and on each refresh below, so both request the
        // same kind of list.
        mPresenter.requestVacateList(isAdmin);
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
        mPresenter.requestVacateList(isAdmin);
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
    public boolean isAdmin() {
        return isAdmin;
    }

    @OnClick({R.id.back, R.id.wait_handle_vacate, R.id.apply_vacate,R.id.vacate_history})
    public void onViewClicked(View view) {
        // The four ids here match the four bound in the @OnClick annotation; any other id falls
        // through the switch and nothing happens.
        switch (view.getId()) {
            case R.id.back:

                finished();
                break;
            case R.id.wait_handle_vacate:

                Intent intent = new Intent(this, WaitApproveVacateListActivity.class);
                jumpActivity(intent);

                break;

            case R.id.apply_vacate:

                Intent applyVacateIntent = new Intent(this, ApplyVacateActivity.class);
                jumpActivity(applyVacateIntent);

                break;

            case R.id.vacate_history:

                Intent historyIntent = new Intent(this, VacateAllHistoryActivity.class);
                jumpActivity(historyIntent);

                break;

        }
    }

    @Override
    public void setAdapter(VacateListAdapter mAdapter, boolean load) {
        vacateRecycler.setLayoutManager(new LinearLayoutManager(this));
        // Dividers of 15 on each side; every setAdapter call adds one more decoration.
        vacateRecycler.addItemDecoration(CommonUtils.setDivideDecoration(this, 15, 15, true));
        mAdapter.setOnLoadMoreListener(VacateListActivity.this, vacateRecycler);
        if (load) {
            // load set to true means the presenter has nothing further to page in, so the end
            // footer shows and load-more stops firing.
            mAdapter.loadMoreEnd();
        }
        vacateRecycler.setAdapter(mAdapter);
        // The empty layout appears while the adapter has no requests.
        mAdapter.setEmptyView(R.layout.empty_view, (ViewGroup) vacateRecycler.getParent());
        mAdapter.setEmptyView(R.layout.empty_view, vacateRecycler);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Vacate.DataListBean vacateBean = mAdapter.getItem(position);

                Intent intent = new Intent(VacateListActivity.this, ApprovedVacateActivity.class);
                Bundle bundle = new Bundle();
                // Only the request id and its row position go to the detail screen, not the whole
                // record as in the history list.
                bundle.putInt("id", vacateBean.getId());
                bundle.putInt("position", position);
                intent.putExtras(bundle);
                jumpActivity(intent);

            }
        });
    }

    @Override
    public void setHandleCount(int handleCount) {
        // Zero or a negative count hides the badge; INVISIBLE keeps its space so neighbouring
        // views don't shift. A count of 3 shows the text "3".
        if (handleCount <= 0) {
            mHandleNum.setVisibility(View.INVISIBLE);
        } else {
            mHandleNum.setVisibility(View.VISIBLE);
            mHandleNum.setText(handleCount + "");
        }
    }

    @Override
    public void setCount(int itemCount) {
        // The label shows only for a positive count; with GONE, a count of 0 also frees the space
        // it takes.
        if (itemCount > 0) {
            waitHandleTask.setVisibility(View.VISIBLE);
        }else {
            waitHandleTask.setVisibility(View.GONE);
        }

    }

    @Override
    public void onLoadMoreRequested() {
        // Forwarded to the presenter, which appends the next page and later calls loadMoreEnd
        // through setAdapter when no pages remain.
        mPresenter.loadMore();
    }
}
