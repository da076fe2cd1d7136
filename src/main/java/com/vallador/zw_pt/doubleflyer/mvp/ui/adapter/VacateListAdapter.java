/*
 * Binds each leave-request summary to a list row, deriving one status label and color from the
 * request status and any change request attached to it. Status 1 is split further by
 * change_apply_type and change_apply_status, so an approved request can still show as pending,
 * rejected or approved-with-revocation. The date range and day count are formatted through
 * CommonUtils on every bind.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.bus.Vacate;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

/**
 * 请假列表适配器
 */

public class VacateListAdapter extends BaseQuickAdapter<Vacate.DataListBean, BaseHolder> {


    public VacateListAdapter(int layoutResId, List<Vacate.DataListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseHolder helper, Vacate.DataListBean item) {
        // Stays 0 when no branch matches, e.g. status 3 or status 1 with change type 5, and in
        // that case no status text is set either.
        int textColor = 0;
        switch (item.getStatus()) {
            case 0:
                textColor = ResourceUtils.getColor(mContext, R.color.text_color_feb64d);
                helper.setText(R.id.vacate_list_status, "状态：待审核");
                break;
            case 1:
                // Types -1 and 0 carry no pending change, so approval stands; for type 1 or 2 the
                // label follows the change's own status, e.g. type 2 with change status 1 shows
                // approved with the revocation marker.
                if (item.getChange_apply_type() == -1 || item.getChange_apply_type() == 0) {
                    textColor = ResourceUtils.getColor(mContext, R.color.text_color_a8d269);
                    helper.setText(R.id.vacate_list_status, "状态：已通过");
                } else if (item.getChange_apply_type() == 1) {
                    if (item.getChange_apply_status() == 1) {
                        textColor = ResourceUtils.getColor(mContext, R.color.text_color_a8d269);
                        helper.setText(R.id.vacate_list_status, "状态：已通过");
                    } else if (item.getChange_apply_status() == 2) {
                        textColor = ResourceUtils.getColor(mContext, R.color.text_color_fb617f);
                        helper.setText(R.id.vacate_list_status, "状态：已驳回");
                    } else {
                        textColor = ResourceUtils.getColor(mContext, R.color.text_color_feb64d);
                        helper.setText(R.id.vacate_list_status, "状态：待审核");
                    }
                } else if (item.getChange_apply_type() == 2){
                    if (item.getChange_apply_status() == 1) {
                        textColor = ResourceUtils.getColor(mContext, R.color.text_color_a8d269);
                        helper.setText(R.id.vacate_list_status, "状态：已通过(撤销)");
                    } else if (item.getChange_apply_status() == 2) {
                        textColor = ResourceUtils.getColor(mContext, R.color.text_color_fb617f);
                        helper.setText(R.id.vacate_list_status, "状态：已驳回");
                    } else {
                        textColor = ResourceUtils.getColor(mContext, R.color.text_color_feb64d);
                        helper.setText(R.id.vacate_list_status, "状态：待审核");
                    }
                }

                break;
            case 2:
                textColor = ResourceUtils.getColor(mContext, R.color.text_color_fb617f);
                helper.setText(R.id.vacate_list_status, "状态：已驳回");
                break;
        }
        // The range joins the two converted times with " - ", and the day count passes through
        // handleVacateDay before the day suffix is appended.
        helper.setTextColor(R.id.vacate_list_status, textColor).setText(R.id.vacate_list_time, CommonUtils.conversionTimeOptimize(item.getStart_time()) + " - " + CommonUtils.conversionTimeOptimize(item.getEnd_time()))
                .setText(R.id.vacate_list_day, CommonUtils.handleVacateDay(item.getTotal_days()) + "天");
    }
}
