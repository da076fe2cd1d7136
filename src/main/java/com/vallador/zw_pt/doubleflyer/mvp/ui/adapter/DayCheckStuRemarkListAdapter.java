/*
 * Builds one row per student for the remark list, with a status line and a temperature line, each
 * in its own color. The status line combines the attendance label with the check's remark, and the
 * temperature line combines the reading with its temperature remark. Both lines take click and
 * long-click listeners, and the item's expand flag switches them between one line and up to
 * twenty. When a remark is missing or flagged as deleted, only an absent status or an out-of-range
 * temperature shows a prompt asking for one; in other cases that line stays empty.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.medical.CheckData;
import com.vallador.zw_pt.doubleflyer.entry.medical.Item;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class DayCheckStuRemarkListAdapter extends BaseQuickAdapter<Item, BaseHolder> {
    private boolean admin = false;

    public DayCheckStuRemarkListAdapter(int layoutResId, List<Item> data,boolean admin) {
        super(layoutResId, data);
        this.admin = admin;
    }

    @Override
    protected void convert(BaseHolder helper, Item item) {
        //状态1 实到 2 病假 3 事假 4 未到
        helper.setText(R.id.remark_stu_name, item.getName())
                .addOnClickListener(R.id.remark_type)
                .addOnLongClickListener(R.id.remark_type)
                .addOnClickListener(R.id.remark_content)
                .addOnLongClickListener(R.id.remark_content);


        CheckData check_data = item.getCheck_data();
        // White is the status color that remains whenever no case below applies, such as a missing
        // remark on any status other than 4.
        int color_status = mContext.getResources().getColor(R.color.text_color_ffffff);
        int color_temp = mContext.getResources().getColor(R.color.text_color_a8d269);
        String remark = "";
        String text = "";
        if (check_data != null) {
            // The colon is added here so that the labels below read, for example, 病假:text. remark
            // is empty exactly when the check's remark is null or empty.
            remark = TextUtils.isEmpty(check_data.getRemark()) ? "" : ":" + check_data.getRemark();

            // A missing or deleted remark gives status 4 the prompt 未到:请输入备注 in the status-4
            // color; statuses 1 to 3 then get an empty line in white.
            if (remark.isEmpty() || check_data.getRemark_is_deleted()) {
                if(check_data.getStatus() == 4){
                    color_status = mContext.getResources().getColor(R.color.text_color_fd747b);
                    text = "未到:请输入备注";
                }
            } else {
                switch (check_data.getStatus()) {
                    case 1:
                        color_status = mContext.getResources().getColor(R.color.text_color_457ffd);
                        text = "实到" + remark;
                        break;
                    case 2:
                        color_status = mContext.getResources().getColor(R.color.text_color_feb64d);
                        text = "病假" + remark;
                        break;
                    case 3:
                        color_status = mContext.getResources().getColor(R.color.text_color_feb64d);
                        text = "事假" + remark;
                        break;
                    case 4:
                        color_status = mContext.getResources().getColor(R.color.text_color_fd747b);
                        text = "未到" + remark;
                        break;
                }
            }
            TextView tvStatus = helper.getView(R.id.remark_type);
            TextView tvContent = helper.getView(R.id.remark_content);
            // Both views are set on every bind so that a recycled row does not keep another item's
            // expanded state.
            if(item.getExpand()){
                tvStatus.setMaxLines(20);
                tvContent.setMaxLines(20);
            }else{
                tvStatus.setMaxLines(1);
                tvContent.setMaxLines(1);
            }
            tvStatus.setText(text);
            tvStatus.setTextColor(color_status);
            if (!TextUtils.isEmpty(check_data.getTemperature())) {
                float aFloat = Float.parseFloat(check_data.getTemperature());

                // remark is reused here for the temperature remark, without a colon, so the status
                // text must already be set above.
                remark = TextUtils.isEmpty(check_data.getTemperature_remark()) ? "" : check_data.getTemperature_remark();


                if (remark.isEmpty() || check_data.getTemperature_remark_is_deleted()) {
                    text = "";
                } else {
                    text = check_data.getTemperature() + remark;
                }
                // Out-of-range uses the same limits as the check list. A reading of 38.0 with no
                // remark shows 38.0请输入备注, 36.5 with remark R shows 36.5R, and 36.5 with no remark
                // shows nothing.
                if (aFloat <= 35.9f || aFloat >= 37.5f) {
                    if (remark.isEmpty() || check_data.getTemperature_remark_is_deleted()) {
                        text = check_data.getTemperature() + "请输入备注";
                    }
                    color_temp = mContext.getResources().getColor(R.color.text_color_fd7e97);
                }

                helper.setText(R.id.remark_content, text)
                        .setTextColor(R.id.remark_content, color_temp);
            } else {
                helper.setText(R.id.remark_content, "");
            }
        } else {
            // Without check data, both lines are cleared.
            helper.setText(R.id.remark_type, "")
                    .setText(R.id.remark_content, "");
        }

    }
}
