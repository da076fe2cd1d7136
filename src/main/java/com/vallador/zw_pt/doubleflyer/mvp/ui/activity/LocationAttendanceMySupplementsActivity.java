/*
 * Lists the current user's supplement requests with paging and opens the detail screen for a
 * tapped entry. initData and requestRefresh both call mySupplementList on the presenter, and each
 * load-more request calls loadMore. The presenter returns the adapter through setAdapter. That
 * method compares the first batch with the presenter's page size to decide whether paging may
 * continue. The pull-down gesture only closes its blank header immediately.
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
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.LocationAttendanceMySupplements;
import com.vallador.zw_pt.doubleflyer.mvp.contract.LocationAttendanceMySupplementsContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.LocationAttendanceMySupplementsPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.LocationAttendanceMySupplementsAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zw.baselibrary.refresh.BlankHeader;
import com.zw.baselibrary.util.UiUtils;

public class LocationAttendanceMySupplementsActivity extends WEActivity<LocationAttendanceMySupplementsPresenter>
        implements LocationAttendanceMySupplementsContract.View, BaseQuickAdapter.RequestLoadMoreListener {


    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.date_rcy)
    RecyclerView mRecycler;
    @BindView(R.id.smart_layout)
    SmartRefreshLayout smartLayout;
    private LoadingDialog mDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {

        title.setText("我的补签");
        // A blank header is used, and the refresh listener below ends the refresh at once without
        // requesting data.
        smartLayout.setRefreshHeader(new BlankHeader(this));
        mPresenter.mySupplementList();
        smartLayout.setOnRefreshListener(refreshLayout -> refreshLayout.finishRefresh(0));
    }

    @Override
    protected int initView() {
        return R.layout.activity_location_attendance_my_supplements;
    }

    @OnClick({R.id.back})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.back) {
            finished();
        }
    }

    @Override
    protected void requestRefresh() {
        mPresenter.mySupplementList();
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
    public void showNetError() {
        showNetError(true);
    }

    @Override
    public void hideNetError() {
        showNetError(false);
    }

    @Override
    public void setAdapter(LocationAttendanceMySupplementsAdapter mAdapter) {


        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mRecycler.addItemDecoration(CommonUtils.setDivideDecoration(this, 0));
        // Binds load-more to this activity so reaching the list end calls onLoadMoreRequested,
        // which forwards to the presenter's loadMore.
        mAdapter.setOnLoadMoreListener(this, mRecycler);
        // A first batch shorter than a full page means no further page exists, so load-more is
        // ended. With a page size of 10, seven items end paging, while exactly ten leave it on,
        // and the next request may then return nothing.
        if (mAdapter.getData().size() < mPresenter.getPageSize()) {
            mAdapter.loadMoreEnd();
        }
        mRecycler.setAdapter(mAdapter);
        // The empty view goes into the recycler's parent and shows when the user has no supplement
        // requests.
        mAdapter.setEmptyView(R.layout.empty_view, (ViewGroup) mRecycler.getParent());

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            LocationAttendanceMySupplements.SupplementsBean item = mAdapter.getItem(position);
            Intent intent = new Intent(this, LocationAttendanceSupplementDetailActivity.class);
            // Only the request id is passed. The detail screen reads it from "id" and falls back
            // to 0 when it is absent.
            intent.putExtra("id", item.getId());
            jumpActivity(intent);
        });

    }

    @Override
    public void onLoadMoreRequested() {
        mPresenter.loadMore();
    }


}
