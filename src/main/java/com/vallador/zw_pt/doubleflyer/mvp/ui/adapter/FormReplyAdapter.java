/*
 * Binds form-reply records to list rows, choosing a status icon and status text color from the
 * record's status string and deciding which timestamp to show. The row shows the person's name,
 * the status with its color and icon, an optional auditor remark, and the chosen time.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.FormReply;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class FormReplyAdapter extends BaseQuickAdapter<FormReply.DataListBean, BaseHolder> {


    public FormReplyAdapter(int layoutResId,@Nullable List<FormReply.DataListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseHolder helper, FormReply.DataListBean item) {

        // Starts from the reply time; only the "已确认" case swaps in the audit time and only the
        // "待确认" case blanks it, so every other status shows the reply time.
        String reply_time = item.getReply_time();
        // A status not listed in the switch leaves both resId and color at 0, and those zeros are
        // passed to the holder unchanged.
        int resId = 0;
        int color = 0;
        switch (item.getStatus()) {
            // "已确认" and "已通过" share the pass icon and color, and "待确认" and "待审核" share the
            // handling icon and color; within each pair only the time shown differs.
            case "已确认":
                color = ResourceUtils.getColor(mContext, R.color.text_color_a8d269);
                reply_time = item.getAudit_time();
                resId = R.drawable.ic_pass;
                break;
            case "已通过":
                color = ResourceUtils.getColor(mContext, R.color.text_color_a8d269);
                resId = R.drawable.ic_pass;
                break;
            case "待确认":
                color = ResourceUtils.getColor(mContext, R.color.text_color_feb64d);
                resId = R.drawable.ic_handling;
                reply_time = "";
                break;
            case "待审核":
                color = ResourceUtils.getColor(mContext, R.color.text_color_feb64d);
                resId = R.drawable.ic_handling;
                break;
            case "未通过":
                color = ResourceUtils.getColor(mContext, R.color.text_color_fb617f);
                resId = R.drawable.ic_reject;
                break;
            case "未提交":
                color = ResourceUtils.getColor(mContext, R.color.text_color_8b7fc7);
                resId = R.drawable.ic_no_revert;
                break;
        }

        // The remark view is shown only when the auditor reply is non-empty. It is shown or hidden
        // on every bind so that a recycled row never keeps the previous record's remark.
        helper.setText(R.id.task_reply_name, item.getName())
                .setImageResource(R.id.task_reply_image, resId)
                .setTextColor(R.id.task_reply_status, color)
                .setText(R.id.task_reply_status, item.getStatus())
                .setGone(R.id.task_reply_remark, !TextUtils.isEmpty(item.getAuditor_reply()))
                .setText(R.id.task_reply_remark, item.getAuditor_reply())
                .setText(R.id.task_reply_time, reply_time);
    }
}
