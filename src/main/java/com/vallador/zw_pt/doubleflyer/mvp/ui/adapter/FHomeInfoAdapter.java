/*
 * Renders a list of pushed messages (JPushMsg). Each row has an icon and a short category label
 * chosen from the message's service string, plus its title, remind time and an unread dot. The
 * read flag, set only through the second constructor, hides the dot on every row. The first
 * constructor leaves the flag false. getLastId reads the id of the last message currently held by
 * the adapter.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.db.JPushMsg;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class FHomeInfoAdapter extends BaseQuickAdapter<JPushMsg, BaseHolder> {
    /**
     * When true, the unread dot is hidden on every row regardless of each message's own read
     * state. It defaults to false.
     */
    private boolean read;

    public FHomeInfoAdapter(int layoutResId, @Nullable List<JPushMsg> data) {
        super(layoutResId, data);
    }

    public FHomeInfoAdapter(int layoutResId, @Nullable List<JPushMsg> data, boolean read) {
        super(layoutResId, data);

        this.read = read;
    }

    @Override
    protected void convert(BaseHolder helper, JPushMsg item) {
        // These are the defaults when the service string matches no case: image id 0 and an empty
        // label.
        int imgId = 0;
        String title = "";

        // Several services share an icon; for example, purchase_apply, stu_leave, ask_leave and
        // message all use info_ask_leave. notice and teacher_notice fall through to the same label
        // and icon. A null service throws on this switch.
        switch (item.getService()) {
            case "teacher_activity":
                title = "活动";
                imgId = R.drawable.info_teacher_activity;
                break;
            case "notice":
            case "teacher_notice":
                title = "通知";
                imgId = R.drawable.info_teacher_notice;
                break;
            case "mission":
                title = "任务";
                imgId = R.drawable.info_mission;
                break;
            case "new_homework":
                title = "作业";
                imgId = R.drawable.info_homework;
                break;
            case "custom_form":
                title = "表单";
                imgId = R.drawable.info_custom_form;
                break;
            case "vote":
                title = "投票";
                imgId = R.drawable.info_vote;
                break;
            case "conference":
                title = "考勤";
                imgId = R.drawable.info_conference;
                break;
            case "custom_procedure":
                title = "流程";
                imgId = R.drawable.info_custom_flow;
                break;
            case "purchase_apply":
                title = "物品";
                imgId = R.drawable.info_ask_leave;
                break;
            case "stu_leave":
                title = "请假";
                imgId = R.drawable.info_ask_leave;
                break;
            case "ask_leave":
                title = "请假";
                imgId = R.drawable.info_ask_leave;
                break;
            case "health_collect":
                title = "健康";
                imgId = R.drawable.info_ask_health;
                break;
            case "answer_quests":
                title = "答疑";
                imgId = R.drawable.info_question;
                break;
            case "overtime":
                title = "加班";
                imgId = R.drawable.info_overtime;
                break;
            case "repair":
                title = "报修";
                imgId = R.drawable.info_repair;
                break;
            case "site_book":
                title = "场馆";
                imgId = R.drawable.info_site_book;
                break;
            case "asset_apply":
                title = "物品";
                imgId = R.drawable.asset_apply;
                break;
            case "course_exchange":
                title = "调课";
                imgId = R.drawable.info_swap_schedule;
                break;
            case "course_substitute":
                title = "代课";
                imgId = R.drawable.info_course_substitute;
                break;
            case "teacher_attendance":
                title = "考勤";
                imgId = R.drawable.info_repair;
                break;
            case "visit":
                title = "会访";
                imgId = R.drawable.asset_apply;
                break;
            case "schoolmaster_message":
                title = "信箱";
                imgId = R.drawable.maibbox;
                break;
            case "message":
                title = "留言";
                imgId = R.drawable.info_ask_leave;
                break;
            case "class_message":
                title = "动态";
                imgId = R.drawable.info_custom_form;
                break;
        }

        // For the dot, an unread message in an adapter with read false gives !false && !false =
        // true, so the dot is shown. If either flag is true, the dot is gone.
        helper.setViewImageResource(R.id.f_info_img, imgId)
                .setText(R.id.f_info_title, item.getTitle())
                .setText(R.id.f_info_img, title)
                .setGone(R.id.f_info_point, !item.isRead() && !read)
                .setText(R.id.f_info_time, item.getRemind_time());
    }

    public int getLastId() {
        // Needs at least one loaded item. With an empty list, size() - 1 is -1 and get throws.
        return getData().get(getData().size() - 1).getId();
    }
}
