/*
 * Turns each stored push message into an approval list row: the message's service string picks an
 * icon and a short label, and the row also shows the message title and remind time. The unread dot
 * is always hidden.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.db.JPushMsg;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class WaitApproveAdapter extends BaseQuickAdapter<JPushMsg, BaseHolder> {
    public WaitApproveAdapter(int layoutResId, List<JPushMsg> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseHolder helper, JPushMsg item) {

        int imgRes = 0;
        String name = "";
        String service = item.getService();
        // getService() must not be null, since a switch on a null String throws
        // NullPointerException. "ask_leave" and "stu_leave" share the same icon and label.
        switch (service) {
            case "ask_leave":
                imgRes = R.drawable.info_ask_leave;
                name = "请假";
                break;
            case "stu_leave":
                imgRes = R.drawable.info_ask_leave;
                name = "请假";
                break;
            case "repair":
                imgRes = R.drawable.info_repair;
                name = "报修";
                break;
            case "course_substitute":
                imgRes = R.drawable.info_course_substitute;
                name = "代课";
                break;
            case "course_exchange":
                imgRes = R.drawable.info_swap_schedule;
                name = "调课";
                break;
            case "overtime":
                imgRes = R.drawable.info_overtime;
                name = "加班";
                break;
            case "teacher_notice":
                imgRes = R.drawable.info_teacher_notice;
                name = "通知";
                break;
            case "class_message":
                imgRes = R.drawable.info_class_message;
                name = "动态";
                break;
            case "site_book":
                imgRes = R.drawable.info_site_book;
                name = "场馆";
                break;
            case "conference":
                imgRes = R.drawable.info_conference;
                name = "考勤";
                break;
            case "vote":
                imgRes = R.drawable.info_vote;
                name = "投票";
                break;
            case "mission":
                imgRes = R.drawable.info_mission;
                name = "任务";
                break;
            case "custom_form":
                imgRes = R.drawable.info_custom_form;
                name = "表单";
                break;
            // An unknown service keeps imgRes at 0 and an empty label, so the row shows no type.
            default:
                break;
        }
        // The icon and the label both go to the same view, f_info_img.
        helper.setViewImageResource(R.id.f_info_img, imgRes)
                .setText(R.id.f_info_title, item.getTitle())
                .setText(R.id.f_info_img, name)
                .setGone(R.id.f_info_point, false)
                .setText(R.id.f_info_time, item.getRemind_time());
    }
}
