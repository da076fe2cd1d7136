/*
 * Lists the students of one class for one exam and lets the head teacher write a comment for each.
 * The exam and class ids come from the intent in initData, and the presenter loads the list and
 * calls back setAdapter. Tapping a row opens a dialog filled with that student's current comment.
 * The dialog's callback hands the new text to the presenter together with the student id, the exam
 * id and the row position.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.entry.HeadTeacherRemark;
import com.vallador.zw_pt.doubleflyer.interf.RemarkInterface;
import com.vallador.zw_pt.doubleflyer.mvp.contract.HeadTeacherRemarkContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.HeadTeacherRemarkPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.HeadTeacherRemarkAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.dialog.HeadTeacherRemarkDialog;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.zhihu.matisse.R;

public class HeadTeacherRemarkActivity extends WEActivity<HeadTeacherRemarkPresenter>
        implements HeadTeacherRemarkContract.View {

    @BindView(R.id.back)
    BackView mBack;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.rv_remark)
    RecyclerView mRvRemark;


    private LoadingDialog mDialog;
    private int mClassId;
    private int mExamId;

    @Override
    protected int initView() {
        return com.vallador.zw_pt.doubleflyer.R.layout.activity_head_teacher_remark;
    }

    @Override
    public void initData() {
        // Both ids default to 0 when their extras are absent, and the same pair is reused on
        // refresh.
        mExamId = getIntent().getIntExtra("exam_id", 0);
        mClassId = getIntent().getIntExtra("class_id", 0);
        mPresenter.getHeadTeacherRemark(mExamId, mClassId);
    }

    @Override
    public void showLoading(String content) {
        if (mDialog == null) mDialog = new LoadingDialog(this);
        mDialog.show(content);
    }

    @Override
    public void hideLoading() {
        if (mDialog != null) mDialog.dismiss();
    }

    @Override
    public void jumpActivity(Intent intent) {

    }

    @Override
    protected void requestRefresh() {
        // A retry after a network error repeats the load with the same exam and class ids.
        mPresenter.getHeadTeacherRemark(mExamId, mClassId);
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

    @OnClick(R.id.back)
    public void onViewClicked() {
        finished();
    }

    @Override
    public void setAdapter(HeadTeacherRemarkAdapter mAdapter) {
        mRvRemark.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is bound to the RecyclerView before setEmptyView, because setEmptyView with
        // a layout id inflates it against the bound RecyclerView.
        mAdapter.bindToRecyclerView(mRvRemark);
        // The empty view is shown when the loaded list has no students.
        mAdapter.setEmptyView(com.vallador.zw_pt.doubleflyer.R.layout.empty_view);
        mRvRemark.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item and position are captured here for the dialog callback, which runs
                // later.
                HeadTeacherRemark.StudentListBean item = mAdapter.getItem(position);
                HeadTeacherRemarkDialog dialog = new HeadTeacherRemarkDialog();
                dialog.setListener(new RemarkInterface() {
                    @Override
                    public void callback(String reason) {
                        // The row position goes along with the ids, so the presenter can tie the
                        // result back to this row.
                        mPresenter.submitRemark(item.getId(), reason, mExamId, position);
                    }

                });
                // The dialog opens showing the student's existing comment, and the fixed tag names
                // the fragment transaction.
                dialog.show(item.getComment(), getSupportFragmentManager(),
                        "HeadTeacherRemarkDialog");
            }
        });
    }
}
