/*
 * Binds each booked-site request to a list row showing the requester's portrait, teacher name,
 * reason and request time, plus a status label whose text and color come from the status code. The
 * reject and pass views are registered as child-click targets, so the hosting screen handles
 * approval through the adapter's child-click listener. After a rejection the host can call
 * updateItem to change that row's status locally and have it redrawn.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.SiteCal;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class SiteHandleAdapter extends BaseQuickAdapter<SiteCal.SiteBookedBean, BaseHolder> {
    public SiteHandleAdapter(int layoutResId, @Nullable List<SiteCal.SiteBookedBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseHolder helper, SiteCal.SiteBookedBean item) {
        // The flag given to setGone for both the bottom action bar and the divider is status == 0,
        // which ties them to the pending state where reject and pass apply.
        helper.setPortraitURI(R.id.site_handle_portrait, item.getThumb())
                .setText(R.id.tv_teacher_name, item.getTeacher_name())
                .setText(R.id.tv_site_reason, item.getReason())
                .setText(R.id.tv_site_time, item.getReq_time())
                .setGone(R.id.site_handle_bottom, item.getStatus() == 0)
                .setGone(R.id.divider, item.getStatus() == 0)
                .addOnClickListener(R.id.reject)
                .addOnClickListener(R.id.pass);
        // Only 0, 1 and -1 set the label: 0 is pending, 1 passed and -1 rejected, and each has its
        // own color resource.
        switch (item.getStatus()) {
            case 0:
                helper.setText(R.id.site_handle_status, "待审核")
                        .setTextColor(R.id.site_handle_status, ResourceUtils.getColor(mContext, R.color.text_color_feb64d));
                break;
            case 1:
                helper.setText(R.id.site_handle_status, "已通过")
                        .setTextColor(R.id.site_handle_status, ResourceUtils.getColor(mContext, R.color.text_color_a8d369));
                break;
            case -1:
                helper.setText(R.id.site_handle_status, "已驳回")
                        .setTextColor(R.id.site_handle_status, ResourceUtils.getColor(mContext, R.color.text_color_fb617f));
                break;
        }
    }

    /**
     * Marks the row at position as rejected (-1) in place, and setData stores it back and notifies
     * that position, so convert runs again with the new status. An out-of-range position gives
     * null from getItem and fails at setStatus.
     */
    public void updateItem(int position) {
        SiteCal.SiteBookedBean siteBookedBean = getItem(position);
        siteBookedBean.setStatus(-1);
        setData(position, siteBookedBean);
    }
}
