/*
 * Lists overtime requests waiting to be handled and lets the user open one and act on it. initData
 * and requestRefresh both ask the presenter to load the list, and the presenter answers through
 * setAdapter. Tapping a row records its position on the adapter and starts the admin detail screen
 * for a result. A RESULT_OK reply with the matching request code then makes the presenter delete
 * an item. A header button opens the overtime history screen.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.entry.OverTime;
import com.vallador.zw_pt.doubleflyer.mvp.contract.OverTimeManagerContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.OverTimeManagerPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.OvertimeManagerAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.zhihu.matisse.R;
import com.zw.baselibrary.util.UiUtils;

public class OverTimeManagerActivity extends WEActivity<OverTimeManagerPresenter> implements OverTimeManagerContract.View {

    @BindView(R.id.back)
    BackView mBack;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.rv_overtime_wait)
    RecyclerView mRvOvertimeWait;

    /**
     * Built lazily on the first showLoading call and reused; it is null before that, hence the
     * check in hideLoading.
     */
    private LoadingDialog mDialog;

    /**
     * Request code for the detail screen; onActivityResult acts only on replies that carry this
     * value.
     */
    private final int CODE_DELETE=1211;

    @Override
    protected int initView() {
        return com.vallador.zw_pt.doubleflyer.R.layout.activity_over_time_manager;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        mPresenter.getOverHandleList();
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
        showNetError(true);
    }

    @Override
    public void hideNetError() {
        showNetError(false);
    }

    @Override
    protected void requestRefresh() {
        mPresenter.getOverHandleList();
    }

    @OnClick({R.id.back, com.vallador.zw_pt.doubleflyer.R.id.overtime_history})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finished();
                break;

            case com.vallador.zw_pt.doubleflyer.R.id.overtime_history:
                jumpActivity(new Intent(this, OverTimeHistoryActivity.class));
                break;
        }
    }

    @Override
    public void setAdapter(OvertimeManagerAdapter overtimeManagerAdapter) {
        mRvOvertimeWait.setLayoutManager(new LinearLayoutManager(this));
        mRvOvertimeWait.addItemDecoration(CommonUtils.setDivideDecoration(this, 12, 12, true));
        mRvOvertimeWait.setAdapter(overtimeManagerAdapter);
        overtimeManagerAdapter.setEmptyView(com.vallador.zw_pt.doubleflyer.R.layout.empty_view, (ViewGroup) mRvOvertimeWait.getParent());
        overtimeManagerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                OverTime.DataListBean dataListBean = overtimeManagerAdapter.getItem(position);
                // deleteItem takes no position, so the tapped row is stored on the adapter here,
                // before the detail screen opens. This is the only place in this class that
                // records which row was opened.
                overtimeManagerAdapter.setPos(position);
                Intent intent=new Intent(OverTimeManagerActivity.this,OverTimeAdminDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable("overtime", dataListBean);
                intent.putExtras(bundle);
                // Started for a result rather than through jumpActivity, so that the reply comes
                // back to onActivityResult.
                startActivityForResult(intent,CODE_DELETE);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both checks are needed: a cancelled detail screen, or a reply to another request code,
        // does nothing here.
        if(resultCode==RESULT_OK&&requestCode==CODE_DELETE){
            mPresenter.deleteItem();
        }
    }
}
