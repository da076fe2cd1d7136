/*
 * Binds each student in a daily check to a row with four status cells, a temperature cell and a
 * remark icon, and registers child clicks on seven views so the host can react to each tap by view
 * id. Each bind first resets every cell to its neutral state and then applies the student's check
 * data, if there is any. The status picks one cell to highlight, the temperature picks a normal or
 * an out-of-range style, and a non-empty remark swaps the add icon for the edit icon.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.medical.CheckData;
import com.vallador.zw_pt.doubleflyer.entry.medical.Item;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class DayCheckStuListAdapter extends BaseQuickAdapter<Item, BaseHolder> {
    public DayCheckStuListAdapter(int layoutResId, List<Item> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseHolder helper, Item item) {
        // This reset must run first because holders are recycled; without it, a row would keep the
        // highlight, temperature or edit icon of the student it showed before. The reset also
        // hides the temperature text and shows its image.
        helper.setBackgroundRes(R.id.day_check_stu_state_1, R.drawable.day_check_stu_list_gray)
                .setTextColor(R.id.day_check_stu_state_1, mContext.getResources().getColor(R.color.text_color_b2b6bd))
                .setBackgroundRes(R.id.day_check_stu_state_2, R.drawable.day_check_stu_list_gray)
                .setTextColor(R.id.day_check_stu_state_2, mContext.getResources().getColor(R.color.text_color_b2b6bd))
                .setBackgroundRes(R.id.day_check_stu_state_3, R.drawable.day_check_stu_list_gray)
                .setTextColor(R.id.day_check_stu_state_3, mContext.getResources().getColor(R.color.text_color_b2b6bd))
                .setBackgroundRes(R.id.day_check_stu_state_4, R.drawable.day_check_stu_list_gray)
                .setTextColor(R.id.day_check_stu_state_4, mContext.getResources().getColor(R.color.text_color_b2b6bd))
                .setBackgroundRes(R.id.day_check_stu_temp_num, R.drawable.day_check_stu_list_no)
                .setVisible(R.id.day_check_stu_temp_num, false)
                .setVisible(R.id.day_check_stu_temp_num_img, true)
                .setImageResource(R.id.day_check_stu_remark_num, R.drawable.day_check_remark_add)
                .setTextColor(R.id.day_check_stu_temp_num, mContext.getResources().getColor(R.color.text_color_b2b6bd));

        helper.addOnClickListener(R.id.day_check_stu_remark)
                .addOnClickListener(R.id.day_check_stu)
                .addOnClickListener(R.id.day_check_stu_actual)
                .addOnClickListener(R.id.day_check_stu_leave)
                .addOnClickListener(R.id.day_check_stu_sick)
                .addOnClickListener(R.id.day_check_stu_no)
                .addOnClickListener(R.id.day_check_stu_temp);

        // With no check data the row stays in the reset state, with only the portrait and the name
        // filled in.
        CheckData check_data = item.getCheck_data();
        helper.setChildPortraitURI(R.id.day_check_stu_portrait, item.getThumbnail())
                .setText(R.id.address_list_name, item.getName());
        if (check_data != null) {
            // Only the cell for the current status gets white text and a colored background: blue
            // for 1, orange for 2 and 3, and deep gray for 4. Any other status leaves all four
            // cells gray.
            switch (check_data.getStatus()) {
                case 1:
                    helper.setBackgroundRes(R.id.day_check_stu_state_1, R.drawable.day_check_stu_list_blue)
                            .setTextColor(R.id.day_check_stu_state_1, mContext.getResources().getColor(R.color.text_color_ffffff));
                    break;
                case 2:
                    helper.setBackgroundRes(R.id.day_check_stu_state_2, R.drawable.day_check_stu_list_orange)
                            .setTextColor(R.id.day_check_stu_state_2, mContext.getResources().getColor(R.color.text_color_ffffff));
                    break;
                case 3:
                    helper.setBackgroundRes(R.id.day_check_stu_state_3, R.drawable.day_check_stu_list_orange)
                            .setTextColor(R.id.day_check_stu_state_3, mContext.getResources().getColor(R.color.text_color_ffffff));
                    break;
                case 4:
                    helper.setBackgroundRes(R.id.day_check_stu_state_4, R.drawable.day_check_stu_list_deep_gray)
                            .setTextColor(R.id.day_check_stu_state_4, mContext.getResources().getColor(R.color.text_color_ffffff));
                    break;
            }
            String temperature = check_data.getTemperature();
            if (!TextUtils.isEmpty(temperature)) {
                // Float.parseFloat throws NumberFormatException on text that is not a number, so
                // the temperature must be numeric whenever it is non-empty.
                float aFloat = Float.parseFloat(temperature);
                // Readings at or below 35.9 or at or above 37.5 get the exception style: 35.9 and
                // 37.5 are flagged, while 36.0 and 37.4 are not. Both branches show the number and
                // hide the placeholder image.
                if (aFloat <= 35.9f || aFloat >= 37.5f) {
                    helper.setBackgroundRes(R.id.day_check_stu_temp_num, R.drawable.day_check_stu_list_exception)
                            .setTextColor(R.id.day_check_stu_temp_num, mContext.getResources().getColor(R.color.background_fb617f))
                            .setText(R.id.day_check_stu_temp_num, temperature)
                            .setVisible(R.id.day_check_stu_temp_num, true)
                            .setVisible(R.id.day_check_stu_temp_num_img, false);
                } else {
                    helper.setBackgroundRes(R.id.day_check_stu_temp_num, R.drawable.day_check_stu_list_normal)
                            .setTextColor(R.id.day_check_stu_temp_num, mContext.getResources().getColor(R.color.text_color_a8d269))
                            .setText(R.id.day_check_stu_temp_num, temperature)
                            .setVisible(R.id.day_check_stu_temp_num, true)
                            .setVisible(R.id.day_check_stu_temp_num_img, false);
                }

            }
            // An empty remark keeps the add icon set by the reset.
            if (!TextUtils.isEmpty(check_data.getRemark())) {
                helper.setImageResource(R.id.day_check_stu_remark_num, R.drawable.day_check_remark_edit);
            }
        }
    }
}
