/*
 * Fills one row per reply to a task with the replier's name, a status icon, coloured status text,
 * the auditor's remark when there is one, and the reply time. The icon, text and colour are first
 * chosen into locals and then applied in a single chain, so all three always come from the same
 * branch.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.TaskReplyList;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class TaskReplyListAdapter extends BaseQuickAdapter<TaskReplyList.ReplyListBean, BaseHolder> {
    public TaskReplyListAdapter(int layoutResId, List<TaskReplyList.ReplyListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseHolder helper, TaskReplyList.ReplyListBean item) {
        // These defaults stay in place when the status is outside 0 to 2: image id 0, empty text
        // and colour 0.
        int imgId = 0;
        String status = "";
        int statusColor = 0;
        // An id of 0 marks a reply that does not exist yet, so the status string is not parsed.
        if (item.getId() == 0) {
            imgId = R.drawable.ic_no_revert;
            status = "未回复";
            statusColor = ResourceUtils.getColor(mContext, R.color.text_color_8b7fc7);
        } else {
            // Integer.valueOf parses the status string, so "1" selects case 1; a null or
            // non-numeric status throws NumberFormatException.
            switch (Integer.valueOf(item.getStatus())) {
                case 0:
                    imgId = R.drawable.ic_handling;
                    status = "待审核";
                    statusColor = ResourceUtils.getColor(mContext, R.color.text_color_feb64d);
                    break;
                case 1:
                    imgId = R.drawable.ic_pass;
                    status = "通过";
                    statusColor = ResourceUtils.getColor(mContext, R.color.text_color_a8d269);
                    break;
                case 2:
                    imgId = R.drawable.ic_reject;
                    status = "未通过";
                    statusColor = ResourceUtils.getColor(mContext, R.color.text_color_fb617f);
                    break;
            }
        }
        helper.setText(R.id.task_reply_name, item.getName())
                .setImageResource(R.id.task_reply_image, imgId)
                .setTextColor(R.id.task_reply_status, statusColor)
                .setText(R.id.task_reply_status, status)
                .setGone(R.id.task_reply_remark, !TextUtils.isEmpty(item.getAuditor_reply()))
                .setText(R.id.task_reply_remark, item.getAuditor_reply())
                .setText(R.id.task_reply_time, item.getReply_time());
    }
}
