/*
 * Turns each sick-leave entry into a row. A numeric symptom code becomes a Chinese symptom label,
 * the return-to-school code becomes a status label with its own color, and the creation time is
 * formatted by CommonUtils.conversionTimeFour. The admin flag, fixed at construction, adds the
 * student's class name to the name line.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.medical.DayCheckStuSick;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class DayCheckStuEntryAdapter extends BaseQuickAdapter<DayCheckStuSick.CheckSickLeave, BaseHolder> {
    private boolean admin = false;

    public DayCheckStuEntryAdapter(int layoutResId, List<DayCheckStuSick.CheckSickLeave> data, boolean admin) {
        super(layoutResId, data);
        this.admin = admin;
    }

    @Override
    protected void convert(BaseHolder helper, DayCheckStuSick.CheckSickLeave item) {
        String symptoms = "";
        String schoolStatus = "";
        // Starts with the same color that code 2 sets, so any return code other than 1 or 2 gets
        // this color and an empty label.
        int color = mContext.getResources().getColor(R.color.text_color_fd747b);
        // Codes 1 to 8 map to fever, cough, vomiting, diarrhea, rash, conjunctival congestion,
        // other and jaundice. Any other code leaves symptoms empty, so the row reads just 症状：.
        switch (item.getSymptom()) {
            case 1:
                symptoms = "发热";
                break;
            case 2:
                symptoms = "咳嗽";
                break;
            case 3:
                symptoms = "呕吐";
                break;
            case 4:
                symptoms = "腹泻";
                break;
            case 5:
                symptoms = "皮疹";
                break;
            case 6:
                symptoms = "结膜充血";
                break;
            case 7:
                symptoms = "其他";
                break;
            case 8:
                symptoms = "黄疸";
                break;
        }
        if (item.getReturn_school() == 1) {
            schoolStatus = "已返校";
            color = mContext.getResources().getColor(R.color.text_color_457ffd);
        } else if (item.getReturn_school() == 2) {
            schoolStatus = "未返校";
            color = mContext.getResources().getColor(R.color.text_color_fd747b);
        }
        // With admin set, a student A in class B is shown as A(B); without it, only A is shown.
        helper.setText(R.id.day_check_entry_name, admin ? item.getStu_name() + "(" + item.getClass_name() + ")" : item.getStu_name())
                .setText(R.id.day_check_entry_symptoms, "症状：" + symptoms)
                .setText(R.id.day_check_entry_school, schoolStatus)
                .setTextColor(R.id.day_check_entry_school, color)
                .setText(R.id.day_check_entry_date, CommonUtils.conversionTimeFour(item.getCreated_at()));
    }
}
