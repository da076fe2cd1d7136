/*
 * Shows the repair requests to be handled, one row per request, with a status label and color
 * chosen from a numeric status code plus the title and formatted apply time. The status codes
 * handled are 0, 1, 2, 3, 4 and -1; 1 and 4 both show the "to confirm" label.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.MineRepair;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class RepairHandleListAdapter extends BaseQuickAdapter<MineRepair.DataListBean, BaseHolder> {
    public RepairHandleListAdapter(int layoutResId, List<MineRepair.DataListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseHolder helper, MineRepair.DataListBean item) {
        // Stays 0 for a status outside the listed cases, and then the status label keeps whatever
        // text the recycled row last had.
        int color = 0;
        switch (item.getStatus()) {
            case 0:
                color = ResourceUtils.getColor(mContext, R.color.text_color_feb64d);
                // Pending states (0, 1, 3, 4) share the feb64d color, completed (2) uses b2b6bd
                // and rejected (-1) uses fb617f.
                helper.setText(R.id.repair_list_status, "状态：待审批");
                break;
            case 1:
                color = ResourceUtils.getColor(mContext, R.color.text_color_feb64d);
                helper.setText(R.id.repair_list_status, "状态：待确认");
                break;
            case 2:
                color = ResourceUtils.getColor(mContext, R.color.text_color_b2b6bd);
                helper.setText(R.id.repair_list_status, "状态：已完成");
                break;
            case 3:
                color = ResourceUtils.getColor(mContext, R.color.text_color_feb64d);
                helper.setText(R.id.repair_list_status, "状态：待维修");
                break;
            case 4:
                color = ResourceUtils.getColor(mContext, R.color.text_color_feb64d);
                helper.setText(R.id.repair_list_status, "状态：待确认");
                break;
            case -1:
                color = ResourceUtils.getColor(mContext, R.color.text_color_fb617f);
                helper.setText(R.id.repair_list_status, "状态：已驳回");
                break;
        }

        // The library's setGone takes the visible state, so passing true keeps the time row shown.
        helper.setText(R.id.repair_list_tile, item.getTitle())
                .setTextColor(R.id.repair_list_status, color)
                .setText(R.id.repair_list_time, CommonUtils.conversionTimeOptimize(item.getApply_time()))
                .setGone(R.id.repair_list_time, true);
    }
}
