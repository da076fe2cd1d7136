/*
 * Shows one submitted reply to a task: its review status, text, replier, time and attachments.
 * Pass and reject buttons appear only while the reply awaits review. The reply arrives as a
 * Parcelable under "addEvaluation" in the extras. When an "id" extra is given, the presenter
 * fetches it instead and passes it to refreshView(data). Pass and reject go through presenter
 * dialogs. handleResult then returns the new status, the caller's row position and the remark with
 * setResult, and closes the screen.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.TaskNoHandle;
import com.vallador.zw_pt.doubleflyer.mvp.contract.TaskSubmitDetailContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.TaskSubmitDetailPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.TaskSubmitAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;

public class TaskSubmitDetailActivity extends WEActivity<TaskSubmitDetailPresenter> implements TaskSubmitDetailContract.View {

    @BindView(R.id.back)
    BackView back;
    @BindView(R.id.action_bar)
    RelativeLayout actionBar;
    @BindView(R.id.task_status_img)
    ImageView taskStatusImg;
    @BindView(R.id.task_status)
    TextView taskStatus;
    @BindView(R.id.task_submit_pass)
    TextView taskSubmitPass;
    @BindView(R.id.task_submit_reject)
    TextView taskSubmitReject;
    @BindView(R.id.task_revert_content)
    TextView taskRevertContent;
    @BindView(R.id.attachment_recycler)
    RecyclerView attachmentRecycler;
    @BindView(R.id.attachment_num)
    TextView attachmentNum;
    @BindView(R.id.task_submit_time)
    TextView taskSubmitTime;
    private TaskSubmitAdapter mAdapter;
    private LoadingDialog mDialog;
    private TaskNoHandle.DataListBean mSubmit;
    private int mPosition;
    private int mId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Extras are read before super.onCreate; mPosition and mId default to -1 when absent.
        Bundle bundle = getIntent().getExtras();
        mSubmit = bundle.getParcelable("addEvaluation");
        mPosition = bundle.getInt("position", -1);
        mId = bundle.getInt("id", -1);

        super.onCreate(savedInstanceState);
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
        mPresenter.getTaskAdminDetail(mId);
    }

    @Override
    protected int initView() {
        return R.layout.activity_task_submit_detail;
    }

    @Override
    public void initData() {
        // An id of -1 means the parcelled reply is shown as given; any other id is fetched from
        // the server, and requestRefresh fetches it again.
        if (mId != -1) {
            mPresenter.getTaskAdminDetail(mId);
        } else
            refreshView();
    }

    private void refreshView() {
        // Status 1 is passed, 2 rejected and 0 pending; only 0 shows the pass and reject buttons.
        // Any other value leaves the icon, text and buttons as the layout set them.
        switch (mSubmit.getStatus()) {
            case 1://通过
                taskStatusImg.setImageResource(R.drawable.ic_pass);
                taskStatus.setText("通过");
                taskSubmitPass.setVisibility(View.GONE);
                taskSubmitReject.setVisibility(View.GONE);
                taskStatus.setTextColor(ResourceUtils.getColor(this, R.color.text_color_a8d269));
                break;
            case 2://驳回
                taskStatusImg.setImageResource(R.drawable.ic_reject);
                taskStatus.setText("未通过");
                taskSubmitPass.setVisibility(View.GONE);
                taskSubmitReject.setVisibility(View.GONE);
                taskStatus.setTextColor(ResourceUtils.getColor(this, R.color.text_color_fb617f));
                break;
            case 0://待审核
                taskStatusImg.setImageResource(R.drawable.ic_handling);
                taskStatus.setText("待审核");
                taskSubmitPass.setVisibility(View.VISIBLE);
                taskSubmitReject.setVisibility(View.VISIBLE);
                taskStatus.setTextColor(ResourceUtils.getColor(this, R.color.text_color_feb64d));
                break;
        }
        taskRevertContent.setText(mSubmit.getDescription());
        taskSubmitPeople.setText(mSubmit.getReplier_name());
        taskSubmitTime.setText(mSubmit.getReply_time());

        // The attachment count and list are filled only for a non-empty list. Example: 3
        // attachments → the attachment_num string is formatted with 3 and a new adapter holds
        // those 3 rows.
        if (mSubmit.getReply_attachment_list() != null && mSubmit.getReply_attachment_list().size() > 0) {
            attachmentNum.setVisibility(View.VISIBLE);
            attachmentNum.setText(ResourceUtils.getString(this, R.string.attachment_num, mSubmit.getReply_attachment_list().size()));
            mAdapter = new TaskSubmitAdapter(R.layout.item_detail_attachment_layout, mSubmit.getReply_attachment_list());
            attachmentRecycler.setLayoutManager(new LinearLayoutManager(this));
            // refreshView can run more than once, such as after a refetch, so the divider is added
            // only the first time to avoid stacking dividers.
            if (attachmentRecycler.getItemDecorationCount() == 0)
                attachmentRecycler.addItemDecoration(CommonUtils.setDivideDecoration(this, 12, 12));
            attachmentRecycler.setAdapter(mAdapter);
            mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    TaskNoHandle.DataListBean.ReplyAttachmentListBean data = mAdapter.getItem(position);
                    // Opening goes through CommonUtils with the file's name and URL and the
                    // fragment manager.
                    CommonUtils.openAttachment(data.getName(), TaskSubmitDetailActivity.this, data.getAttachment_url(), getSupportFragmentManager());
                }
            });
        }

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
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    @Override
    public void finished() {
        finish();
    }

    @Override
    public void jumpActivity(Intent intent) {

    }

    /**
     * Bound by ButterKnife like the fields above and filled with the replier's name in
     * refreshView.
     */
    @BindView(R.id.task_submit_people)
    TextView taskSubmitPeople;


    @OnClick({R.id.back, R.id.task_submit_pass, R.id.task_submit_reject})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finished();
                break;
            case R.id.task_submit_pass:
                // The reply id is passed with status code 1 for pass and 2 for reject, the same
                // codes refreshView reads.
                mPresenter.showPassDialog(getSupportFragmentManager(), mSubmit.getReply_id(), 1);
                break;
            case R.id.task_submit_reject:
                mPresenter.showRejectDialog(getSupportFragmentManager(), mSubmit.getReply_id(), 2);
                break;

        }
    }

    @Override
    public void handleResult(int status, String remark) {
        // The caller gets back the position it passed in (or -1), so it can update that row with
        // the new status and remark.
        Intent intent = new Intent();
        intent.putExtra("status", status);
        intent.putExtra("position", mPosition);
        intent.putExtra("remark", remark);
        setResult(RESULT_OK, intent);
        finished();
    }

    @Override
    public void refreshView(TaskNoHandle.DataListBean data) {
        // Replaces the shown reply with the fetched one and redraws every field from it.
        mSubmit = data;
        refreshView();
    }


}
