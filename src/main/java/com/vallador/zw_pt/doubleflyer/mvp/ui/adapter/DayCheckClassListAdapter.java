/*
 * Shows one row per class with its name and six attendance counts taken from the class's data
 * object: enrolled, actual, personal leave, sick leave, unconfirmed and abnormal. Every count view
 * is registered for child clicks, so the host can tell which count was tapped from the view id.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.medical.DayCheckClass;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class DayCheckClassListAdapter extends BaseQuickAdapter<DayCheckClass.ClassData, BaseHolder> {
    public DayCheckClassListAdapter(int layoutResId, List<DayCheckClass.ClassData> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseHolder helper, DayCheckClass.ClassData item) {
        // Each count is joined with "" so that a String is passed, because setText with a plain
        // int would be read as a string resource id. getData() must not be null.
        helper.setText(R.id.item_my_class, item.getClass_name())
                .setText(R.id.day_check_class_stu_num, item.getData().getStu_num() + "")
                .addOnClickListener(R.id.day_check_class_stu_num)
                .addOnClickListener(R.id.day_check_class_actual)
                .addOnClickListener(R.id.day_check_class_leave)
                .addOnClickListener(R.id.day_check_class_sick)
                .addOnClickListener(R.id.day_check_class_unconfirmed)
                .addOnClickListener(R.id.day_check_class_abnormal)
                .setText(R.id.day_check_class_actual, item.getData().getActual_num() + "")
                .setText(R.id.day_check_class_leave, item.getData().getPersonal_leave_num() + "")
                .setText(R.id.day_check_class_sick, item.getData().getSick_leave_num() + "")
                .setText(R.id.day_check_class_unconfirmed, item.getData().getUnconfirmed_num() + "")
                .setText(R.id.day_check_class_abnormal, item.getData().getAbnormal_num() + "");
    }
}
