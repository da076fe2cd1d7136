/*
 * Shows the user's own repair requests, mapping each numeric status to a label and color, and adds
 * the title and formatted apply time. The mapping matches the handling list except that status 2
 * reads "完成" and the row's arrow is hidden.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.MineRepair;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class RepairListAdapter extends BaseQuickAdapter<MineRepair.DataListBean, BaseHolder> {

    public RepairListAdapter(int layoutResId, List<MineRepair.DataListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseHolder helper, MineRepair.DataListBean bean) {
        // An unlisted status leaves color 0 and does not overwrite the recycled label text.
        int color = 0;
        switch (bean.getStatus()) {
            case 0:
                color = ResourceUtils.getColor(mContext, R.color.text_color_feb64d);
                helper.setText(R.id.repair_list_status, "状态：待审批");
                break;
            case 1:
                color = ResourceUtils.getColor(mContext, R.color.text_color_feb64d);
                helper.setText(R.id.repair_list_status, "状态：待确认");
                break;
            case 2:
                color = ResourceUtils.getColor(mContext, R.color.text_color_b2b6bd);
                helper.setText(R.id.repair_list_status, "状态：完成");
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

        helper.setText(R.id.repair_list_tile, bean.getTitle())
                .setTextColor(R.id.repair_list_status, color)
                .setGone(R.id.repair_arrow, false)
                .setText(R.id.repair_list_time, CommonUtils.conversionTimeOptimize(bean.getApply_time()));
    }
}
