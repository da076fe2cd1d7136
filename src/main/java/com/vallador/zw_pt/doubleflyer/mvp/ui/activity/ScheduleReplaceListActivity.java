/*
 * Shows a paged list of ScheduleReplace records in manager or non-manager mode, taken from the
 * launching intent's "isManager" flag. initData reads the flag and asks the presenter for the
 * list, and the presenter hands back a ScheduleReplaceAdapter through setAdapter. Refresh and
 * load-more requests go back to the presenter with the same flag. Tapping a row opens
 * ScheduleReplaceDetailActivity for a result and stores the row index in mPosition. The result
 * then makes the presenter either remove that row or update it from the returned intent.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.ScheduleReplace;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ScheduleReplaceListContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.ScheduleReplaceListPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.ScheduleReplaceAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.zw.baselibrary.util.UiUtils;

public class ScheduleReplaceListActivity extends WEActivity<ScheduleReplaceListPresenter> implements ScheduleReplaceListContract.View, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.schedule_replace_list)
    RecyclerView mScheduleReplaceList;
    @BindView(com.zhihu.matisse.R.id.back)
    ImageView mBack;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.apply_repair)
    TextView mApplyRepair;
    private LoadingDialog mDialog;
    /**
     * Read once in initData and reused by requestRefresh and onLoadMoreRequested, so every request
     * asks for the same kind of list; it stays false when the extra is absent.
     */
    boolean isManager = false;
    /**
     * Index of the most recently tapped row; onActivityResult applies the detail screen's result
     * to this position, so only the last tap is remembered.
     */
    private int mPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initView() {
        return R.layout.activity_schedule_replace_list;
    }


    @Override
    public void initData() {
        isManager = getIntent().getBooleanExtra("isManager", false);
        // The title text switches between two fixed strings according to the mode.
        mTitle.setText(isManager?"代课历史":"代课申请历史");
        // The data comes back to this screen through setAdapter.
        mPresenter.getScheduleReplaceList(isManager);
    }

    @Override
    public void showLoading(String content) {
        // The dialog is created on first use and reused afterwards; hideLoading before any
        // showLoading does nothing because of its null check.
        if (mDialog == null)
            mDialog = new LoadingDialog(this);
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
        finish();
    }

    @Override
    public void showNetError() {
        super.showNetError(true);
    }

    @Override
    public void hideNetError() {
        super.showNetError(false);
    }

    @Override
    protected void requestRefresh() {
        // Re-requests the list with the same isManager flag that initData used.
        mPresenter.getScheduleReplaceList(isManager);
    }

    @OnClick(com.zhihu.matisse.R.id.back)
    public void onViewClicked() {
        finished();
    }

    @Override
    public void setAdapter(ScheduleReplaceAdapter mAdapter, boolean load) {
        mScheduleReplaceList.setLayoutManager(new LinearLayoutManager(this));
        // Ties load-more to this RecyclerView, so scrolling to the end calls onLoadMoreRequested.
        mAdapter.setOnLoadMoreListener(this, mScheduleReplaceList);
        // When load is true, load-more is marked as ended at once, so the adapter shows its end
        // state instead of asking for another page.
        if (load)
            mAdapter.loadMoreEnd();
        mScheduleReplaceList.addItemDecoration(CommonUtils.setDivideDecoration(this,12,12,true));
        mScheduleReplaceList.setAdapter(mAdapter);
        // Shown by the adapter whenever it holds no items.
        mAdapter.setEmptyView(R.layout.empty_view);
        //设置点击事件
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            mPosition = position;
            ScheduleReplace.DataListBean item = mAdapter.getItem(position);
            Intent intent = new Intent(this, ScheduleReplaceDetailActivity.class);
            // The detail screen gets the record id, whether the record can be verified, and a
            // fixed role of "admin"; request code 1001 is the one onActivityResult matches.
            intent.putExtra("id", item.getId());
            intent.putExtra("handle", item.isVerify_abled());
            intent.putExtra("role","admin");
            startActivityForResult(intent,1001);
        });

    }

    @Override
    public void onLoadMoreRequested() {
        mPresenter.loadMore(isManager);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the detail request changes the list; cancelled or other results
        // leave it as it is.
        if(resultCode == RESULT_OK && requestCode == 1001){
            // A true "repeal" extra removes the row at mPosition; otherwise the whole result
            // intent goes to the presenter to refresh that row.
            boolean repeal = data.getBooleanExtra("repeal", false);
            if(repeal){
                mPresenter.remove(mPosition);
            }else {
                mPresenter.updateItem(mPosition,data);
            }
        }
    }
}
