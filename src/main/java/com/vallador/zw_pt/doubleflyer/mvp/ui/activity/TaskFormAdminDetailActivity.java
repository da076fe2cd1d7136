/*
 * Shows one form's admin detail: the form id arrives as the "id" intent extra, the presenter loads
 * it, and then calls saveShow to fill the header and setAdapter to install the reply list. Tapping
 * a reply opens an approval screen with that reply and the form's field list, and the tapped row
 * is remembered. When a FormAudit event is later posted, the row index and the audit go back to
 * the presenter so it can update that row. The refresh path simply repeats the initial load with
 * the same id.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.FormAdminDetail;
import com.vallador.zw_pt.doubleflyer.entry.FormAudit;
import com.vallador.zw_pt.doubleflyer.entry.FormReply;
import com.vallador.zw_pt.doubleflyer.mvp.contract.TaskFormAdminDetailContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.TaskFormAdminDetailPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.FormReplyAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.zw.baselibrary.util.UiUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TaskFormAdminDetailActivity extends WEActivity<TaskFormAdminDetailPresenter> implements TaskFormAdminDetailContract.View {
    @BindView(com.zhihu.matisse.R.id.back)
    BackView mBack;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.constraintLayout)
    RelativeLayout mConstraintLayout;
    @BindView(R.id.iv_form_look)
    ImageView mIvFormLook;
    @BindView(R.id.tv_form_title)
    TextView mTvFormTitle;
    @BindView(R.id.tv_form_name)
    TextView mTvFormName;
    @BindView(R.id.tv_form_time)
    TextView mTvFormTime;
    @BindView(R.id.tv_form_remark)
    TextView mTvFormRemark;
    @BindView(R.id.teacher_revert_sms_notice)
    TextView mTeacherRevertSmsNotice;
    @BindView(R.id.rv_form_flow)
    RecyclerView mRvFormFlow;
    @BindView(R.id.form_more_num)
    TextView mFormMoreNum;
    @BindView(R.id.tv_form_initiate)
    TextView mTvFormInitiate;
    @BindView(R.id.tv_form_initiate_name)
    TextView mTvFormInitiateName;
    @BindView(R.id.tv_form_initiate_time)
    TextView mTvFormInitiateTime;
    @BindView(R.id.sms_notice_root)
    LinearLayout smsNoticeRoot;

    /**
     * Form id taken from the launching intent, or -1 when the extra is missing; it is passed
     * unchanged to every presenter load.
     */
    private int mId;
    private LoadingDialog mDialog;
    private FormAdminDetail.FormDataBean mForm;
    /**
     * Index of the reply row last opened for approval; it stays -1 until a row with a non-zero id
     * is tapped, and that -1 is what updateItem forwards if an audit arrives first.
     */
    private int current_position = -1;

    /**
     * Returning true opts this screen into EventBus delivery, which is how updateItem receives
     * FormAudit events.
     */
    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // mId is read before super.onCreate, so it is already set if the base class reaches
        // initData while it is creating the activity.
        mId = getIntent().getIntExtra("id", -1);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        mPresenter.getFormAdminDetail(mId);
    }

    @Override
    public void showLoading(String content) {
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
        showNetError(true);
    }

    @Override
    public void hideNetError() {
        showNetError(false);
    }

    /**
     * A refresh simply reruns the first load for the same mId.
     */
    @Override
    protected void requestRefresh() {
        initData();
    }

    @Override
    protected int initView() {
        return R.layout.activity_task_form_admin_detail;
    }

    @OnClick({com.zhihu.matisse.R.id.back, R.id.iv_form_look})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.zhihu.matisse.R.id.back:
                finished();
                break;
            case R.id.iv_form_look:
                Intent intent = new Intent(this, TaskFormPreviewActivity.class);
                Bundle bundle = new Bundle();
                // The preview gets the current form's field list, cast to ArrayList because Bundle
                // only takes that type; mForm is set in saveShow, the same call that makes this
                // icon visible.
                bundle.putParcelableArrayList("form", (ArrayList<? extends Parcelable>) mForm.getField_list());
                intent.putExtras(bundle);
                jumpActivity(intent);
                break;
        }
    }

    /**
     * Called by the presenter with the loaded detail. It stores the form data in mForm so the
     * preview and approval screens can reuse its field list.
     */
    @Override
    public void saveShow(FormAdminDetail detail) {
        mForm = detail.getForm_data();
        mIvFormLook.setVisibility(View.VISIBLE);
        mTvFormTitle.setText(mForm.getName());
        mTvFormName.setText(mForm.getPublisher_name());
        mTvFormRemark.setText(mForm.getRemark());
        // The remark line is hidden when the remark is null or empty, so no blank row is left.
        mTvFormRemark.setVisibility(TextUtils.isEmpty(mForm.getRemark())?View.GONE:View.VISIBLE);
        mTvFormTime.setText("创建于" + mForm.getPublish_time());
        // The yes/no choice ("是" or "否") is inserted into the notice string resource, and the
        // result is parsed as HTML so markup in the resource is styled.
        if (!mForm.isReply_sms_notice())
            mTeacherRevertSmsNotice.setText(Html.fromHtml(ResourceUtils.getString(this, R.string.teacher_revert_sms_notice, "否")));
        else {
            mTeacherRevertSmsNotice.setText(Html.fromHtml(ResourceUtils.getString(this, R.string.teacher_revert_sms_notice, "是")));
        }
        mFormMoreNum.setVisibility(View.VISIBLE);
        mTvFormInitiate.setVisibility(View.VISIBLE);
        mTvFormInitiateName.setText(mForm.getPublisher_name() + " 创建表单");
        mTvFormInitiateTime.setText(mForm.getPublish_time());
        // The round creator badge shows only the last two characters of the publisher name (see
        // subString).
        mTvFormInitiate.setText(subString(mForm.getPublisher_name()));
        // Form type 1 hides the whole SMS notice row; any other type shows it.
        if (mForm.getForm_type() == 1) {
            smsNoticeRoot.setVisibility(View.GONE);
        } else {
            smsNoticeRoot.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setAdapter(FormReplyAdapter formReplyAdapter) {
        mRvFormFlow.setLayoutManager(new LinearLayoutManager(this));
        mRvFormFlow.addItemDecoration(CommonUtils.setDivideDecoration(this, 12, 12, true));
        mRvFormFlow.setAdapter(formReplyAdapter);
        // The approval screen gets the tapped reply and the form's field list. The row position is
        // kept so that an audit event returning later can update the same row.
        formReplyAdapter.setOnItemClickListener((adapter, view, position) -> {
            FormReply.DataListBean item = formReplyAdapter.getItem(position);
            // Rows whose id is 0 cannot be opened and do not change current_position.
            if (item.getId() == 0)
                return;
            current_position = position;
            Intent intent = new Intent(this, TaskFormApproveActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable("reply", item);
            bundle.putParcelableArrayList("form", (ArrayList<? extends Parcelable>) mForm.getField_list());
            intent.putExtras(bundle);
            jumpActivity(intent);
        });
    }

    /**
     * Keeps the last two characters of a longer name, e.g. "ABCDE" becomes "DE"; names of two
     * characters or fewer are returned unchanged.
     */
    private String subString(String leftName) {
        return leftName.length() > 2 ? leftName.substring(leftName.length() - 2, leftName.length()) : leftName;
    }

    /**
     * Runs on the main thread for each posted FormAudit and hands the presenter the remembered row
     * index together with the audit.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateItem(FormAudit formAudit){
        mPresenter.updateItem(current_position,formAudit);
    }
}
