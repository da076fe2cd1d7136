/*
 * Shows one item-application record per row: item name, apply time and a coloured status line. The
 * status code picks both the label and its colour, and the arrow view is always hidden.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.ThingsApply;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class ThingsApplyAdapter extends BaseQuickAdapter<ThingsApply.DataListBean, BaseHolder> {

    public ThingsApplyAdapter(int layoutResId, List<ThingsApply.DataListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseHolder helper, ThingsApply.DataListBean dataListBean) {
        // Status 0 is pending, 1 approved and 2 rejected. Any other code sets no label and leaves
        // color at 0, which Android treats as fully transparent.
        int color = 0;
        switch (dataListBean.getStatus()) {
            case 0:
                color = ResourceUtils.getColor(mContext, R.color.text_color_feb64d);
                helper.setText(R.id.repair_list_status, "状态：待审核");

                break;
            case 1:
                color = ResourceUtils.getColor(mContext, R.color.text_color_a8d269);
                helper.setText(R.id.repair_list_status, "状态：已通过");

                break;
            case 2:
                color = ResourceUtils.getColor(mContext, R.color.text_color_fb617f);
                helper.setText(R.id.repair_list_status, "状态：已驳回");
                break;
        }
        // The status colour is applied after the switch so that all three cases share one
        // setTextColor call.
        helper.setText(R.id.repair_list_tile, dataListBean.getItem_name())
                .setTextColor(R.id.repair_list_status, color)
                .setGone(R.id.repair_arrow, false)
                .setText(R.id.repair_list_time, dataListBean.getApply_time());
    }
}
