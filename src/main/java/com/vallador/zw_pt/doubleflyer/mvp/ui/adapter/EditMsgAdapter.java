/*
 * Binds rows of a selectable message list. Each row's service string picks an icon and a short
 * category label, and the row shows the message title, time, a selection check box and an unread
 * marker. The helper methods read the same list to give the last message id, the number of
 * selected rows and whether any selected row is unread. Their results follow the select flags the
 * caller sets on the items.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.EditMsg;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class EditMsgAdapter extends BaseQuickAdapter<EditMsg, BaseHolder> {
    private boolean read;

    public EditMsgAdapter(int resId, List<EditMsg> data) {
        super(resId, data);
    }


    @Override
    protected void convert(BaseHolder helper, EditMsg item) {

        // Defaults used when the service string matches no case: an empty label and resource id 0.
        String classify = "";
        int img = 0;
        // Several services share one icon or label; for example "notice" and "teacher_notice" both
        // map to the notice icon. The service must not be null, since switching on a null String
        // throws.
        switch (item.getMsg().getService()) {
            case "schoolmaster_message":
                classify = "信箱";
                img = R.drawable.maibbox;
                break;
            case "message":
                img = R.drawable.info_ask_leave;
                classify = "留言";
                break;
            case "notice":
            case "teacher_notice":
                img = R.drawable.info_teacher_notice;
                classify = "通知";
                break;
            case "teacher_activity":
                img = R.drawable.info_teacher_activity;
                classify = "活动";
                break;
            case "ask_leave":
            case "stu_leave":
                img = R.drawable.info_ask_leave;
                classify = "请假";
                break;
            case "custom_form":
                classify = "表单";
                img = R.drawable.info_custom_form;
                break;
            case "course_exchange":
                classify = "调课";
                img = R.drawable.info_swap_schedule;
                break;
            case "course_substitute":
                classify = "代课";
                img = R.drawable.info_course_substitute;
                break;
            case "new_homework":
                classify = "作业";
                img = R.drawable.info_homework;
                break;
            case "class_message":
                classify = "动态";
                img = R.drawable.info_custom_form;
                break;
            case "health_collect":
                classify = "健康";
                img = R.drawable.info_ask_health;
                break;
            case "overtime":
                classify = "加班";
                img = R.drawable.info_overtime;
                break;
            case "repair":
                classify = "报修";
                img = R.drawable.info_repair;
                break;
            case "teacher_attendance":
                classify = "考勤";
                img = R.drawable.info_repair;
                break;
            case "asset_apply":
                classify = "物品";
                img = R.drawable.asset_apply;
                break;
            case "purchase_apply":
                classify = "物品";
                img = R.drawable.info_ask_leave;
                break;
            case "answer_quests":
                img = R.drawable.info_question;
                classify = "答疑";
                break;
            case "visit":
                classify = "会访";
                img = R.drawable.asset_apply;
                break;
            case "conference":
                img = R.drawable.info_conference;
                classify = "考勤";
                break;
            case "custom_procedure":
                img = R.drawable.info_custom_flow;
                classify = "流程";
                break;
            case "mission":
                img = R.drawable.info_mission;
                classify = "任务";
                break;
            case "vote":
                img = R.drawable.info_vote;
                classify = "投票";
                break;
            case "site_book":
                img = R.drawable.info_site_book;
                classify = "场馆";
                break;

        }


        // The icon and the label go to the same view id. The unread marker's visibility follows
        // the negated read flag, and the check box follows the item's select flag.
        helper.setViewImageResource(R.id.f_info_img, img)
                .setChecked(R.id.msg_select_check, item.isSelect())
                .setText(R.id.f_info_title, item.getMsg().getTitle())
                .setText(R.id.f_info_img, classify)
                .setGone(R.id.f_info_point, !item.getMsg().isRead())
                .setText(R.id.f_info_time, item.getMsg().getRemind_time());
    }

    /**
     * Returns the id of the message in the final row. The list must not be empty, otherwise
     * get(-1) throws.
     */
    public int getLastId() {
        return getData().get(getData().size() - 1).getMsg().getId();
    }

    /**
     * Counts the rows whose select flag is set; an empty list gives 0.
     */
    public int isSelectNum() {
        int num = 0;
        for (EditMsg editMsg : getData()) {
            if (editMsg.isSelect()) {
                num++;
            }
        }
        return num;
    }

    /**
     * True once any selected row is unread; unselected unread rows don't count, and an empty list
     * gives false.
     */
    public boolean selectHasNoRead() {
        int num = 0;
        for (EditMsg editMsg : getData()) {
            if (editMsg.isSelect() && !editMsg.getMsg().isRead()) {
                num++;
            }
        }
        return num > 0;
    }
}
