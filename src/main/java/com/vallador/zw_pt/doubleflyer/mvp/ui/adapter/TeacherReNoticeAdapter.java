/*
 * Renders one notice row for a teacher, deciding which status badges appear from the notice's
 * flags and type codes. Each bind first hides the three badge views. It then fills and reveals
 * them through one of two switches, chosen by whether head-teacher help is needed. It finishes by
 * setting the shared fields: title, completion text, read icon, SMS badge, publish time and
 * attachment button. With this holder, passing true to setGone shows a view and false hides it.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.notice.NoticeList;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class TeacherReNoticeAdapter extends BaseQuickAdapter<NoticeList.DataListBean, BaseHolder> {

    public TeacherReNoticeAdapter(int layoutResId, List<NoticeList.DataListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseHolder helper, NoticeList.DataListBean item) {
        // Rows are recycled, so every badge is hidden before the switches run. Without this reset,
        // a badge revealed for an earlier notice would stay visible on a row whose type does not
        // call for it.
        helper.setGone(R.id.tv_teacher_notice_help, false)
                .setGone(R.id.tv_teacher_notice, false)
                .setGone(R.id.tv_feedback_notice, false);
        //是否是班主任求助 ，就取班主任求助字段的值，不是就取teacher_notice_type字段的值

        if (item.isNeed_head_teacher_help()) {
            // For a help notice the help badge is always shown. A parent proposal also reveals the
            // feedback badge.
            helper.setGone(R.id.tv_teacher_notice_help, true);
            if (item.isNeed_parent_proposal()) {
                helper.setGone(R.id.tv_feedback_notice, true);
            }

            // In the help case the parent notice type picks the second badge. Types 0 and 1 show
            // only the blue help badge. Type 2 adds the yellow read-feedback badge, and type 3
            // adds the red signature badge.
            switch (item.getParent_notice_type()) {
                case 0:
                case 1:
                    helper.setText(R.id.tv_teacher_notice_help, "需协助落实")
                            .setBackgroundRes(R.id.tv_teacher_notice_help, R.drawable.blue_corner)
                            .setTextColor(R.id.tv_teacher_notice_help, ResourceUtils.getColor(mContext, R.color.text_color_457ffd));
                    break;
                case 2:
                    //需要反馈：已阅读
                    helper.setText(R.id.tv_teacher_notice_help, "需协助落实")
                            .setBackgroundRes(R.id.tv_teacher_notice_help, R.drawable.blue_corner)
                            .setTextColor(R.id.tv_teacher_notice_help, ResourceUtils.getColor(mContext, R.color.text_color_457ffd))
                            .setText(R.id.tv_teacher_notice, "需反馈已阅读")
                            .setBackgroundRes(R.id.tv_teacher_notice, R.drawable.yellow_corner)
                            .setTextColor(R.id.tv_teacher_notice, ResourceUtils.getColor(mContext, R.color.text_color_feb64d))
                            .setGone(R.id.tv_teacher_notice, true);
                    break;
                case 3:
                    //需协助落实需签字
                    helper.setText(R.id.tv_teacher_notice_help, "需协助落实")
                            .setBackgroundRes(R.id.tv_teacher_notice_help, R.drawable.blue_corner)
                            .setTextColor(R.id.tv_teacher_notice_help, ResourceUtils.getColor(mContext, R.color.text_color_457ffd))
                            .setText(R.id.tv_teacher_notice, "需签字")
                            .setBackgroundRes(R.id.tv_teacher_notice, R.drawable.red_corner)
                            .setTextColor(R.id.tv_teacher_notice, ResourceUtils.getColor(mContext, R.color.text_color_fb617f))
                            .setGone(R.id.tv_teacher_notice, true);
                    break;

            }
        } else {
            // Without help, only types 2 and 3 reveal tv_teacher_notice. Any other type, for
            // example 0, leaves every badge hidden by the reset above.
            switch (item.getTeacher_notice_type()) {
                case 2:
                    //需要反馈：已阅读
                    helper.setText(R.id.tv_teacher_notice, "需反馈已阅读")
                            .setBackgroundRes(R.id.tv_teacher_notice, R.drawable.yellow_corner)
                            .setTextColor(R.id.tv_teacher_notice, ResourceUtils.getColor(mContext, R.color.text_color_feb64d))
                            .setGone(R.id.tv_teacher_notice, true);
                    break;
                case 3:
                    //需签字
                    helper.setText(R.id.tv_teacher_notice, "需签字")
                            .setBackgroundRes(R.id.tv_teacher_notice, R.drawable.red_corner)
                            .setTextColor(R.id.tv_teacher_notice, ResourceUtils.getColor(mContext, R.color.text_color_fb617f))
                            .setGone(R.id.tv_teacher_notice, true);
                    break;

            }
        }

        // The completion text only appears on help notices. The attachment button only appears
        // when the attachment list has at least one entry, so getAttachment() must not return null
        // here.
        helper
                .setInVisible(R.id.iv_read_notice, !item.isConfirmed())
                .setText(R.id.notice_title, item.getTitle())
                .setText(R.id.tv_notice_people, item.getCompletion())
                .setGone(R.id.tv_notice_people, item.isNeed_head_teacher_help())
                .setGone(R.id.tv_sms_notice, item.isIs_teacher_sms())
                .setText(R.id.notice_time, "发布于" + CommonUtils.conversionTimeNoSecond(item.getPublish_time()))
                .setGone(R.id.attachment_btn, item.getAttachment().size() > 0);

    }
}
