/*
 * Shows one row for each student leave entry: the student's portrait, name and class, plus one
 * summary line.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallador.zw_pt.doubleflyer.R
import com.vallador.zw_pt.doubleflyer.entry.LeaveDataListBean
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils
import com.zw.baselibrary.base.BaseHolder

class ElectiveCourseLeaveStuAdapter(id:Int,data:List<LeaveDataListBean>):BaseQuickAdapter<LeaveDataListBean,BaseHolder>(id,data) {

    override fun convert(helper: BaseHolder, item: LeaveDataListBean) {
        // The summary line reads "start-end / type / N天". For example, total_days 2 ends the line
        // with "2天".
        helper.setPortraitURI(R.id.stu_icon,item.stu_icon)
                .setText(R.id.stu_name,item.stu_name)
                .setText(R.id.class_name,item.class_name)
                .setText(R.id.leave_other,
                        "${CommonUtils.conversionTimeSix(item.start_time)}-${
                            CommonUtils.conversionTimeSix(item.end_time)
                        } / ${item.leave_type} / ${item.total_days}天")

    }
}
