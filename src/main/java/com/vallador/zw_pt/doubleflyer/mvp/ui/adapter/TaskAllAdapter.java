/*
 * Binds one notice row. It fills the publisher portrait and name, the title, an optional voice
 * clip and description, a reply-status label, and a deadline line that either shows the end time
 * or runs a countdown. The voice view gets a child click listener, so taps on it reach the list's
 * item-child click handler.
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

/**
 * DESC ：查看所有通知adapter
 */
public class TaskAllAdapter extends BaseQuickAdapter<TaskAll.DataListBean, BaseHolder> {
    public TaskAllAdapter(int layoutResId, List<TaskAll.DataListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseHolder helper, TaskAll.DataListBean item) {
        // The voice length is printed as seconds followed by two apostrophes, so 15 becomes 15''.
        // setGone gets true for the voice view only when the audio URL is non-empty, and for the
        // content only when the description is non-empty.
        helper.setPortraitURI(R.id.task_list_portrait, item.getPublisher_icon())
                .setText(R.id.task_list_name, item.getPublisher_name())
                .setText(R.id.task_list_title, item.getName())
                .setText(R.id.task_list_voice_time, item.getAudio_seconds() + "''")
                .setGone(R.id.task_list_voice, !item.getAudio_url().equals(""))
                .setGone(R.id.task_list_content, !TextUtils.isEmpty(item.getDescription()))
                .addOnClickListener(R.id.task_list_voice)
                .setText(R.id.task_list_content, item.getDescription());
        // A reply id of 0 means there is no reply, so the reply's status string is read only when
        // the id is non-zero.
        if (item.getReply_data().getId() == 0) {
            //未回复
            helper.setText(R.id.task_list_status, "未回复")
                    .setTextColor(R.id.task_list_status, ResourceUtils.getColor(mContext, R.color.text_color_8b7fc7));
        } else {
            // A status other than "0", "1" or "2" sets neither the label text nor its color.
            switch (item.getReply_data().getStatus()) {

                case "0":
                    //待审核
                    helper.setText(R.id.task_list_status, "待审核")
                            .setTextColor(R.id.task_list_status, ResourceUtils.getColor(mContext, R.color.text_color_feb64d));
                    break;
                case "1":
                    //通过
                    helper.setText(R.id.task_list_status, "通过")
                            .setTextColor(R.id.task_list_status, ResourceUtils.getColor(mContext, R.color.text_color_a8d269));
                    break;
                case "2":
                    //未通过
                    helper.setText(R.id.task_list_status, "未通过")
                            .setTextColor(R.id.task_list_status, ResourceUtils.getColor(mContext, R.color.text_color_fb617f));
                    break;
            }
        }
        long betweenTimeMillis = CommonUtils.betweenTimeMillis(item.getDeadline());
        CountdownView view = helper.getView(R.id.task_list_residue);
        // Only an exact 0 from the helper counts as ended: the formatted deadline is then shown
        // after the ended label and the countdown is hidden. Otherwise the countdown restarts with
        // the remaining milliseconds on every bind, so a reused row always counts this item's
        // time.
        if (betweenTimeMillis == 0) {
            helper.setText(R.id.residue, "已结束 "+CommonUtils.conversionTimeFour(item.getDeadline()));
            view.setVisibility(View.GONE);
        } else {
            helper.setText(R.id.residue, "剩余时间");
            view.setVisibility(View.VISIBLE);
            view.start(betweenTimeMillis);
        }
    }
}
