/*
 * Shows the detail of one salary slip. initData reads the slip id and an optional title from the
 * launching Intent and asks the presenter for the detail. The presenter replies through the view
 * contract: setAdapter supplies a ready adapter and the remark text, and showLoading, hideLoading,
 * showNetError and hideNetError drive the dialog and the base class's error state. The id is kept
 * in mId so requestRefresh repeats the same request.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ISalaryDetailContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.SalaryDetailPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.SalaryDetailAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.zw.baselibrary.util.UiUtils;

/**
 * 工资条明细: 参数 id、title
 */
public class SalaryDetailActivity extends WEActivity<SalaryDetailPresenter> implements ISalaryDetailContract.IView {

    private RecyclerView mRvDetail;
    private TextView mRemark;
    private LoadingDialog mDialog;
    private int mId;

    @Override
    protected int initView() {
        return R.layout.activity_salary_detail;
    }

    @Override
    public void initData() {
        // The default is -1 when the launcher passed no id, and that value is still sent to the
        // presenter.
        mId = getIntent().getIntExtra("id", -1);
        String title = getIntent().getStringExtra("title");
        ((TextView) findViewById(R.id.title)).setText(TextUtils.isEmpty(title) ? "工资明细" : title);
        findViewById(R.id.back).setOnClickListener(v -> finished());
        mRvDetail = findViewById(R.id.rv_salary_detail);
        mRemark = findViewById(R.id.salary_remark);
        // The views are bound before the request because setAdapter, which the presenter calls
        // with the result, writes to mRvDetail and mRemark.
        mPresenter.getDetail(mId);
    }

    @Override
    protected void requestRefresh() {
        // Reuses the id read in initData, so a retry reloads the same slip.
        mPresenter.getDetail(mId);
    }

    @Override
    public void setAdapter(SalaryDetailAdapter detailAdapter, String remark) {
        mRvDetail.setLayoutManager(new LinearLayoutManager(this));
        // Each call replaces the adapter, so a result arriving after a refresh swaps the whole
        // list.
        mRvDetail.setAdapter(detailAdapter);
        // An empty or null remark hides the row. The text is set either way, and a null remark
        // would format as 备注：null but stays hidden.
        mRemark.setVisibility(TextUtils.isEmpty(remark) ? View.GONE : View.VISIBLE);
        mRemark.setText(String.format("备注：%s", remark));
    }

    @Override
    public void showLoading(String content) {
        // The dialog is created on first use and reused for later calls.
        if (mDialog == null) {
            mDialog = new LoadingDialog(this);
        }
        mDialog.show(content);
    }

    @Override
    public void hideLoading() {
        // The guard covers hideLoading arriving before any showLoading.
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    @Override
    public void showNetError() {
        // Forwards to the base class overload with true. hideNetError passes false.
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
