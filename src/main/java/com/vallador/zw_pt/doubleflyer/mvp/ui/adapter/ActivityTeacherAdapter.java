/*
 * Binds one row per teacher activity. Each bind first recomputes a status code from the sign-up
 * window and audit state through getTaskStatus and stores it on the item. A switch on that code
 * then picks the button text, background and click listener, the time line, and whether the
 * countdown is visible. The countdown is started when its view attaches and stopped when it
 * detaches. When it finishes, the row's status is recomputed and the row is rebound, so the row
 * moves from not-started to open to ended. The thumbnail, title, progress line and time colour are
 * then set for every status.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import cn.iwgang.countdownview.CountdownView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.teacherac.TeacherActivityList;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.zw.baselibrary.base.BaseHolder;
import com.zw.baselibrary.http.SyncTime;

import java.util.List;

public class ActivityTeacherAdapter extends BaseQuickAdapter<TeacherActivityList.DataListBean, BaseHolder> {

    /**
     * Clock shared by every time check in this adapter; getCurTime() is read again at each bind,
     * each status computation and each countdown start.
     */
    SyncTime mSync;

    public ActivityTeacherAdapter(int layoutResId, List<TeacherActivityList.DataListBean> data, SyncTime mSync) {
        super(layoutResId, data);
        this.mSync = mSync;
    }

    @Override
    protected void convert(BaseHolder helper, TeacherActivityList.DataListBean item) {
        item.setStatus(getTaskStatus(item));
        // Captured for the countdown-end listener, which compares it with the view's tag so that a
        // recycled view now showing another row does not rebind this one.
        int position = helper.getAdapterPosition();
        // Ended once betweenTimeMillis of the sign-up end against the synced time is zero or less.
        // This flag drives the time colour, whether a countdown listener is attached, and the
        // ended branches of cases 4 and 5.
        boolean isEnd = CommonUtils.betweenTimeMillis(item.getSignup_end_time(), mSync.getCurTime()) <= 0;
        int status = item.getStatus();
        // For a status with no case, this cant-click background is what gets applied at the end,
        // and the button text is left untouched.
        int statusDrawableRes = R.drawable.teacher_activity_cant_click_shape;
        String statusStr = "人数已满";
        BaseViewHolder baseViewHolder;
        switch (status) {
            // Sign-up ended: no countdown and no click. The only exception is an item the user
            // signed up for whose signed_up_status is still 0; it shows "pending review" with the
            // detail background.
            case 0:
                statusStr = "报名结束";
                if (item.getSigned_up_status() == 0 && item.isSigned_up()) {
                    statusDrawableRes = R.drawable.teacher_activity_detail_shape;
                    statusStr = "待审核";
                }
                baseViewHolder = helper.setText(R.id.item_activity_teacher_status, statusStr);
                // BaseViewHolder.setGone(id, false) hides the view; true makes it visible.
                baseViewHolder.setGone(R.id.item_activity_teacher_countdown, false);
                helper.setText(R.id.item_activity_teacher_time, "报名已结束");
                helper.removeOnClickListener(R.id.item_activity_teacher_status);
                break;
            case 1:
                //不需要审核
                if (item.getPerson_num() < 0) {
                    // A negative person_num skips the capacity check, so the button always stays
                    // clickable, as cancel when signed up and as sign-up otherwise.
                    statusDrawableRes = item.isSigned_up() ? R.drawable.teacher_activity_cancle_shape : R.drawable.teacher_activity_entry_shape;
                    helper.addOnClickListener(R.id.item_activity_teacher_status);
                } else {
                    // The full background goes only to users not yet signed up. Example: limit 10
                    // with 10 signed up gives cant-click.
                    statusDrawableRes = !item.isSigned_up() && item.getSigned_up_num() >= item.getPerson_num() ? R.drawable.teacher_activity_cant_click_shape :
                            item.isSigned_up() ? R.drawable.teacher_activity_cancle_shape : R.drawable.teacher_activity_entry_shape;
                    // Clickability compares audit_passed_num instead of signed_up_num. With limit
                    // 10, 10 signed up and 8 approved, the listener stays on. A signed-up user can
                    // always click to cancel.
                    if (item.isSigned_up() || item.getAudit_passed_num() < item.getPerson_num()) {
                        helper.addOnClickListener(R.id.item_activity_teacher_status);
                    } else {
                        helper.removeOnClickListener(R.id.item_activity_teacher_status);
                    }
                }
                // Repeats the capacity test of the background choice, so the "full" text and the
                // cant-click background appear together.
                if (!item.isSigned_up() && item.getPerson_num() >= 0 && item.getSigned_up_num() >= item.getPerson_num()) {
                    statusStr = "人数已满";
                } else {
                    if (item.isSigned_up()) {
                        statusStr = "取消报名";
                    } else {
                        statusStr = "立即报名";
                    }
                }
                baseViewHolder = helper.setText(R.id.item_activity_teacher_status, statusStr);
                // True when the end is more than two days away. The countdown is then hidden and
                // the absolute end time is shown; otherwise the countdown shows after the lead
                // text.
                boolean twoDay = isOutTwoDay(item.getSignup_end_time());
                baseViewHolder.setGone(R.id.item_activity_teacher_countdown, !twoDay);
                String timeStr = "距离报名结束还有  ";
                helper.setText(R.id.item_activity_teacher_time, !twoDay ? timeStr : String.format("报名结束时间： %s", CommonUtils.conversionTimeSix(item.getSignup_end_time())));

                break;
            // Not started yet: the button always opens details, and both the countdown and the
            // time line refer to the start time.
            case 2:
                //倒计时
                baseViewHolder = helper.setText(R.id.item_activity_teacher_status, "查看详情")
                        .addOnClickListener(R.id.item_activity_teacher_status);
                boolean twoDay1 = isOutTwoDay(item.getSignup_start_time());
                baseViewHolder.setGone(R.id.item_activity_teacher_countdown, !twoDay1);
                helper.setText(R.id.item_activity_teacher_time, twoDay1 ? String.format("报名开始时间： %s", CommonUtils.conversionTimeSix(item.getSignup_start_time())) : "距离报名开始还有  ");
                statusDrawableRes = R.drawable.teacher_activity_detail_shape;
                break;
            // Audit mode, signed up and awaiting review while the window is open; the button stays
            // clickable.
            case 3:
                baseViewHolder = helper.setText(R.id.item_activity_teacher_status, "待审核")
                        .addOnClickListener(R.id.item_activity_teacher_status);

                //倒计时
                boolean twoDay2 = isOutTwoDay(item.getSignup_end_time());
                baseViewHolder.setGone(R.id.item_activity_teacher_countdown, !twoDay2);
                helper.setText(R.id.item_activity_teacher_time, twoDay2 ? String.format("报名结束时间： %s", CommonUtils.conversionTimeSix(item.getSignup_end_time())) : "距离报名结束还有  ");

                statusDrawableRes = R.drawable.teacher_activity_detail_shape;
                break;
            case 4:
                //需要审核
                boolean notEnd = !isEnd;
                // This branch covers an approved sign-up.
                if (notEnd) {
                    CommonUtils.betweenTimeMillis(item.getSignup_start_time(), mSync.getCurTime());
                }
                // Before the end, the button offers cancel and stays clickable. After the end it
                // shows success on the greyed background with no listener.
                statusDrawableRes = notEnd ? R.drawable.teacher_activity_cancle_shape : R.drawable.teacher_activity_cant_click_shape;
                statusStr = notEnd ? "取消报名" : "报名成功";
                baseViewHolder = helper.setText(R.id.item_activity_teacher_status, statusStr);
                // The countdown is shown only while the window is open and the end is within two
                // days.
                boolean twoDay3 = notEnd && !isOutTwoDay(item.getSignup_end_time());
                baseViewHolder.setGone(R.id.item_activity_teacher_countdown, twoDay3);
                helper.setText(R.id.item_activity_teacher_time, !notEnd ? "报名已结束" : isOutTwoDay(item.getSignup_end_time()) ? String.format("报名结束时间： %s", CommonUtils.conversionTimeSix(item.getSignup_end_time())) : "距离报名结束还有  ");

                if (notEnd) {
                    helper.addOnClickListener(R.id.item_activity_teacher_status);
                } else {
                    helper.removeOnClickListener(R.id.item_activity_teacher_status);
                }
                break;
            // Rejected sign-up: the button is never clickable, and the time line follows the same
            // rules as case 4.
            case 5:
                boolean notEnd1 = !isEnd;
                if (notEnd1) {
                    CommonUtils.betweenTimeMillis(item.getSignup_start_time(), mSync.getCurTime());
                }
                baseViewHolder = helper.setText(R.id.item_activity_teacher_status, "报名失败");
                helper.removeOnClickListener(R.id.item_activity_teacher_status);
                boolean twoDay4 = notEnd1 && !isOutTwoDay(item.getSignup_end_time());
                baseViewHolder.setGone(R.id.item_activity_teacher_countdown, twoDay4);
                helper.setText(R.id.item_activity_teacher_time, !notEnd1 ? "报名已结束" : isOutTwoDay(item.getSignup_end_time()) ? String.format("报名结束时间： %s", CommonUtils.conversionTimeSix(item.getSignup_end_time())) : "距离报名结束还有  ");
                break;
            // Audit mode, window open, user not signed up.
            case 6:
                if (item.getPerson_num() < 0) {
                    helper.addOnClickListener(R.id.item_activity_teacher_status);
                    statusDrawableRes = R.drawable.teacher_activity_entry_shape;
                } else {
                    // With a limit, the entry background appears only while approved sign-ups are
                    // below it; otherwise the cant-click default remains.
                    if (item.getAudit_passed_num() < item.getPerson_num()) {
                        statusDrawableRes = R.drawable.teacher_activity_entry_shape;
                    }

                    //点击事件
                    if (item.getAudit_passed_num() < item.getPerson_num()) {
                        helper.addOnClickListener(R.id.item_activity_teacher_status);
                    } else {
                        helper.removeOnClickListener(R.id.item_activity_teacher_status);
                    }
                }
                // Example: limit 5 with 5 approved gives the full text; a negative limit always
                // gives sign-up.
                statusStr = item.getPerson_num() < 0 || item.getAudit_passed_num() < item.getPerson_num() ? "立即报名" : "人数已满";
                baseViewHolder = helper.setText(R.id.item_activity_teacher_status, statusStr);
                boolean twoDay5 = isOutTwoDay(item.getSignup_end_time());
                baseViewHolder.setGone(R.id.item_activity_teacher_countdown, !twoDay5);
                helper.setText(R.id.item_activity_teacher_time, !twoDay5 ? "距离报名结束还有  " : String.format("报名结束时间： %s", CommonUtils.conversionTimeSix(item.getSignup_end_time())));

                break;

            default:
                break;
        }
        ((CountdownView) helper.getView(R.id.item_activity_teacher_countdown)).setOnCountdownEndListener(cv -> {
            // The tag holds the position written during this view's latest bind.
            int pos = (int) cv.getTag();
            if (pos == position) {
                cv.stop();
                // The status is refreshed before notifyItemChanged, which triggers convert again
                // for this position.
                item.setStatus(getTaskStatus(item));
                notifyItemChanged(position);
            }
        });

        RequestOptions options = new RequestOptions()
                .centerCrop();
        // The crop fills the view first, then the corners are rounded with a 6dp radius converted
        // to pixels.
        options.transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(CommonUtils.dip2px(mContext, 6))));
        Glide.with(mContext)
                .load(item.getFace_image_thumbnail_url())
                .apply(options)
                .into((ImageView) helper.getView(R.id.item_activity_teacher_iv));
        // Written after the end listener is registered; the listener reads it when the countdown
        // finishes.
        helper.getView(R.id.item_activity_teacher_countdown).setTag(position);

        // Progress shows approved items over the total, with "不限" (unlimited) when the total is
        // zero or less. The time text uses the b2b6bd colour once ended and fd747b otherwise.
        helper.setText(R.id.item_activity_teacher_title, item.getName())
                .setBackgroundRes(R.id.item_activity_teacher_status, statusDrawableRes)
                .setText(R.id.item_activity_teacher_maximum, String.format("%s进度:%s/%s", "报名", item.getTotal_audit_passed_item_num(), item.getTotal_item_num() > 0 ? item.getTotal_item_num() : "不限"))
                .setTextColor(R.id.item_activity_teacher_time, ContextCompat.getColor(mContext, isEnd ? R.color.text_color_b2b6bd : R.color.text_color_fd747b));

        View countdownView = helper.getView(R.id.item_activity_teacher_countdown);
        // The previous attach listener is kept under the view id as a tag key. Removing it before
        // adding a new one stops a recycled view from collecting listeners that would start
        // countdowns for earlier rows.
        Object oldListener = countdownView.getTag(R.id.item_activity_teacher_countdown);
        if (oldListener instanceof View.OnAttachStateChangeListener) {
            countdownView.removeOnAttachStateChangeListener((View.OnAttachStateChangeListener) oldListener);
        }
        // Cleared so that an ended row keeps no listener.
        countdownView.setTag(R.id.item_activity_teacher_countdown, null);
        // Only rows whose window has not closed get a countdown started on attach.
        if (!isEnd) {
            View.OnAttachStateChangeListener attachListener = new View.OnAttachStateChangeListener() {
                        @Override
                        public void onViewAttachedToWindow(View view) {
                            // Counts to the start time until it passes, then to the end time. A
                            // pre-start countdown reaching zero rebinds the row into its open
                            // status, which targets the end.
                            String end = CommonUtils.betweenTimeMillis(item.getSignup_start_time(), mSync.getCurTime()) <= 0 ? item.getSignup_end_time() : item.getSignup_start_time();
                            // The remaining milliseconds until the chosen time are passed to
                            // CountdownView.start.
                            long timeUpdate = CommonUtils.betweenTimeMillis(end, mSync.getCurTime());
                            ((CountdownView) helper.getView(R.id.item_activity_teacher_countdown)).start(timeUpdate);

                        }

                        @Override
                        public void onViewDetachedFromWindow(View view) {
                            ((CountdownView) helper.getView(R.id.item_activity_teacher_countdown)).stop();
                        }
                    };
            countdownView.addOnAttachStateChangeListener(attachListener);
            countdownView.setTag(R.id.item_activity_teacher_countdown, attachListener);
        }

    }

    /**
     * True when the time is more than 2*24*60*60*1000 = 172,800,000 ms ahead. A synced time of 0
     * falls back to the device clock here only.
     */
    private boolean isOutTwoDay(String timeMks) {
        return CommonUtils.betweenTimeMillis(timeMks, mSync.getCurTime() == 0 ? System.currentTimeMillis() : mSync.getCurTime()) > 2 * 24 * 60 * 60 * 1000;
    }

    //需要审核：0 报名结束，2 未开始，3 审核中，4 报名成功，5 报名失败，6 可报名
    //不需要审核：0 报名结束，1 报名中，2 未开始
    private int getTaskStatus(TeacherActivityList.DataListBean dataListBean) {
        String signupEndTime = dataListBean.getSignup_end_time();
        String signupStartTime = dataListBean.getSignup_start_time();
        long curStr = mSync.getCurTime();
        // Audit mode applies only when need_audit is exactly "T"; any other value takes the
        // no-audit branch.
        if (dataListBean.getNeed_audit().equals("T")) {//需要审核
            // Statuses 1 and 2 map to 4 and 5 whatever the times are. Only 0 consults the window,
            // and an unknown value maps to 2.
            switch (dataListBean.getSigned_up_status()) {
                case 0:
                    if (CommonUtils.betweenTimeMillis(signupEndTime, curStr) <= 0) {
                        return 0;
                    }
                    if (CommonUtils.betweenTimeMillis(signupStartTime, curStr) <= 0) {
                        // Inside the window, a signed-up user counts as under review and anyone
                        // else as able to sign up.
                        return dataListBean.isSigned_up() ? 3 : 6;
                    }
                    return 2;
                case 1:
                    return 4;
                case 2:
                    return 5;
                default:
                    return 2;
            }
        } else {//不需要审核
            // No-audit items ignore signed_up_status and isSigned_up; only the window decides 0, 1
            // or 2.
            if (CommonUtils.betweenTimeMillis(signupEndTime, curStr) <= 0) {
                return 0;
            }
            if (CommonUtils.betweenTimeMillis(signupStartTime, curStr) <= 0) {
                return 1;
            }
            return 2;
        }
    }
}
