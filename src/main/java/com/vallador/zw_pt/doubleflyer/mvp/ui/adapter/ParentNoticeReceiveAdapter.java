/*
 * Lists the SMS delivery status of a notice for each parent receiver, colouring the status text by
 * its value.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.ParentNoticeReceive;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class ParentNoticeReceiveAdapter extends BaseQuickAdapter<ParentNoticeReceive.RowsBean.ParentSmsStatusBean,BaseHolder> {

    public ParentNoticeReceiveAdapter(int layoutResId, List<ParentNoticeReceive.RowsBean.ParentSmsStatusBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseHolder helper, ParentNoticeReceive.RowsBean.ParentSmsStatusBean item) {

        // Green is the default, so a status string matched by none of the cases still renders
        // green.
        int color = ResourceUtils.getColor(mContext, R.color.text_color_a8d269);
        // The status must not be null, because a switch on a String dereferences it. The server
        // may send either the Chinese text or the English "success"/"failed", so both spellings
        // share a branch.
        switch (item.getStatus()) {
            case "还未接收":
                color = ResourceUtils.getColor(mContext, R.color.text_color_feb64d);
                break;
            case "接收成功":
            case "success":
                color = ResourceUtils.getColor(mContext, R.color.text_color_a8d269);
                break;
            case "接收失败":
            case "failed":
                color = ResourceUtils.getColor(mContext, R.color.text_color_fb617f);
                break;
        }

        helper.setText(R.id.class_notice_receive_name, item.getReceiver_name())
                .setText(R.id.class_notice_receive_phone, item.getReceiver_phone())
                .setTextColor(R.id.class_notice_receive_status, color)
                .setText(R.id.class_notice_receive_status, item.getStatus())
        ;
    }
}
