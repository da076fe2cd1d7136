/*
 * Lists items sent to the current user in a paged RecyclerView, with a horizontal filter row above
 * it. initData asks the presenter to build the filter and load the first page, and
 * setFileterAdater and setAdapter receive the built adapters. Scrolling to the end calls
 * onLoadMoreRequested for the next page. A filter tap sends the chosen value to the presenter, and
 * a list tap opens the item through JumpUtils. Loading and network-error calls map onto a lazily
 * created dialog and the base fragment's error overload.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.db.JPushMsg;
import com.vallador.zw_pt.doubleflyer.entry.ApproveFilter;
import com.vallador.zw_pt.doubleflyer.mvp.contract.CopyToMineContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.CopyToMinePresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.ApproveFilterAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.FHomeInfoAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEFragment;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.JumpUtils;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.zw.baselibrary.util.UiUtils;

public class CopyToMineFragment extends WEFragment<CopyToMinePresenter>
        implements CopyToMineContract.View, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.rv_copy)
    RecyclerView mRvCopy;
    @BindView(R.id.rv_filter)
    RecyclerView mRvFilter;
    private LoadingDialog mDialog;


    @Override
    protected int initView() {
        return R.layout.fragment_copy_to_mine;
    }

    @Override
    public void initData() {
        mPresenter.initFilter();
        mPresenter.getCopyToList();
    }

    @Override
    public void showLoading(String content) {
        // The dialog is created on first use and reused, so repeated calls show the same instance.
        // hideLoading skips the dismiss when nothing was ever shown.
        if (mDialog == null) {
            mDialog = new LoadingDialog(getActivity());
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
    public void showNetError() {
        // Both error methods forward to the inherited boolean overload, true to show and false to
        // hide.
        showNetError(true);
    }

    @Override
    public void hideNetError() {
        showNetError(false);
    }

    @Override
    public void finished() {

    }

    @Override
    public void setAdapter(FHomeInfoAdapter approveAdapter, boolean end) {
        mRvCopy.setLayoutManager(new LinearLayoutManager(getActivity()));
        approveAdapter.setOnLoadMoreListener(this, mRvCopy);
        // When the first page is already the last, paging is marked finished at once, so no
        // further load-more request follows.
        if (end) {
            approveAdapter.loadMoreEnd();
        }
        approveAdapter.setEmptyView(R.layout.empty_view);
        mRvCopy.addItemDecoration(CommonUtils.setDivideDecoration(getActivity(), 0, 0, true));
        mRvCopy.setAdapter(approveAdapter);
        approveAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                JPushMsg item = approveAdapter.getItem(position);
                JumpUtils.startActivity(item, getActivity(), true);
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        mPresenter.loadMore();
    }

    @Override
    public void setFileterAdater(ApproveFilterAdapter filterAdapter) {
        mRvFilter.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        // Binding the adapter to this RecyclerView lets getViewByPosition below find the row's
        // CheckBox.
        filterAdapter.bindToRecyclerView(mRvFilter);
        mRvFilter.setAdapter(filterAdapter);
        filterAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ApproveFilter item = filterAdapter.getItem(position);
                // Tapping the filter that is already checked does nothing, so the same filter is
                // not requested twice. The model is still updated when the row's CheckBox is off
                // screen and comes back null.
                if (!item.isChecked()) {
                    item.setChecked(true);
                    CheckBox childAt = (CheckBox) filterAdapter.getViewByPosition(position, R.id.ck_filter);
                    if (childAt != null) {
                        childAt.setChecked(true);
                    }
                    filterAdapter.setLastNoCheck(position);
                    mPresenter.filter(item.getValue());
                }
            }
        });
    }
}
