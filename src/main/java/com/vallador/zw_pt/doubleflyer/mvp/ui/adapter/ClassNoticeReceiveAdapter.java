/*
 * Lists who received a class notice, with their name and phone and a status label whose color
 * shows the delivery outcome.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.mvp.model.ClassNoticeReceive;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class ClassNoticeReceiveAdapter extends BaseQuickAdapter<ClassNoticeReceive.RowsBean.ParentSmsStatusBean,BaseHolder>{
    public ClassNoticeReceiveAdapter(int layoutResId, List<ClassNoticeReceive.RowsBean.ParentSmsStatusBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseHolder helper, ClassNoticeReceive.RowsBean.ParentSmsStatusBean item) {
        // Starts from the success color, so any status not listed below is shown in that color
        // too.
        int statusColor = ResourceUtils.getColor(mContext, R.color.text_color_a8d269);
        switch (item.getStatus()) {
            case "接收成功":
            case "success":
                statusColor = ResourceUtils.getColor(mContext, R.color.text_color_a8d269);
                break;
            case "接收失败":
            case "failed":
                statusColor = ResourceUtils.getColor(mContext, R.color.text_color_fb617f);
                break;
            case "还未接收":
                statusColor = ResourceUtils.getColor(mContext, R.color.text_color_feb64d);
                break;
        }
        // The status string is shown as received, in either language, with only its color
        // depending on the switch above.
        helper.setText(R.id.class_notice_receive_name,item.getReceiver_name())
                .setText(R.id.class_notice_receive_phone,item.getReceiver_phone())
                .setTextColor(R.id.class_notice_receive_status, statusColor)
                .setText(R.id.class_notice_receive_status,item.getStatus());
    }
}
