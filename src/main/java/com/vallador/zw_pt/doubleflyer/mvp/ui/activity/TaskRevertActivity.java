/*
 * Lets the user reply to a task with text and picked files. The task id and the "isAttach" value
 * come from the launching intent. Tapping the attachment button has the presenter open a picker
 * with request code FILE_CODE. The chosen paths go back to the presenter through setData, and the
 * presenter supplies the list adapter through setAttachmentAdapter. Tapping "sure" sends the text,
 * id and attachment flag to the presenter with revertTask.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.mvp.contract.TaskRevertContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.TaskRevertPresent;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.AttachmentAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.zhihu.matisse.Matisse;

import java.util.List;

public class TaskRevertActivity extends WEActivity<TaskRevertPresent> implements TaskRevertContract.View {
    @BindView(R.id.back)
    BackView back;
    @BindView(R.id.sure)
    TextView sure;
    @BindView(R.id.task_revert_content)
    EditText taskRevertContent;
    @BindView(R.id.attachment_recycler)
    RecyclerView attachmentRecycler;
    @BindView(R.id.new_task_attachment)
    LinearLayout newTaskAttachment;

    /**
     * Request code that onActivityResult matches so it only handles this screen's picker result.
     */
    private static final int FILE_CODE = 101;
    private LoadingDialog mDialog;
    private int mId;
    private String mAttach;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate; mId is -1 and mAttach is null when the launcher did not
        // supply them.
        mId = getIntent().getIntExtra("task_id", -1);
        mAttach = getIntent().getStringExtra("isAttach");
        super.onCreate(savedInstanceState);

    }

    @Override
    public void showNetError() {

    }

    @Override
    public void hideNetError() {

    }

    @Override
    public void initData() {

    }

    @Override
    protected int initView() {
        return R.layout.activity_task_revert;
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
    public void finished() {
        finish();
    }

    @Override
    public void jumpActivity(Intent intent) {

    }

    @OnClick({R.id.back, R.id.new_task_attachment, R.id.sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.new_task_attachment:
                mPresenter.openImages(this, FILE_CODE);
                break;
            case R.id.sure:
                // The reply text is read as it stands at the moment of the tap.
                mPresenter.revertTask(taskRevertContent.getText().toString(), mId, mAttach);
                break;
            case R.id.back:
                finished();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed result from this picker is used; a cancelled pick leaves the attachment
        // list as it was.
        if (resultCode == RESULT_OK && requestCode == FILE_CODE) {
            // Matisse returns the picked items as file paths, which the presenter stores and
            // shows.
            List<String> mList = Matisse.obtainPathResult(data);
            mPresenter.setData(mList);

        }
    }

    @Override
    public void setAttachmentAdapter(AttachmentAdapter mAttachmentAdapter) {
        attachmentRecycler.setLayoutManager(new LinearLayoutManager(this));
        attachmentRecycler.addItemDecoration(CommonUtils.setDivideDecoration(this, 12, 12));
        attachmentRecycler.setAdapter(mAttachmentAdapter);
        // A tap on a row's child view removes that attachment from the adapter at once, with no
        // confirmation.
        mAttachmentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                adapter.remove(position);
            }
        });
    }
}
