/*
 * Shows one student per row with school entry and exit swipe times looked up in a shared
 * CardAttendance by student id. Each bind clears the row's dynamic content and adds the two column
 * headers. It then walks that student's pass records: "in" times go to the left column and "out"
 * times to the right, colored by SMS status. Records with any other status are joined into one
 * comma-separated line, behind a button that expands or collapses lay_more. The CardAttendance
 * given at construction serves every row.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.CardAttendance;
import com.vallador.zw_pt.doubleflyer.entry.ClassNoticeStudent;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.zw.baselibrary.base.BaseHolder;

import java.util.ArrayList;
import java.util.List;

public class CardAttendanceAdapter extends BaseQuickAdapter<ClassNoticeStudent.ClassListBean.GroupedStudentListBean.StudentListBean, BaseHolder> {

    /**
     * Its stu_pass_dict maps a student id, written as a decimal string, to that student's pass
     * records.
     */
    private CardAttendance attendance;

    public CardAttendanceAdapter(int layoutResId, List<ClassNoticeStudent.ClassListBean.GroupedStudentListBean.StudentListBean> data, CardAttendance attendance) {
        super(layoutResId, data);
        this.attendance = attendance;
    }

    @Override
    protected void convert(BaseHolder baseHolder, ClassNoticeStudent.ClassListBean.GroupedStudentListBean.StudentListBean item) {

        baseHolder.setPortraitURI(R.id.child_portrait, item.getIcon())
                .setText(R.id.child_name, item.getName());

        LinearLayout lay_left = baseHolder.getView(R.id.lay_left);
        LinearLayout lay_right = baseHolder.getView(R.id.lay_right);
        LinearLayout lay_more = baseHolder.getView(R.id.lay_more);
        Button see_more = baseHolder.getView(R.id.see_more);
        TextView child_card_time = baseHolder.getView(R.id.card_time);
        // Rows are recycled, so views added, text set and the expanded state from an earlier bind
        // are cleared before rebuilding.
        lay_left.removeAllViews();
        lay_right.removeAllViews();
        child_card_time.setText("");
        lay_more.setVisibility(View.GONE);
        // Resets to the collapsed label, because the toggle decides its state by reading this
        // text.
        see_more.setText("查看异常记录");
        TextView tv_left = new TextView(mContext);
        tv_left.setText("进校时间");
        // Plain setTextSize takes the value in sp, so the headers are 12sp.
        tv_left.setTextSize(12);
        tv_left.setTextColor(ResourceUtils.getColor(mContext, R.color.text_color_b2b6bd));

        TextView tv_right = new TextView(mContext);
        tv_right.setText("出校时间");
        tv_right.setTextSize(12);
        tv_right.setTextColor(ResourceUtils.getColor(mContext, R.color.text_color_b2b6bd));

        lay_left.addView(tv_left, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        lay_right.addView(tv_right, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        List<String> moreViewDta=new ArrayList<>();
        // The int id is turned into a String to match the map's keys. A student with no entry
        // shows only the headers, and the toggle is hidden.
        if (attendance.getStu_pass_dict().containsKey(item.getId() + "")) {
            for (CardAttendance.StuPassBean stuPassBean : attendance.getStu_pass_dict().get(item.getId() + "")) {
                // Only the clock part is shown, as HH:mm:ss.
                String showTime = CommonUtils.formatDatetime(stuPassBean.getAttendance_time(), "HH:mm:ss");
                switch (stuPassBean.getStatus()) {
                    case "in": {
                        TextView tv = new TextView(mContext);
                        tv.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT));
                        tv.setText(showTime);
                        tv.setTextColor(getStatusColor(stuPassBean.getSms_status()));
                        // Half of the dimension value is passed to setTextSize, which reads it as
                        // sp.
                        tv.setTextSize(ResourceUtils.getDimens(mContext,R.dimen.text_size_38px)/2.0F);
                        lay_left.addView(tv);
                        break;
                    }
                    case "out": {
                        TextView tv = new TextView(mContext);
                        tv.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT));
                        tv.setText(showTime);
                        tv.setTextColor(getStatusColor(stuPassBean.getSms_status()));
                        tv.setTextSize(ResourceUtils.getDimens(mContext,R.dimen.text_size_38px)/2.0F);
                        lay_right.addView(tv);
                        break;
                    }
                    // Records whose status is neither "in" nor "out" go into the extra line
                    // instead of a column.
                    default:
                        moreViewDta.add(showTime);
                        break;
                }
            }

            if(!moreViewDta.isEmpty()){
                // For example, two such records at 08:01:02 and 08:05:10 give the text
                // "08:01:02,08:05:10".
                child_card_time.setText(TextUtils.join(",", moreViewDta));
                see_more.setVisibility(View.VISIBLE);

                // A new listener replaces the previous one on each bind and captures this row's
                // views.
                see_more.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The current label decides the action: "收起" collapses lay_more and
                        // restores the other label, and any other label expands it.
                        if(see_more.getText().equals("收起")){
                            see_more.setText("查看异常记录");
                            lay_more.setVisibility(View.GONE);
                        }else{
                            see_more.setText("收起");
                            lay_more.setVisibility(View.VISIBLE);
                        }
                    }
                });
            }else{
                see_more.setVisibility(View.GONE);
            }

        }else{
            see_more.setVisibility(View.GONE);
        }
    }


    /**
     * Maps an SMS status, in English or Chinese form, to green for success, red for failure and
     * grey for anything else. The status must not be null, because a switch on a null String
     * throws NullPointerException.
     */
    int getStatusColor(String status){
        switch(status){
            case "success":
            case "接收成功":
                return ResourceUtils.getColor(mContext,R.color.text_color_a8d369);
            case "failed":
            case "接收失败":
                return ResourceUtils.getColor(mContext,R.color.text_color_fb617f);
            default:
                return ResourceUtils.getColor(mContext,R.color.text_color_b2b6bd);

        }
    }
}
