/*
 * Shows a paged list of forms from the presenter and opens a details screen for the tapped form.
 * The presenter supplies the adapter through setAdapter, and this activity forwards load-more and
 * refresh requests back to it. An isAdmin intent extra decides whether the form-manager entry is
 * shown. The position of the last tapped row is remembered so that a later EventBus event carrying
 * a Map can ask the presenter to update that row.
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
import com.vallador.zw_pt.doubleflyer.entry.Form;
import com.vallador.zw_pt.doubleflyer.mvp.contract.TaskFormContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.TaskFormPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.TaskFormAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.DividerDecoration;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.zhihu.matisse.R;
import com.zw.baselibrary.util.UiUtils;

import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TaskFormActivity extends WEActivity<TaskFormPresenter> implements TaskFormContract.View, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.back)
    BackView mBack;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.title)
    TextView mTitle;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.tv_form_manager)
    TextView mTvFormManager;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.rv_form)
    RecyclerView mRvForm;

    private boolean isAdmin;
    private LoadingDialog mDialog;
    /**
     * -1 means no row has been opened yet, and formValue ignores events while it holds that value.
     */
    private int current_position= -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A missing extra gives false, which leaves the manager entry hidden.
        isAdmin = getIntent().getBooleanExtra("isAdmin", false);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        // Only admins get the manager entry made visible here.
        if (isAdmin) {
            mTvFormManager.setVisibility(View.VISIBLE);
        }
        mPresenter.getFormList();
    }

    @Override
    public void showLoading(String content) {
        // The dialog is built on first use and reused by later calls.
        if (mDialog == null) {
            mDialog = new LoadingDialog(this);
        }
        mDialog.show(content);
    }

    @Override
    public void hideLoading() {
        // Calling this before any showLoading does nothing because no dialog exists yet.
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
    protected void requestRefresh() {
        // A refresh reloads the list through the same presenter call used at startup.
        mPresenter.getFormList();
    }

    @OnClick({R.id.back, com.vallador.zw_pt.doubleflyer.R.id.tv_form_manager})
    public void onViewClicked(View view) {
        // Back closes this screen, and the manager entry opens TaskFormManagerActivity.
        switch (view.getId()) {
            case R.id.back:
                finished();
                break;
            case com.vallador.zw_pt.doubleflyer.R.id.tv_form_manager:
                jumpActivity(new Intent(this, TaskFormManagerActivity.class));
                break;
        }
    }

    @Override
    public void setAdapter(TaskFormAdapter formAdapter, boolean loadEnd) {
        mRvForm.setLayoutManager(new LinearLayoutManager(this));
        // The divider height is 12dp converted to pixels for this device.
        mRvForm.addItemDecoration(new DividerDecoration(CommonUtils.dip2px(this, 12), 0, 0, ResourceUtils.getColor(this, com.vallador.zw_pt.doubleflyer.R.color.background_f6f7fa), true));
        formAdapter.setOnLoadMoreListener(this, mRvForm);
        formAdapter.setEmptyView(com.vallador.zw_pt.doubleflyer.R.layout.empty_view);
        // When the presenter reports no further pages, loadMoreEnd stops onLoadMoreRequested from
        // being triggered.
        if (loadEnd) {
            formAdapter.loadMoreEnd();
        }
        mRvForm.setAdapter(formAdapter);
        formAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Stored so the EventBus handler knows which row to refresh when the details
                // screen reports back.
                current_position = position;
                Form.DataListBean item = formAdapter.getItem(position);
                Intent intent = new Intent(TaskFormActivity.this, TaskFormDetailsActivity.class);
                intent.putExtra("id", item.getId());
                long l = CommonUtils.betweenTimeMillis(item.getDeadline());
                // end is true when betweenTimeMillis returns zero or less for the deadline, for
                // example 0 or -5000.
                intent.putExtra("end", l <= 0);
                jumpActivity(intent);
            }
        });
    }

    /**
     * 允许注册EventBus
     */
    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected int initView() {
        return com.vallador.zw_pt.doubleflyer.R.layout.activity_task_form;
    }

    @Override
    public void onLoadMoreRequested() {
        // Paging is delegated entirely to the presenter.
        mPresenter.loadMore();
    }

    /**
     * Any Map<String, String> posted on the bus triggers this on the main thread, and the map's
     * contents are not read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void formValue(Map<String, String> map) {
        if(current_position!=-1){
            // current_position is not reset afterwards, so each later event updates the same row
            // again.
            mPresenter.updateDate(current_position);
        }
    }
}
