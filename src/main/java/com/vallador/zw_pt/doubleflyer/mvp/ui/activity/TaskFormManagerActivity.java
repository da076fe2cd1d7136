/*
 * Lists the forms returned by the presenter in a paged RecyclerView and lets the user create, open
 * or delete them. initData and requestRefresh both ask the presenter for the list through
 * getFormAdmin, and the presenter answers by calling setAdapter with the adapter it built.
 * Scrolling to the end of the list calls onLoadMoreRequested, which asks the presenter for the
 * next page. A tap on a row either opens a detail screen for that row's id or hands the id and
 * position to the presenter's delete dialog. The loading dialog is created on first use and reused
 * afterwards.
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
import com.vallador.zw_pt.doubleflyer.entry.FormAdmin;
import com.vallador.zw_pt.doubleflyer.mvp.contract.TaskFormManagerContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.TaskFormManagerPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.FormManagerAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.DividerDecoration;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.zhihu.matisse.R;
import com.zw.baselibrary.util.UiUtils;

public class TaskFormManagerActivity extends WEActivity<TaskFormManagerPresenter> implements TaskFormManagerContract.View,
        BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.back)
    BackView mBack;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.title)
    TextView mTitle;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.rv_form)
    RecyclerView mRvForm;
    /**
     * Stays null until the first showLoading, so hideLoading must tolerate a missing dialog.
     */
    private LoadingDialog mDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

    }

    @Override
    public void initData() {
        mPresenter.getFormAdmin();
    }


    @Override
    public void showLoading(String message) {
        // Created lazily and then reused, so repeated loads show the same dialog instead of
        // stacking new ones.
        if (mDialog == null){
            mDialog = new LoadingDialog(this);
        }
        mDialog.show(message);
    }

    @Override
    public void hideLoading() {
        // Without this check, a hide arriving before any show would throw a NullPointerException.
        if (mDialog != null){
            mDialog.dismiss();
        }
    }

    @Override
    protected void requestRefresh() {
        mPresenter.getFormAdmin();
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
        // Both contract methods go to the base class overload, with true to show the error state
        // and false to hide it.
        showNetError(true);
    }

    @Override
    public void hideNetError() {
        showNetError(false);
    }

    /**
     * The back id comes from the image picker library's R class and the new-form id from the app's
     * R class, and the switch cases must use the same classes to match.
     */
    @OnClick({R.id.back, com.vallador.zw_pt.doubleflyer.R.id.tv_form_new})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finished();
                break;
            case com.vallador.zw_pt.doubleflyer.R.id.tv_form_new:
                jumpActivity(new Intent(this,TaskFormApplyActivity.class));
                break;
        }
    }

    /**
     * Each call sets a new layout manager, adds a divider and installs load-more, empty-view and
     * child-click handling before attaching the adapter. The divider height is 12dp converted to
     * pixels, so on a screen with density 2.0 it is 24px.
     */
    @Override
    public void setAdapter(FormManagerAdapter formManagerAdapter,boolean first) {
        mRvForm.setLayoutManager(new LinearLayoutManager(this));
        mRvForm.addItemDecoration(new DividerDecoration(CommonUtils.dip2px(this,12),0,0, ResourceUtils.getColor(this,com.vallador.zw_pt.doubleflyer.R.color.background_f6f7fa),true));
        formManagerAdapter.setOnLoadMoreListener(this, mRvForm);
        // When first is true, the adapter is put straight into its no-more-data state, so
        // scrolling to the end does not request another page.
        if (first) {
            formManagerAdapter.loadMoreEnd();
        }
        // This layout is shown in place of rows when the adapter holds no data.
        formManagerAdapter.setEmptyView(com.vallador.zw_pt.doubleflyer.R.layout.empty_view);
        mRvForm.setAdapter(formManagerAdapter);
        formManagerAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is looked up by the clicked position, and that same position is passed
                // to the delete dialog along with the row's id.
                FormAdmin.DataListBean dataListBean = formManagerAdapter.getItem(position);
                switch (view.getId()){
                    case com.vallador.zw_pt.doubleflyer.R.id.cl_click:
                        Intent intent=new Intent(view.getContext(), TaskFormAdminDetailActivity.class);
                        // The detail screen receives the form id under the key "id".
                        intent.putExtra("id",dataListBean.getId());
                        jumpActivity(intent);
                        break;
                    case com.vallador.zw_pt.doubleflyer.R.id.form_delete:
                        mPresenter.showDeleteDialog(getSupportFragmentManager(),dataListBean.getId(),position);
                        break;
                }
            }
        });
    }


    @Override
    public void onLoadMoreRequested() {
        mPresenter.loadMore();
    }

    @Override
    protected int initView() {
        return com.vallador.zw_pt.doubleflyer.R.layout.activity_task_form_manager;
    }

}
