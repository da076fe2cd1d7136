/*
 * Shows a form's fields either as a read-only preview or, when the "write" extra is true, as a
 * form to fill in and submit. onCreate reads the fields, the write flag, an id and an optional
 * earlier reply from the intent before calling super.onCreate. initData then chooses between
 * editing the earlier reply and making a new submission, and hands the data to the presenter,
 * which returns its adapter through setAdapter. The submit button sends either the reply's id to
 * the presenter's editor method or the form id to submit. Date fields open a picker only in write
 * mode.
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
import com.vallador.zw_pt.doubleflyer.entry.FormDetail;
import com.vallador.zw_pt.doubleflyer.entry.json.FormNew;
import com.vallador.zw_pt.doubleflyer.mvp.contract.TaskFormPreviewContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.TaskFormPreviewPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.TaskFormPreviewAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.zhihu.matisse.R;

import java.util.List;

public class TaskFormPreviewActivity extends WEActivity<TaskFormPreviewPresenter> implements TaskFormPreviewContract.View {


    @BindView(R.id.back)
    BackView mBack;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.title)
    TextView mTitle;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.submit)
    TextView mSubmit;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.rv_preview)
    RecyclerView mRvPreview;
    private List<FormNew.FieldsBean> mForm;
    private boolean mWrite;
    private int mId;
    private LoadingDialog mDialog;
    /**
     * Set only when writing and an earlier reply exists; it decides whether submit edits that
     * reply or creates a new one.
     */
    private boolean editor;
    /**
     * Null when the form is being filled in for the first time.
     */
    private FormDetail.CustomFormDataBean.ReplyDataBean mReply;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The extras bundle is used without a null check, so callers must always pass extras; a
        // missing "id" reads as 0.
        Bundle bundle = getIntent().getExtras();
        mForm = bundle.getParcelableArrayList("form");
        mWrite = bundle.getBoolean("write",false);
        mId = bundle.getInt("id");
        mReply = bundle.getParcelable("reply");
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        if (mWrite && mReply != null){
            editor = true;
        }
        // INVISIBLE rather than GONE keeps the button's space in the title bar in read-only mode.
        mSubmit.setVisibility(mWrite ? View.VISIBLE : View.INVISIBLE);
        mPresenter.initForm(mForm,mReply,mWrite);
    }


    @Override
    public void showLoading(String message) {
        if (mDialog == null){
            mDialog = new LoadingDialog(this);
        }
        mDialog.show(message);
    }

    @Override
    public void hideLoading() {
        if (mDialog != null){
            mDialog.dismiss();
        }
    }

    @Override
    public void finished() {
        finish();
    }

    @OnClick({R.id.back, com.vallador.zw_pt.doubleflyer.R.id.submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finished();
                break;
            case com.vallador.zw_pt.doubleflyer.R.id.submit:
                // editor is set only when mReply is non-null, so this branch never reads the id of
                // a missing reply.
                if (editor){
                    mPresenter.editor(mReply.getId());
                }else {
                    mPresenter.submit(mId);
                }
                break;
        }
    }

    @Override
    public void setAdapter(TaskFormPreviewAdapter previewAdapter) {
        mRvPreview.setLayoutManager(new LinearLayoutManager(this));
        mRvPreview.setAdapter(previewAdapter);
        previewAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // In read-only preview, taps on items do nothing.
                if (!mWrite) {
                    return;
                }
                int type = previewAdapter.getItemViewType(position);
                // The soft keyboard is closed before any picker opens, including for view types
                // that fall through the switch.
                CommonUtils.closeKeyboard(mBaseApplication,view);
                switch (type){
                    // date item: pick date only
                    case 16312:
                        // The item's position is passed along so the presenter knows which field
                        // the chosen date belongs to.
                        mPresenter.showDate(false,position,TaskFormPreviewActivity.this);
                        break;
                    // date-time item: pick date and time
                    case 17312:
                        mPresenter.showDate(true,position,TaskFormPreviewActivity.this);
                        break;
                }
            }
        });
    }


    /**
     * Left empty, so network-error calls from the presenter have no visible effect on this screen.
     */
    @Override
    public void hideNetError() {
    }

    @Override
    protected int initView() {
        return com.vallador.zw_pt.doubleflyer.R.layout.activity_task_form_preview;
    }

    @Override
    public void jumpActivity(Intent intent) {
    }

    @Override
    public void showNetError() {
    }

}
