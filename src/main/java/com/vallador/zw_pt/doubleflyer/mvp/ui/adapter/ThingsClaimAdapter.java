/*
 * Shows one claim record per row with its item name, apply time and a status label. Status 0, 1
 * and 2 map to pending, approved and rejected, each with its own colour.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.ThingsClaim;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class ThingsClaimAdapter extends BaseQuickAdapter<ThingsClaim.DataListBean, BaseHolder> {

    public ThingsClaimAdapter(int layoutResId, List<ThingsClaim.DataListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseHolder helper, ThingsClaim.DataListBean dataListBean) {
        // Stays 0, which is a transparent colour, when the status is outside 0–2. In that case the
        // label text is also left as it was.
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
        // The arrow is hidden on every row, and the colour chosen above is applied to the status
        // line.
        helper.setText(R.id.repair_list_tile, dataListBean.getItem_name())
                .setTextColor(R.id.repair_list_status, color)
                .setGone(R.id.repair_arrow, false)
                .setText(R.id.repair_list_time, dataListBean.getApply_time());
    }
}
