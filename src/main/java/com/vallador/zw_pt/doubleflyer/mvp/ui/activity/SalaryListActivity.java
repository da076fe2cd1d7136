/*
 * Lists salary slips with paged loading and opens a slip's detail when it is tapped. initData
 * binds the list and calls the presenter's getList, and requestRefresh repeats that call. The
 * presenter replies through setAdapter with an adapter and a noMore flag. Reaching the end of the
 * list calls the presenter's loadMore. Tapping a row starts SalaryDetailActivity with the row's id
 * and name under the "id" and "title" keys, which that screen reads.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.SalaryList;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ISalaryListContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.SalaryListPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.SalaryListAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.zw.baselibrary.util.UiUtils;

/**
 * 工资条列表, 分页加载, 点击查看明细
 */
public class SalaryListActivity extends WEActivity<SalaryListPresenter> implements ISalaryListContract.IView {

    private RecyclerView mRvSalary;
    private LoadingDialog mDialog;

    @Override
    protected int initView() {
        return R.layout.activity_salary_list;
    }

    @Override
    public void initData() {
        ((TextView) findViewById(R.id.title)).setText("工资条");
        findViewById(R.id.back).setOnClickListener(v -> finished());
        mRvSalary = findViewById(R.id.rv_salary);
        mPresenter.getList();
    }

    @Override
    protected void requestRefresh() {
        mPresenter.getList();
    }

    @Override
    public void setAdapter(SalaryListAdapter adapter, boolean noMore) {
        mRvSalary.setLayoutManager(new LinearLayoutManager(this));
        // The load-more listener is tied to mRvSalary before the adapter is set on it. Each
        // trigger goes to the presenter's loadMore.
        adapter.setOnLoadMoreListener(() -> mPresenter.loadMore(), mRvSalary);
        // When the presenter reports there is nothing beyond the first page, load-more is ended at
        // once, so no further page is requested.
        if (noMore) {
            adapter.loadMoreEnd();
        }
        // The empty_view layout shows in place of rows when the adapter has no data.
        adapter.setEmptyView(R.layout.empty_view, mRvSalary);
        mRvSalary.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // The tapped position reads the row directly from the adapter.
            SalaryList.RowsBean item = adapter.getItem(position);
            Intent intent = new Intent(this, SalaryDetailActivity.class);
            intent.putExtra("id", item.getId());
            intent.putExtra("title", item.getName());
            // Started through jumpActivity rather than for a result, so nothing comes back to this
            // list.
            jumpActivity(intent);
        });
    }

    @Override
    public void showLoading(String content) {
        // The dialog is created on first use and reused afterwards.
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
    public void showNetError() {
        // Passes true to the base class overload. hideNetError passes false.
        showNetError(true);
    }

    @Override
    public void hideNetError() {
        showNetError(false);
    }

    @Override
    public void jumpActivity(Intent intent) {
        UiUtils.startActivity(intent);
    }

    @Override
    public void finished() {
        finish();
    }
}
