/*
 * Shows the detail of one teacher activity and lets the user sign up for it or cancel. The id
 * arrives as an intent extra, and initData asks the presenter to load it. The presenter calls back
 * setViewData, which fills the text views and builds the image list for the preview screen. It
 * then derives a status code with getTaskStatus and uses that code to set the operate button's
 * label, colour and clickability. The loaded bean is kept in mData, which onViewClicked reads to
 * choose between cancelling and signing up, and the presenter holds the item chooser's adapter so
 * later reloads refresh it rather than recreate it.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.ImageInfo;
import com.vallador.zw_pt.doubleflyer.entry.teacherac.TeacherActivityDetail;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ActivityTeacherDetailContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.ActivityTeacherDetailPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.ActivityTeacherDetailChooseAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.vallador.zw_pt.doubleflyer.widget.preview.ImagePreviewActivity;
import com.zw.baselibrary.http.SyncTime;
import com.zw.baselibrary.util.ToastUtil;
import com.zw.baselibrary.util.UiUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 活动管理 教师
 */
public class ActivityTeacherDetailActivity extends WEActivity<ActivityTeacherDetailPresenter>
        implements ActivityTeacherDetailContract.View {
    @BindView(R.id.back)
    BackView back;

    @BindView(R.id.activity_teacher_detail_title)
    TextView activityTeacherDetailTitle;
    @BindView(R.id.activity_teacher_detail_start)
    TextView activityTeacherDetailStart;
    @BindView(R.id.activity_teacher_detail_end)
    TextView activityTeacherDetailEnd;
    @BindView(R.id.activity_teacher_detail_adress)
    TextView activityTeacherDetailAdress;
    @BindView(R.id.activity_teacher_detail_sign_num)
    TextView activityTeacherDetailSignNum;
    @BindView(R.id.activity_teacher_detail_sign_num_cn)
    TextView activityTeacherDetailSignNumCN;
    @BindView(R.id.activity_teacher_detail_content)
    TextView activityTeacherDetailContent;
    @BindView(R.id.activity_teacher_detail_album)
    ImageView ivAlbum;
    @BindView(R.id.btn_operate)
    TextView btnOperate;
    /**
     * Created on the first showLoading and reused after that; hideLoading does nothing while it is
     * still null.
     */
    private LoadingDialog mDialog;

    @BindView(R.id.teacher_ac_choose_root)
    LinearLayout chooseParent;
    @BindView(R.id.teacher_ac_choose_tip)
    TextView chooseTip;
    @BindView(R.id.teacher_ac_choose)
    RecyclerView chooseRy;

    /**
     * Supplies the current time that getTaskStatus and the status-4 branch compare against the
     * signup window.
     */
    @Inject
    SyncTime mSync;

    /**
     * Last bean passed to setViewData, with its status replaced by getTaskStatus; it stays null
     * until the first load, which the operate-button click checks.
     */
    TeacherActivityDetail.ActivityDataBean mData;
    /**
     * Preview entries, one per image URL; null when the loaded data had no images, which the album
     * click treats the same as empty.
     */
    List<ImageInfo> imageInfos;
    int activity_id = 0;

    @Override
    protected int initView() {
        return R.layout.activity_teacher_ac_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate so the id is already set if the base setup goes on to call
        // initData; a missing extra gives 0.
        activity_id = getIntent().getIntExtra("activity_id", 0);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        mPresenter.getActivityTeacherDetails(activity_id);
    }

    @Override
    public void setViewData(TeacherActivityDetail.ActivityDataBean data) {
        activityTeacherDetailTitle.setText(data.getName());
        activityTeacherDetailStart.setText(String.format("%s-%s", data.getSignup_start_time(), data.getSignup_end_time()));
        activityTeacherDetailEnd.setText(String.format("%s-%s", data.getStart_time(), data.getEnd_time()));
        activityTeacherDetailAdress.setText(String.format("%s", data.getAddress()));
        activityTeacherDetailSignNumCN.setText(String.format("%s进度：", "报名"));
        // Shows the approved count over the total item count, and a total of zero or less means no
        // limit: 3 approved of 10 reads "3/10", while 3 approved of 0 reads "3/不限制".
        activityTeacherDetailSignNum.setText(String.format("%s/%s", data.getTotal_audit_passed_item_num(), data.getTotal_item_num() > 0 ? data.getTotal_item_num() : "不限制"));
        activityTeacherDetailContent.setText(String.format("%s", data.getContent()));
        if (data.getImage_url_list() != null && data.getImage_url_list().size() != 0) {
            // Only the first thumbnail is shown on the page; the full list goes to the preview
            // screen.
            Glide.with(this)
                    .load(data.getImage_url_list().get(0).getThumbnail_url())
                    .apply(new RequestOptions().centerCrop())
                    .into(ivAlbum);//加载第一张
            imageInfos = new ArrayList<>();
            for (TeacherActivityDetail.ActivityDataBean.ImageUrlListBean bean : data.getImage_url_list()
            ) {
                ImageInfo imageInfo = new ImageInfo();
                imageInfo.setBigImageUrl(bean.getImage_url());
                imageInfo.setThumbnailUrl(bean.getThumbnail_url());
                // Every entry takes the same size and window position from ivAlbum, so the preview
                // gets that one view's geometry for every image; before layout these values read
                // as 0.
                imageInfo.imageViewWidth = ivAlbum.getWidth();
                imageInfo.imageViewHeight = ivAlbum.getHeight();
                int[] location = new int[2];
                ivAlbum.getLocationInWindow(location);//获取在当前窗口内的绝对坐标，含toolBar
                imageInfo.imageViewX = location[0];
                imageInfo.imageViewY = location[1];
                imageInfos.add(imageInfo);
            }
        }
        mData = data;
        // The server status is overwritten with the locally derived code, so the switch below
        // works on the values 0 to 6 that getTaskStatus returns.
        mData.setStatus(getTaskStatus(data));// 根据状态判断是否正承报名中
        switch (mData.getStatus()) {
            case 1:
                // Open signup: the button stays active if the user is already signed up (so they
                // can cancel), if the person limit is negative (which never blocks), or if places
                // remain. For example, a limit of 20 with 20 signed up and the user not among them
                // gives "人数已满", grey and not clickable.
                btnOperate.setText(data.isSigned_up() || data.getPerson_num() < 0 || data.getSigned_up_num() < data.getPerson_num()
                        ? (data.isSigned_up() ? "取消报名" : "立即报名")
                        : "人数已满");
                btnOperate.setClickable(data.isSigned_up() || data.getPerson_num() < 0 || data.getSigned_up_num() < data.getPerson_num());
                btnOperate.setBackgroundColor(ContextCompat.getColor(this,
                        data.isSigned_up() || data.getPerson_num() < 0 || data.getSigned_up_num() < data.getPerson_num()
                                ? (data.isSigned_up() ? R.color.text_color_fd747b : R.color.text_color_a8d269)
                                : R.color.text_color_d6d7da));
                break;
            case 0:
                // Signup closed: a pending application (signed_up_status 0 while signed up) shows
                // an orange "待审核", and anything else shows a grey "报名结束".
                btnOperate.setText(data.getSigned_up_status() == 0 && data.isSigned_up() ? "待审核" : "报名结束");
                btnOperate.setClickable(false);
                btnOperate.setBackgroundColor(ContextCompat.getColor(this,
                        data.getSigned_up_status() == 0 && data.isSigned_up() ? R.color.background_FEB64D : R.color.text_color_d6d7da));
                break;
            case 2:
                btnOperate.setText("报名未开始");
                btnOperate.setClickable(false);
                btnOperate.setBackgroundColor(ContextCompat.getColor(this, R.color.text_color_d6d7da));
                break;
            case 3:
                btnOperate.setText("待审核");
                btnOperate.setClickable(false);
                btnOperate.setBackgroundColor(ContextCompat.getColor(this, R.color.background_FEB64D));
                break;
            case 4:
                // Approved: this uses the same end-time comparison that getTaskStatus treats as a
                // closed window. After signup closes the approval is final, while before that the
                // user may still cancel.
                if (CommonUtils.betweenTimeMillis(data.getSignup_end_time(), mSync.getCurTime()) <= 0) {
                    btnOperate.setText("报名成功");
                    btnOperate.setClickable(false);
                    btnOperate.setBackgroundColor(ContextCompat.getColor(this, R.color.text_color_d6d7da));
                } else {
                    btnOperate.setText("取消报名");
                    btnOperate.setClickable(true);
                    btnOperate.setBackgroundColor(ContextCompat.getColor(this, R.color.text_color_fd747b));
                }
                break;
            case 5:
                btnOperate.setText("报名失败");
                btnOperate.setClickable(false);
                btnOperate.setBackgroundColor(ContextCompat.getColor(this, R.color.text_color_d6d7da));
                break;
            case 6:
                // Audit flow, not yet signed up: capacity is checked against approved sign-ups
                // rather than all sign-ups, so pending applications do not use up places.
                btnOperate.setText(data.getPerson_num() < 0 || data.getAudit_passed_num() < data.getPerson_num()
                        ? "立即报名"
                        : "人数已满");
                btnOperate.setClickable(data.getPerson_num() < 0 || data.getAudit_passed_num() < data.getPerson_num());
                btnOperate.setBackgroundColor(ContextCompat.getColor(this,
                        data.getPerson_num() < 0 || data.getAudit_passed_num() < data.getPerson_num()
                                ? R.color.text_color_a8d269
                                : R.color.text_color_d6d7da));
                break;
        }
        // The chooser is shown only when the activity has items; otherwise its visibility is left
        // as the layout sets it.
        if (mData.getItem_list() != null && !mData.getItem_list().isEmpty()) {
            chooseParent.setVisibility(View.VISIBLE);
            chooseTip.setText("每人最多选择" + mData.getMax_signup_item_count() + "项");
            List<Integer> list = new ArrayList<>();
            // Parses the ids the user already picked, so "3,7" gives [3, 7]. A null string or a
            // non-numeric part throws, is caught, and leaves whatever ids were parsed before it,
            // so the chooser still opens.
            try {
                String[] items = mData.getSigned_up_item_ids().split(",");
                if (items.length > 0) {
                    for (String s : items) {
                        list.add(Integer.valueOf(s));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            chooseRy.setLayoutManager(new LinearLayoutManager(this));
            // The adapter lives on the presenter, so the first load creates it and attaches the
            // listener, and later loads only swap in new items and picks.
            if (mPresenter.getChooseAdapter() == null) {
                mPresenter.setChooseAdapter(new ActivityTeacherDetailChooseAdapter(R.layout.item_activity_teacher_detail_choose, mData.getItem_list(), list));
                chooseRy.setAdapter(mPresenter.getChooseAdapter());
                mPresenter.getChooseAdapter().setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Picking is allowed only while the button reads "立即报名", which means
                        // signup is open and the user is not signed up; chooseItem receives the
                        // per-person maximum.
                        if (btnOperate.getText().toString().equals("立即报名")) {
                            mPresenter.getChooseAdapter().chooseItem(position, mData.getMax_signup_item_count());
                        }
                    }
                });
            } else {
                mPresenter.getChooseAdapter().setNewData(mData.getItem_list(), list);
            }
        }
    }

    @OnClick({R.id.back, R.id.activity_teacher_detail_album, R.id.btn_operate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finished();
                break;
            case R.id.activity_teacher_detail_album:
                // With no images (a null or empty list) a toast is shown instead of opening the
                // preview.
                if (imageInfos == null || imageInfos.size() == 0) {
                    ToastUtil.showToast(this, "暂无图片");
                } else {
                    Intent intent = new Intent(this, ImagePreviewActivity.class);
                    Bundle bundle = new Bundle();
                    // imageInfos is only ever assigned a new ArrayList, so the cast to
                    // Serializable holds.
                    bundle.putSerializable("IMAGE_INFO", (Serializable) imageInfos);
                    intent.putExtras(bundle);
                    jumpActivity(intent);
                    // Zero animation ids turn off the window transition into the preview.
                    overridePendingTransition(0, 0);
                }
                break;
            case R.id.btn_operate:
                // Ignored until setViewData has stored data; the signed-up flag decides the call,
                // so the same button either cancels or signs up depending on the loaded state.
                if (mData != null) {
                    if (mData.isSigned_up()) {
                        mPresenter.cancelTeacherActivitySignUp(mData.getId());
                    } else {
                        mPresenter.teacherActivitySignUp(mData.getId(), mData.getNeed_audit(), getSupportFragmentManager());
                    }
                }
                break;
        }
    }

    @Override
    public void showLoading(String content) {
        if (mDialog == null) {
            mDialog = new LoadingDialog(ActivityTeacherDetailActivity.this);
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
    public void jumpActivity(Intent intent) {
        UiUtils.startActivity(intent);
    }

    @Override
    public void finished() {
        this.finish();
    }

    @Override
    public void showNetError() {
        // Both net-error methods route through the base class's boolean overload.
        showNetError(true);
    }

    @Override
    public void hideNetError() {
        showNetError(false);
    }

    /**
     * 任务状态
     *
     * @return 1, "报名中"  2, "报名未开始" 0, "报名结束" 4, "已报名" 3 ,"待审核" 5, "报名失败"  6,"可重复报名"
     */
    private int getTaskStatus(TeacherActivityDetail.ActivityDataBean mData) {
        // Both times come from the signup window.
        String activityEnd = mData.getSignup_end_time(), activityStart = mData.getSignup_start_time();
        long sysTime = mSync.getCurTime();
        // With audit, the result depends first on signed_up_status: 1 gives 4, 2 gives 5, and 0 is
        // split by time. For status 0 with the window open, a user who has not signed up gets 6
        // and one who has gets 3; if the window has not opened yet the result is 2.
        if (mData.getNeed_audit()) {
            switch (mData.getSigned_up_status()) {
                case 0:
                    // A non-positive difference is taken to mean the end time has passed; the end
                    // is checked before the start so a closed window takes priority.
                    if (CommonUtils.betweenTimeMillis(activityEnd, sysTime) <= 0) {
                        return 0;
                    } else if (CommonUtils.betweenTimeMillis(activityStart, sysTime) <= 0) {
                        if (!mData.isSigned_up()) {
                            return 6;
                        }
                        return 3;
                    }
                    return 2;
                case 1:
                    return 4;
                case 2:
                    return 5;
            }
        } else {
            // Without audit: a closed window gives 0, an open window gives 1, and anything else
            // gives 2.
            if (CommonUtils.betweenTimeMillis(activityEnd, sysTime) <= 0) {
                return 0;
            } else if (CommonUtils.betweenTimeMillis(activityStart, sysTime) <= 0) {
                return 1;
            }
        }
        // Reached when the window has not opened yet, and also for an audited signed_up_status
        // outside 0 to 2.
        return 2;
    }
}
