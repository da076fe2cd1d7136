/*
 * Binds task list rows showing the publisher, an optional voice badge, the description and the
 * reply progress, plus either a running countdown to the deadline or an ended label.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import android.view.View;

import cn.iwgang.countdownview.CountdownView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.TaskManageAll;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class TaskManageListAdapter extends BaseQuickAdapter<TaskManageAll.DataListBean, BaseHolder> {
    public TaskManageListAdapter(int layoutResId, List<TaskManageAll.DataListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseHolder helper, TaskManageAll.DataListBean item) {
        // The voice badge's visibility follows whether audio_seconds is nonzero, and the badge is
        // registered as a child click so the host's item-child listener receives taps on it.
        // Progress is split over two views, for example "3" and "/10".
        helper.setPortraitURI(R.id.task_list_portrait, item.getPublisher_icon())
                .setInVisible(R.id.task_list_voice, item.getAudio_seconds() != 0)
                .setText(R.id.task_list_name, item.getPublisher_name())
                .setText(R.id.task_list_voice_time, item.getAudio_seconds() + "''")
                .setText(R.id.task_list_title, item.getName())
                .addOnClickListener(R.id.task_list_voice)
                                         .setText(R.id.task_list_content, item.getDescription())

                .setText(R.id.task_list_current_num, "" + item.getReplied_num())
                .setText(R.id.task_list_total_num, "/" + item.getPerson_num());
        long betweenTimeMillis = CommonUtils.betweenTimeMillis(item.getDeadline());
        CountdownView countdownView = helper.getView(R.id.task_list_residue);
        // A zero gap from betweenTimeMillis is treated as ended: the label gets the formatted
        // deadline and the countdown is hidden. Both branches set the visibility because a
        // recycled row may carry the other state, and the countdown restarts from the full gap on
        // every bind.
        if (betweenTimeMillis == 0) {
            helper.setText(R.id.residue, "已结束 " + CommonUtils.conversionTimeFour(item.getDeadline()));
            countdownView.setVisibility(View.GONE);
        } else {
            helper.setText(R.id.residue, "剩余时间");
            countdownView.setVisibility(View.VISIBLE);
            countdownView.start(betweenTimeMillis);
        }

    }
}
