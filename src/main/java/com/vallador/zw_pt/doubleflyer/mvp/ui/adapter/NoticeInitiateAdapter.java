/*
 * Binds notice list entries to rows showing the title, the publish time, a completion text and a
 * scheduled SMS send time, with badges for read, sign, SMS, class teacher help and feedback
 * options. The delete and body areas are child click targets for the host. isToday compares a
 * hyphenated year-month-day string with the device date, so a schedule on the current day reads 今天
 * plus a time.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.notice.NoticeList;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.zw.baselibrary.base.BaseHolder;

import java.util.Calendar;
import java.util.List;

public class NoticeInitiateAdapter extends BaseQuickAdapter<NoticeList.DataListBean,BaseHolder> {


    public NoticeInitiateAdapter(int layoutResId, List<NoticeList.DataListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseHolder helper, NoticeList.DataListBean item) {

        // regular is true when CommonUtils.betweenTimeMillis returns more than 0 for the alarm
        // time; it controls the visibility of the scheduled send block.
        boolean regular = CommonUtils.betweenTimeMillis(item.getSms_alarm_time()) > 0;
        String regularSend;
        // The send text is built even when regular is false, since setVisible only hides the block
        // and keeps its space.
        if (!isToday(CommonUtils.conversionTimeOnlyDay(item.getSms_alarm_time()))) {
            regularSend = "将于 " + CommonUtils.conversionTimeNoSecond(item.getSms_alarm_time()) + "发送";
        } else {
            regularSend = "将于 今天 " + CommonUtils.conversionTimeFive(item.getSms_alarm_time()) + "发送";
        }

        // setGone(id, true) shows a view and false removes it, so each badge appears only when its
        // condition holds; e.g. a teacher notice type of 3 shows the sign badge. The completion
        // text is shown only when either notice type exceeds 1.
        helper.setText(R.id.notice_title,item.getTitle())
                .setText(R.id.notice_time,"发布于"+ CommonUtils.conversionTimeNoSecond(item.getPublish_time()))
                .setText(R.id.tv_notice_people,item.getCompletion())
                .setText(R.id.regularly_send_time,regularSend)
                .setGone(R.id.tv_read_notice,item.getTeacher_notice_type()==2||item.getParent_notice_type()==2)
                .setGone(R.id.tv_sign_notice,item.getTeacher_notice_type()==3||item.getParent_notice_type()==3)
                .setGone(R.id.tv_sms_notice,item.isIs_parent_sms()||item.isIs_teacher_sms())
                .setGone(R.id.tv_notice_help,item.isIs_class_teacher_help())
                .setGone(R.id.tv_feedback_notice,item.isNeed_parent_proposal())
                .addOnClickListener(R.id.delete)
                .addOnClickListener(R.id.body)
                .setVisible(R.id.regularly_send, regular)
                .setGone(R.id.tv_notice_people, item.getTeacher_notice_type() > 1 || item.getParent_notice_type() > 1);

    }

    //判断是否是今天
    public boolean isToday(String time) {
        // Anything other than three hyphen-separated parts returns false; a non-numeric part makes
        // Integer.valueOf throw NumberFormatException. Zero-padded parts still match, since "05"
        // parses to 5.
        String[] yymmdd = time.split("-");
        if (yymmdd.length != 3) {   //格式不对
            return false;
        }
        int year = Integer.valueOf(yymmdd[0]);
        int mouth = Integer.valueOf(yymmdd[1]);
        int day = Integer.valueOf(yymmdd[2]);

        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so 1 is added to compare with a month written as 1 to 12.
        int currentMonth = calendar.get(Calendar.MONTH) + 1;
        int currentDate = calendar.get(Calendar.DATE);

        return year == currentYear && currentMonth == mouth && day == currentDate;
    }

}
