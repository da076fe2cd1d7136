/*
 * Shows one custom form task fetched by id. The "id" extra goes to the presenter, which calls back
 * saveShow with the form data. saveShow fills the header texts, the SMS notice row, the look/edit
 * icon and the status label. The stored form data and the deadline flag mEnd then drive two click
 * paths: opening TaskFormPreviewActivity with a bundle chosen by reply status, and asking the
 * presenter to confirm a reply. A map posted over EventBus on the main thread replaces the reply
 * with one marked "待审核" and refreshes the status and icon without a reload.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.FormDetail;
import com.vallador.zw_pt.doubleflyer.mvp.contract.TaskFormDetailsContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.TaskFormDetailsPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.zw.baselibrary.util.UiUtils;

import java.util.ArrayList;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 自定义表单 详情
 */
public class TaskFormDetailsActivity extends WEActivity<TaskFormDetailsPresenter> implements TaskFormDetailsContract.View {

    @BindView(com.zhihu.matisse.R.id.back)
    BackView mBack;
    @BindView(R.id.title)
    TextView mTitle;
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
    @BindView(R.id.rv_form_flow)
    RecyclerView mRvFormFlow;
    @BindView(R.id.tv_form_status)
    TextView mTvFormStatus;
    @BindView(R.id.teacher_revert_sms_notice)
    TextView mTeacherRevertSmsNotice;
    @BindView(R.id.sms_notice_root)
    LinearLayout smsNoticeRoot;

    /**
     * Form id from the "id" extra, or -1 when the extra is absent; every fetch, the preview bundle
     * and the confirm call use it.
     */
    private int mId;
    /**
     * Last data given to saveShow; null until the first load succeeds, which is why both click
     * paths test it first.
     */
    private FormDetail.CustomFormDataBean mFormData;
    /**
     * True once the deadline is reached, as set in saveShow; it turns off writing in the preview
     * and forces the look icon.
     */
    private boolean mEnd;
    /**
     * Created on the first showLoading and reused for later ones.
     */
    private LoadingDialog mDialog;

    @Override
    protected int initView() {
        return R.layout.activity_task_form_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate so the id is already set when base-class setup runs; a
        // missing extra passes -1 on unchanged to the presenter.
        mId = getIntent().getIntExtra("id", -1);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        mPresenter.getFormDetails(mId);
    }


    @Override
    public void showLoading(String content) {
        // Lazy creation means one dialog instance per activity, however often loading is shown.
        if (mDialog == null) {
            mDialog = new LoadingDialog(this);
        }
        mDialog.show(content);
    }

    @Override
    public void hideLoading() {
        // Does nothing when loading was never shown, so hideLoading can be called first.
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
        // A refresh repeats the same fetch by id, and its result comes back through saveShow
        // again.
        mPresenter.getFormDetails(mId);
    }

    @Override
    protected boolean useEventBus() {
        // Opts this screen into EventBus, which formValue depends on to receive posted maps.
        return true;
    }

