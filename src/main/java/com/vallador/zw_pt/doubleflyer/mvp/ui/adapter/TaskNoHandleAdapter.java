/*
 * Binds task rows that pair the publisher, an optional voice badge and the description with a
 * status line and a deadline countdown. The countdown logic is the same as in the other task
 * lists: a zero gap shows an ended label, and anything else starts the timer.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;

import cn.iwgang.countdownview.CountdownView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.TaskManageAll;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

/**
 * Task list row whose status line shows not_audit_replied_num under the pending-review label.
 */
public class TaskNoHandleAdapter extends BaseQuickAdapter<TaskManageAll.DataListBean, BaseHolder> {
    public TaskNoHandleAdapter(int layoutResId, List<TaskManageAll.DataListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseHolder helper, TaskManageAll.DataListBean item) {
        // The description view's visibility follows whether the description is non-empty, and the
        // voice badge's follows a nonzero audio_seconds; the badge is registered for child clicks.
        // The status color is set on every bind so a recycled row never keeps another color.
        helper.setInVisible(R.id.task_list_voice, item.getAudio_seconds() != 0)
                .setPortraitURI(R.id.task_list_portrait, item.getPublisher_icon())
                .setText(R.id.task_list_title, item.getName())
                .setText(R.id.task_list_voice_time, item.getAudio_seconds() + "''")
                .setText(R.id.task_list_name, item.getPublisher_name())
                .setGone(R.id.task_list_content, !TextUtils.isEmpty(item.getDescription()))
                .setText(R.id.task_list_status, "待审核数  " + item.getNot_audit_replied_num())
                .addOnClickListener(R.id.task_list_voice)
                                         .setTextColor(R.id.task_list_status, ResourceUtils.getColor( mContext,R.color.text_color_495263))
                .setText(R.id.task_list_content, item.getDescription());

        long betweenTimeMillis = CommonUtils.betweenTimeMillis(item.getDeadline());
        CountdownView countdownView = helper.getView(R.id.task_list_residue);
        // A zero gap means ended: the label shows the formatted deadline and the countdown is
        // hidden. Both branches write the visibility because recycled holders may carry the other
        // state, and the countdown restarts from the full gap on every bind.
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
