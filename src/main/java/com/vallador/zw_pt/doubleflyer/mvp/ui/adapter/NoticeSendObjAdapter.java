/*
 * Renders a sectioned list of notice recipients: each header row shows the settings of its
 * section's NoticeType as coloured badges, and each item row shows one contact's name. Headers are
 * told apart by their text, either "教师" or "家长". The teacherNum and parentNum counters start at -1
 * and only mean something once a caller sets them. Each checkHeader call decrements one counter,
 * and when it reaches exactly 0 the matching header row is removed. updateItem swaps the
 * NoticeType stored in a header and re-renders that row.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.notice.NoticeSendObjSection;
import com.vallador.zw_pt.doubleflyer.entry.notice.NoticeType;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class NoticeSendObjAdapter extends BaseSectionQuickAdapter<NoticeSendObjSection, BaseHolder> {

    /**
     * Contacts left under the teacher header; at the default of -1 a decrement gives -2, so the
     * header is never removed unless a setter is called first.
     */
    private int teacherNum = -1;
    /**
     * Same countdown as teacherNum, for the parent section.
     */
    private int parentNum = -1;

    public NoticeSendObjAdapter(int layoutResId, int sectionHeadResId, List<NoticeSendObjSection> data) {
        super(layoutResId, sectionHeadResId, data);
    }

    /**
     * Builds the header badges from item.getType(). It first picks a category label, a help label,
     * a background and a colour, then applies them together with the SMS and feedback badges in
     * one chained call.
     */
    @Override
    protected void convertHead(BaseHolder helper, NoticeSendObjSection item) {

        NoticeType type = item.getType();
        String category = "";
        String help = "";
        int bg = R.drawable.blue_corner;
        int color = ResourceUtils.getColor(mContext, R.color.text_color_457ffd);
        // Type 1 gets blue and an empty help label; 2 gets yellow and 3 gets red, each worded for
        // teacher or parent by isTeacher. Any other value keeps the blue defaults with empty
        // labels.
        switch (type.getType()) {
            case 1://普通通知
                category = "普通通知";
                color = ResourceUtils.getColor(mContext, R.color.text_color_457ffd);
                bg = R.drawable.blue_corner;
                help = "";
                break;
            case 2://需反馈
                category = type.isTeacher() ? "需教师反馈已阅读" : "需家长反馈已阅读";
                help = type.isAssist() ? "需班主任协助落实" : "无需班主任协助落实";
                bg = R.drawable.yellow_corner;
                color = ResourceUtils.getColor(mContext, R.color.text_color_feb64d);
                break;
            case 3://需签字
                category = type.isTeacher() ? "需教师签字确认" : "需家长签字确认";
                help = type.isAssist() ? "需班主任协助落实" : "无需班主任协助落实";
                bg = R.drawable.red_corner;
                color = ResourceUtils.getColor(mContext, R.color.text_color_fb617f);
                break;
        }

        // The help badge and its text use the type colour only when isAssist is true and fall back
        // to gray otherwise. SMS and feedback follow isSms and isFeedback the same way, always
        // using blue or gray. The click listeners registered here let the host react to taps on
        // all four badges.
        helper.setText(R.id.tv_notice_type, item.header)
                .setBackgroundRes(R.id.tv_teacher_notice_category, bg)
                .setBackgroundRes(R.id.tv_teacher_notice_help, type.isAssist() ? bg : R.drawable.gray_corner)
                .addOnClickListener(R.id.tv_teacher_notice_category)
                .addOnClickListener(R.id.tv_teacher_notice_help)
                .addOnClickListener(R.id.tv_teacher_notice_sms)
                .addOnClickListener(R.id.tv_teacher_notice_feedback)
                .setTextColor(R.id.tv_teacher_notice_sms,
                        type.isSms() ? ResourceUtils.getColor(mContext, R.color.text_color_457ffd) : ResourceUtils.getColor(mContext, R.color.background_b2b6bd))
                .setBackgroundRes(R.id.tv_teacher_notice_sms, type.isSms() ? R.drawable.blue_corner : R.drawable.gray_corner)
                .setTextColor(R.id.tv_teacher_notice_feedback,
                        type.isFeedback() ? ResourceUtils.getColor(mContext, R.color.text_color_457ffd) : ResourceUtils.getColor(mContext, R.color.background_b2b6bd))
                .setBackgroundRes(R.id.tv_teacher_notice_feedback, type.isFeedback() ? R.drawable.blue_corner : R.drawable.gray_corner)
                .setText(R.id.tv_teacher_notice_category, category)
                .setGone(R.id.tv_teacher_notice_help, !type.isTeacher() && type.getType() != 1)
                .setText(R.id.tv_teacher_notice_help, help)
                .setGone(R.id.tv_teacher_notice_feedback, type.isTeacher() || type.getType() != 3 ? false : true)
                .setText(R.id.tv_teacher_notice_sms, type.isSms() ? "需短信通知" : "无需短信通知")
                .setText(R.id.tv_teacher_notice_feedback, type.isFeedback() ? "需家长回复" : "无需家长回复")
                .setTextColor(R.id.tv_teacher_notice_category, color)
                .setTextColor(R.id.tv_teacher_notice_help, type.isAssist() ? color : ResourceUtils.getColor(mContext, R.color.background_b2b6bd));

    }

    @Override
    protected void convert(BaseHolder helper, NoticeSendObjSection item) {
        helper.setText(R.id.all_contact_name, item.t.getUnifyName());
    }

    /**
     * Call this once per contact removed from a section, so the header goes away exactly when its
     * counter hits 0. For example, teacherNum 2 → first call 1 → second call 0 → teacher header
     * removed.
     */
    public void checkHeader(boolean isTeacher) {
        if (isTeacher) {
            if (--teacherNum == 0)
                removeHeader(true);
        } else {
            if (--parentNum == 0)
                removeHeader(false);
        }
    }

    /**
     * Finds a header by linear scan, comparing its text with a fixed string. It removes only the
     * first match; the break matters because remove shifts the later indices.
     */
    private void removeHeader(boolean isTeacher) {

        if (isTeacher) {
            for (int i = 0; i < mData.size(); i++) {
                NoticeSendObjSection section = mData.get(i);
                if (section.isHeader && section.header.equals("教师")) {
                    remove(i);
                    break;
                }
            }
        } else {
            for (int i = 0; i < mData.size(); i++) {
                NoticeSendObjSection section = mData.get(i);
                if (section.isHeader && section.header.equals("家长")) {
                    remove(i);
                    break;
                }
            }
        }
    }

    public int getTeacherNum() {
        return teacherNum;
    }

    public void setTeacherNum(int teacherNum) {
        this.teacherNum = teacherNum;
    }

    public int getParentNum() {
        return parentNum;
    }

    public void setParentNum(int parentNum) {
        this.parentNum = parentNum;
    }

    /**
     * Overwrites the NoticeType of the section at position, then passes the same object to setData
     * so that row is redrawn with the new badges.
     */
    public void updateItem(int position, NoticeType type) {
        NoticeSendObjSection item = getItem(position);
        item.setType(type);
        setData(position, item);
    }
}
