/*
 * Binds one recent task into a list row: publisher portrait and name, task title, voice clip
 * length in seconds with a '' suffix, and the description. The voice block and the description are
 * shown or hidden by whether an audio URL or a description is present. A status badge is built
 * from the task's reply data, and a countdown runs to the deadline. Taps on the voice block go to
 * the adapter's child click listener.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;

import cn.iwgang.countdownview.CountdownView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.TaskAll;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class TaskRecentAdapter extends BaseQuickAdapter<TaskAll.DataListBean, BaseHolder> {
    public TaskRecentAdapter(int layoutResId, List<TaskAll.DataListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseHolder helper, TaskAll.DataListBean item) {
        helper.setPortraitURI(R.id.task_list_portrait, item.getPublisher_icon())
                .setText(R.id.task_list_name, item.getPublisher_name())
                .setText(R.id.task_list_title, item.getName())
                .setText(R.id.task_list_voice_time, item.getAudio_seconds() + "\'\'")
                .setGone(R.id.task_list_voice, !item.getAudio_url().equals(""))
                .setGone(R.id.task_list_content, !TextUtils.isEmpty(item.getDescription()))
                .addOnClickListener(R.id.task_list_voice)
                .setText(R.id.task_list_content, item.getDescription());
        //0:待审核 1:通过 2:未通过
        if (item.getReply_data().getId() == 0) {
            // A reply id of 0 means nobody has replied, so the purple 未回复 (not replied) badge is
            // used and the review status is never read.
            helper.setViewImageResource(R.id.task_list_status_img, R.drawable.ic_no_revert)
                    .setText(R.id.task_list_status, "未回复")
                    .setTextColor(R.id.task_list_status, ResourceUtils.getColor(mContext, R.color.text_color_8b7fc7));
        } else {
            // The status is matched as a string; a value other than "0", "1" or "2" matches no
            // case, and this bind then leaves the status views as they were.
            switch (item.getReply_data().getStatus()) {
                case "0":
                    helper.setViewImageResource(R.id.task_list_status_img, R.drawable.ic_handling)
                            .setText(R.id.task_list_status, "待审核")
                            .setTextColor(R.id.task_list_status, ResourceUtils.getColor(mContext, R.color.text_color_feb64d));
                    break;
                case "1":
                    helper.setViewImageResource(R.id.task_list_status_img, R.drawable.ic_pass)
                            .setText(R.id.task_list_status, "通过")
                            .setTextColor(R.id.task_list_status, ResourceUtils.getColor(mContext, R.color.text_color_a8d269));
                    break;
                case "2":
                    helper.setViewImageResource(R.id.task_list_status_img, R.drawable.ic_reject)
                            .setText(R.id.task_list_status, "未通过")
                            .setTextColor(R.id.task_list_status, ResourceUtils.getColor(mContext, R.color.text_color_fb617f));
                    break;
            }
        }
        CountdownView countdownView = helper.getView(R.id.task_list_residue);
        // Milliseconds left until the deadline string, as computed by CommonUtils; the check below
        // treats a result of exactly 0 as ended.
        long between_minute = CommonUtils.betweenTimeMillis(item.getDeadline());
        countdownView.start(between_minute);
        // Ended rows show 已结束 (ended) followed by the raw deadline string and hide the countdown;
        // otherwise the label reads 剩余时间 (time left) and the countdown is shown and started with
        // the same value.
        if (between_minute == 0) {
            helper.setText(R.id.residue, "已结束 " + item.getDeadline());
            countdownView.setVisibility(View.GONE);
        } else {
            helper.setText(R.id.residue, "剩余时间");
            countdownView.setVisibility(View.VISIBLE);
            countdownView.start(between_minute);
        }

    }
}
