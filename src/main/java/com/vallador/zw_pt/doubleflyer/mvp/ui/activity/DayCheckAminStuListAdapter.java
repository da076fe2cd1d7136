/*
 * Fills one row per student in the daily check admin list: the name always, and from the item's
 * check data a status label, a remark and a temperature. Status codes 1 to 4 map to fixed labels,
 * with 4 drawn in a separate color and any other code shown as unconfirmed. With no check data,
 * the three data fields are set to empty text so a recycled row does not show the previous
 * student's values.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.medical.CheckData;
import com.vallador.zw_pt.doubleflyer.entry.medical.Item;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class DayCheckAminStuListAdapter extends BaseQuickAdapter<Item, BaseHolder> {
    public DayCheckAminStuListAdapter(int layoutResId, List<Item> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseHolder helper, Item item) {
        helper.setText(R.id.day_check_admin_name,item.getName());
        //签到数据判断
        CheckData data=item.getCheck_data();
        if (data!=null){
            int sign = data.getStatus();
            String state = "";
            int colorId  ;
            // Every status except 4 keeps this default color, so the state's color is set on each
            // bind and never carries over from a recycled row.
            colorId = mContext.getResources().getColor(R.color.text_color_495263);
            switch (sign) {
                case 1:
                    state = "实到";
                    break;
                case 2:
                    state = "病假";
                    break;
                case 3:
                    state = "事假";
                    break;
                case 4:
                    state = "未到";
                    colorId = mContext.getResources().getColor(R.color.text_color_fd7e97);
                    break;
                default:
                    state = "未确认";
                    break;
            }
            helper.setText(R.id.day_check_admin_state,state)
                    .setText(R.id.day_check_admin_remark,data.getRemark())
                    .setTextColor(R.id.day_check_admin_state,colorId);
            if (!TextUtils.isEmpty(data.getTemperature())){
                // Non-empty temperature text must be numeric, because parseFloat throws on
                // anything else.
                float temp = Float.parseFloat(data.getTemperature());
                helper.setText(R.id.day_check_admin_temp,data.getTemperature());
                // Both ends are inclusive: 35.9 and 37.5 get the out-of-range color, while 36.0 or
                // 37.4 get the in-range color.
                if (temp<=35.9f||temp>=37.5f){
                    helper.setTextColor(R.id.day_check_admin_temp,
                            mContext.getResources().getColor(R.color.text_color_fd747b));
                }else {
                    helper.setTextColor(R.id.day_check_admin_temp,
                            mContext.getResources().getColor(R.color.text_color_a8d269));
                }
            }else {
                // An empty temperature clears the text but leaves the color from the row's last
                // use.
                helper.setText(R.id.day_check_admin_temp,"");
            }
        }else {
            // Clears every field this row fills from check data, since the view holder may still
            // show another student's data.
            helper.setText(R.id.day_check_admin_remark,"")
                    .setText(R.id.day_check_admin_state,"")
                    .setText(R.id.day_check_admin_temp,"");
        }
    }
}
