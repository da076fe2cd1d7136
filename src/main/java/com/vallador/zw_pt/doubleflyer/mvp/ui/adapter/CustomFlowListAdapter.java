/*
 * Binds each approval-flow entry to a list row. The status code picks both a label and a text
 * color, and then the title, applicant name and apply time are filled in one chained call. A show
 * flag, fixed at construction, is passed to setGone for the applicant-name view, so the same
 * adapter can serve lists that show the applicant and lists that hide it.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.CustomFlowList;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class CustomFlowListAdapter extends BaseQuickAdapter<CustomFlowList.DataListBean, BaseHolder> {
    /**
     * Defaults to false, and the two-argument constructor keeps that default.
     */
    private boolean show = false;

    public CustomFlowListAdapter(int layoutResId, List<CustomFlowList.DataListBean> data) {
        super(layoutResId, data);
    }

    public CustomFlowListAdapter(int layoutResId, List<CustomFlowList.DataListBean> data,boolean show) {
        super(layoutResId, data);
        this.show = show;
    }

    @Override
    protected void convert(BaseHolder helper, CustomFlowList.DataListBean item) {
        //0待审批  1已通过  2已驳回
        int color = 0;
        switch (item.getStatus()) {
            case 0:
                color = ResourceUtils.getColor(mContext, R.color.text_color_feb64d);
                helper.setText(R.id.flow_list_statue, "状态：待审核");
                break;
            case 1:
                color = ResourceUtils.getColor(mContext, R.color.text_color_a8d269);
                helper.setText(R.id.flow_list_statue, "状态：已通过");
                break;
            case 2:
                color = ResourceUtils.getColor(mContext, R.color.text_color_fb617f);
                helper.setText(R.id.flow_list_statue, "状态：已驳回");
                break;
        }
        // The color chosen in the switch is applied here, after the label text, so the status view
        // gets its text and its color on each bind. apply_time is formatted by
        // CommonUtils.conversionTimeEight.
        helper.setText(R.id.flow_list_title, item.getProcedure_name())
                .setText(R.id.flow_list_name, item.getApplicant_name())
                .setGone(R.id.flow_list_name,show)
                .setTextColor(R.id.flow_list_statue, color)
                .setText(R.id.flow_list_time, CommonUtils.conversionTimeEight(item.getApply_time()));
    }
}
