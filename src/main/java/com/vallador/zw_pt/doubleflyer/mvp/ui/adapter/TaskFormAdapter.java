/*
 * Binds one form row with the publisher portrait and name, the title, an optional remark, the
 * reply status shown verbatim, and a "publish - deadline" line. The same status text then drives a
 * switch that picks the status color and icon.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.Form;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class TaskFormAdapter extends BaseQuickAdapter<Form.DataListBean, BaseHolder> {
    public TaskFormAdapter(int layoutResId, List<Form.DataListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseHolder helper, Form.DataListBean item) {
        // The time line joins both values with " - ", so "a" and "b" give "a - b". setGone gets
        // true for the remark only when the remark is non-empty.
        helper.setPortraitURI(R.id.cv_form_portrait, item.getPublisher_icon())
                .setText(R.id.tv_form_name, item.getPublisher_name())
                .setText(R.id.tv_form_title, item.getName())
                .setGone(R.id.tv_form_content, !TextUtils.isEmpty(item.getRemark()))
                .setText(R.id.tv_form_status, item.getReply_status())
                .setText(R.id.residue, String.format("%s - %s", item.getPublish_time(), item.getDeadline()))
                .setText(R.id.tv_form_content, item.getRemark());
        // The match is on the exact status text, so any other spelling sets no color or icon and
        // leaves the views' current ones in place.
        switch (item.getReply_status()) {
            // These first two statuses share one color and icon.
            case "待确认":
            case "未提交":
                helper.setTextColor(R.id.tv_form_status, ResourceUtils.getColor(mContext, R.color.text_color_8b7fc7))
                        .setViewImageResource(R.id.iv_form_status_img, R.drawable.ic_no_revert);
                break;
            case "待审核":
                helper.setTextColor(R.id.tv_form_status, ResourceUtils.getColor(mContext, R.color.text_color_feb64d))
                        .setViewImageResource(R.id.iv_form_status_img, R.drawable.ic_handling);
                break;
            case "未通过":
                helper.setTextColor(R.id.tv_form_status, ResourceUtils.getColor(mContext, R.color.text_color_fb617f))
                        .setViewImageResource(R.id.iv_form_status_img, R.drawable.ic_reject);
                break;
            case "已通过":
                helper.setTextColor(R.id.tv_form_status, ResourceUtils.getColor(mContext, R.color.text_color_a8d369))
                        .setViewImageResource(R.id.iv_form_status_img, R.drawable.ic_pass);
                break;
            // Uses the same color and icon as the case just above.
            case "已确认":
                helper.setTextColor(R.id.tv_form_status, ResourceUtils.getColor(mContext, R.color.text_color_a8d369))
                        .setViewImageResource(R.id.iv_form_status_img, R.drawable.ic_pass);
                break;

        }
    }
}
