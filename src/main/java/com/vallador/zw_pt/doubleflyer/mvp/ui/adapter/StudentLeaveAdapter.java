/*
 * Renders each student leave row through BaseQuickAdapter's convert hook. A row shows the student
 * name and a time span built from the formatted start and end times plus the total day count; the
 * status text is set empty. getStatusColor maps a status label to a color resource, using the
 * adapter's context.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.StudentLeave;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.zw.baselibrary.base.BaseHolder;

import java.text.DecimalFormat;
import java.util.List;

public class StudentLeaveAdapter extends BaseQuickAdapter<StudentLeave.RowsBean, BaseHolder> {
    public StudentLeaveAdapter(int layoutResId, List<StudentLeave.RowsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseHolder helper, StudentLeave.RowsBean item) {
        StringBuilder sb = new StringBuilder();
        // The pattern has no grouping separator and drops trailing zeros, so 1.5 prints as "1.5"
        // and 2.0 as "2".
        DecimalFormat df= new DecimalFormat("###################.###########");
        // The leave time reads start, " 一 ", end, then the day count and "天", e.g. two formatted
        // datetimes followed by "1.5天".
        helper.setText(R.id.stu_name,item.getStu_name())
              .setText(R.id.leave_time,
                        sb.append(CommonUtils.formatDatetime(item.getStart_time()))
                          .append(" 一 ")
                          .append(CommonUtils.formatDatetime(item.getEnd_time()))
                          .append(" ")
                          .append(df.format(item.getTotal_days()))
                          .append("天")
                        )
              .setText(R.id.status,"");
    }


    /**
     * The labels "已通过", "待审核" and "未通过" each get their own color, and any other label gets the
     * grey default. A null status throws in the String switch.
     */
    int getStatusColor(String status){
        switch (status){
            case "已通过":
                return ContextCompat.getColor(mContext,R.color.text_color_a8d369);
            case "待审核":
                return ContextCompat.getColor(mContext,R.color.text_color_feb64d);
            case "未通过":
                return ContextCompat.getColor(mContext,R.color.text_color_fb617f);
            default:
                return ContextCompat.getColor(mContext,R.color.text_color_b2b6bd);
        }
    }
}
