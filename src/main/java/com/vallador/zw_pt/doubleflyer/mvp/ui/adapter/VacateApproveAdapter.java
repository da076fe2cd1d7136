/*
 * Binds leave records into rows showing the applicant and the start and end times, each formatted
 * by CommonUtils.conversionTimeOptimize and joined by " - ". Each row also shows the day total
 * from CommonUtils.handleVacateDay followed by "天".
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.bus.Vacate;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class VacateApproveAdapter extends BaseQuickAdapter<Vacate.DataListBean, BaseHolder> {

    public VacateApproveAdapter(int layoutResId, List<Vacate.DataListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseHolder helper, Vacate.DataListBean item) {
        // Both ends of the range go through the same formatter, so start and end always share one
        // format.
        helper.setText(R.id.vacate_approve_time,
                CommonUtils.conversionTimeOptimize(item.getStart_time()) +
                        " - " + CommonUtils.conversionTimeOptimize(item.getEnd_time()))
                .setText(R.id.vacate_approve_day, CommonUtils.handleVacateDay(item.getTotal_days()) + "天")
                .setText(R.id.vacate_approve_name, item.getApplicant_name());
    }
}