    @OnClick({com.zhihu.matisse.R.id.back, R.id.iv_form_look, R.id.tv_form_status})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.zhihu.matisse.R.id.back:
                finished();
                break;
            case R.id.iv_form_look:
                if (mFormData != null) {
                    Intent intent = new Intent(this, TaskFormPreviewActivity.class);
                    Bundle bundle = new Bundle();
                    // The field list is cast to ArrayList because Bundle only stores parcelable
                    // lists of that type.
                    bundle.putParcelableArrayList("form", ((ArrayList<? extends Parcelable>) mFormData.getField_list()));
                    // The status picks the extras: "未提交" sends only "write", "待确认" sends only
                    // "reply", "未通过" sends both, and any other status sends "reply". For example,
                    // "未通过" after the deadline sends write=false together with the reply.
                    if (mFormData.getReply_data().getStatus().equals("未提交")) {
                        bundle.putBoolean("write", !mEnd);
                    } else if (mFormData.getReply_data().getStatus().equals("待确认")) {
                        bundle.putParcelable("reply", mFormData.getReply_data());
                    } else if (mFormData.getReply_data().getStatus().equals("未通过")) {
                        bundle.putBoolean("write", !mEnd);
                        bundle.putParcelable("reply", mFormData.getReply_data());
                    } else {
                        bundle.putParcelable("reply", mFormData.getReply_data());
                    }
                    // The form id is added on every path, so the preview always knows which form
                    // it shows.
                    bundle.putInt("id", mId);
                    intent.putExtras(bundle);
                    jumpActivity(intent);
                }
                break;
            case R.id.tv_form_status:
                // 自定义 表单 需要 填写确定
                if (mFormData != null && mFormData.getReply_data().getStatus().equals("待确认") && mFormData.getForm_type() == 1){
                    mPresenter.formConfirm(mFormData.getReply_data().getId(), mId);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void saveShow(FormDetail.CustomFormDataBean custom_form_data) {
        mFormData = custom_form_data;
        // Form type 1 hides the SMS notice row; every other type shows it.
        if (custom_form_data.getForm_type() == 1) {
            smsNoticeRoot.setVisibility(View.GONE);
        } else {
            smsNoticeRoot.setVisibility(View.VISIBLE);
        }
        Log.e("msg", "---> " + CommonUtils.betweenTimeMillis(mFormData.getDeadline()));
        // A non-positive result from betweenTimeMillis for the deadline, including exactly 0,
        // counts as ended.
        mEnd = CommonUtils.betweenTimeMillis(mFormData.getDeadline()) <= 0;
        mTvFormTitle.setText(mFormData.getName());
        mTvFormName.setText(mFormData.getPublisher_name());
        mTvFormRemark.setText(mFormData.getRemark());
        // Hides the remark line when the remark is null or empty, so no blank row is left.
        mTvFormRemark.setVisibility(TextUtils.isEmpty(mFormData.getRemark()) ? View.GONE : View.VISIBLE);
        mTvFormTime.setText(mFormData.getPublish_time());
        // Fills the notice string resource with "否" or "是", then parses it as HTML so its markup
        // is shown styled.
        if (!mFormData.isReply_sms_notice()) {
            mTeacherRevertSmsNotice.setText(Html.fromHtml(ResourceUtils.getString(this, R.string.teacher_revert_sms_notice, "否")));
        } else {
            mTeacherRevertSmsNotice.setText(Html.fromHtml(ResourceUtils.getString(this, R.string.teacher_revert_sms_notice, "是")));
        }
        // "未通过" before the deadline shows the look icon for type 1 and the editor icon otherwise;
        // "已通过", "待审核" or an ended form always shows the look icon.
        if (mFormData.getReply_data().getStatus().equals("未通过") && !mEnd) {
            if (mFormData.getForm_type() == 1) {
                mIvFormLook.setImageResource(R.drawable.zw_form_look_icon);
            } else {
                mIvFormLook.setImageResource(R.drawable.zw_form_editor_icon);
            }
        } else if (mFormData.getReply_data().getStatus().equals("已通过") || mFormData.getReply_data().getStatus().equals("待审核") || mEnd) {
            mIvFormLook.setImageResource(R.drawable.zw_form_look_icon);
        } else {
            // Any other status changes the icon only for type 1; other types keep the image they
            // already had.
            if (mFormData.getForm_type() == 1) {
                mIvFormLook.setImageResource(R.drawable.zw_form_look_icon);
            }
        }
        // The icon is made visible only once data exists, so there is nothing to tap before the
        // first load.
        mIvFormLook.setVisibility(View.VISIBLE);
        setStatus();
    }

    private void setStatus() {
        // The raw status text is the default; the switch below may replace it and sets the colour.
        // A status outside these cases keeps the raw text and its current colour.
        mTvFormStatus.setText(mFormData.getReply_data().getStatus());
        switch (mFormData.getReply_data().getStatus()) {
            case "待确认":
                // A pending confirmation shows an action label instead of the status, matching the
                // confirm click on this view.
                mTvFormStatus.setText("确认信息无误");
                mTvFormStatus.setTextColor(ResourceUtils.getColor(this, R.color.text_color_feb64d));
                break;
            case "已通过":
            case "已确认":
                mTvFormStatus.setTextColor(ResourceUtils.getColor(this, R.color.text_color_a8d369));
                break;
            case "未提交":
                mTvFormStatus.setTextColor(ResourceUtils.getColor(this, R.color.background_457ffd));
                break;
            case "未通过":
                mTvFormStatus.setTextColor(ResourceUtils.getColor(this, R.color.text_color_fb617f));
                break;
            case "待审核":
                mTvFormStatus.setTextColor(ResourceUtils.getColor(this, R.color.text_color_feb64d));
                break;
        }
    }

    /**
     * Receives the answers posted as a map and updates the screen locally; mFormData must already
     * be loaded because it is dereferenced.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void formValue(Map<String, String> value) {
        FormDetail.CustomFormDataBean.ReplyDataBean replyDataBean = new FormDetail.CustomFormDataBean.ReplyDataBean();
        replyDataBean.setFields_value(value);
        // The new reply bean has only values and status set, so the look icon below replaces any
        // editor icon.
        replyDataBean.setStatus("待审核");
        mFormData.setReply_data(replyDataBean);
        setStatus();
        mIvFormLook.setImageResource(R.drawable.zw_form_look_icon);
    }

}
