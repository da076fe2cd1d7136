/*
 * Binds one row per attendance date: the entry key becomes the date label and each pass record in
 * the entry's list becomes a time line. Passes with status "in" go under the entry-time column,
 * "out" under the exit-time column, and any other status is gathered into a comma-joined
 * abnormal-records line behind a toggle button. getStatusColor picks each time's color from the
 * pass's SMS status, so a parent can see whether the notice for that pass was received. The
 * portrait is the same icon URI for every row.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.CardAttendancePeople;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.zw.baselibrary.base.BaseHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CardAttendancePeopleAdapter extends BaseQuickAdapter<Map.Entry<String, List<CardAttendancePeople.PassBean>>, BaseHolder> {

    /**
     * Portrait URI applied to every row; set once in the constructor and never changed.
     */
    private String icon;

    public CardAttendancePeopleAdapter(int layoutResId, List<Map.Entry<String, List<CardAttendancePeople.PassBean>>> data, String icon) {
        super(layoutResId, data);
        this.icon = icon;
    }

    @Override
    protected void convert(final BaseHolder helper, Map.Entry<String, List<CardAttendancePeople.PassBean>> item) {
        helper.setPortraitURI(R.id.child_portrait, icon).setText(R.id.attendance_date, item.getKey());
        final LinearLayout leftLayout = helper.getView(R.id.lay_left);
        final LinearLayout rightLayout = helper.getView(R.id.lay_right);
        final LinearLayout more = helper.getView(R.id.lay_more);
        // Holders are recycled, so views added for a previous row must be dropped first, or old
        // times would stack under the new date.
        leftLayout.removeAllViews();
        rightLayout.removeAllViews();
        // The column headers are rebuilt on every bind because removeAllViews also removed them;
        // they use the same neutral color that getStatusColor falls back to.
        TextView inTime = new TextView(mContext);
        inTime.setText("进校时间");
        inTime.setTextSize(12);
        inTime.setTextColor(ResourceUtils.getColor(mContext, R.color.text_color_b2b6bd));
        TextView outTime = new TextView(mContext);
        outTime.setText("出校时间");
        outTime.setTextSize(12);
        outTime.setTextColor(ResourceUtils.getColor(mContext, R.color.text_color_b2b6bd));
        leftLayout.addView(inTime, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        rightLayout.addView(outTime, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        final Button seeMore = helper.getView(R.id.see_more);
        TextView cardTime = helper.getView(R.id.card_time);
        List<String> list = new ArrayList<>();
        TextView textView;
        // Sorts each pass by status: "in" and "out" each get a new TextView in their column, while
        // any other status only contributes its formatted time to the abnormal list.
        for (CardAttendancePeople.PassBean passBean : item.getValue()) {
            String time = CommonUtils.formatDatetime(passBean.getAttendance_time(), "HH:mm:ss");
            switch (passBean.getStatus()) {
                case "in":
                    textView = new TextView(mContext);
                    textView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    textView.setText(time);
                    textView.setTextColor(getStatusColor(passBean.getSms_status()));
                    // The dimension value divided by 2 is passed as the text size.
                    textView.setTextSize(ResourceUtils.getDimens(mContext, R.dimen.text_size_38px) / 2f);
                    leftLayout.addView(textView);
                    break;

                case "out":
                    textView = new TextView(mContext);
                    textView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    textView.setText(time);
                    textView.setTextColor(getStatusColor(passBean.getSms_status()));
                    textView.setTextSize(ResourceUtils.getDimens(mContext, R.dimen.text_size_38px) / 2f);
                    rightLayout.addView(textView);
                    break;

                default:
                    list.add(time);
                    break;
            }
        }
        // For example, two abnormal passes at 07:50:00 and 17:30:00 yield "07:50:00,17:30:00", and
        // the toggle button becomes visible.
        if (!list.isEmpty()) {
            cardTime.setText(TextUtils.join(",", list));
            seeMore.setVisibility(View.VISIBLE);
            seeMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The button's own text holds the expanded state: while it reads "收起" the
                    // abnormal panel is open, so a click collapses it; any other text expands it.
                    if (seeMore.getText().equals("收起")) {
                        seeMore.setText("查看异常记录");
                        more.setVisibility(View.GONE);
                    } else {
                        seeMore.setText("收起");
                        more.setVisibility(View.VISIBLE);
                    }
                }
            });
        } else {
            // Without abnormal passes, this branch resets the recycled holder: it clears the text,
            // collapses the panel and restores the button label, so nothing from an earlier row
            // leaks in.
            cardTime.setText("");
            more.setVisibility(View.GONE);
            seeMore.setText("查看异常记录");
            seeMore.setVisibility(View.GONE);
        }
    }

    /**
     * Accepts both English and Chinese receipt labels: success and failure map to their own
     * colors, and any other value gets the neutral header color.
     */
    int getStatusColor(String color_type) {
        switch (color_type) {
            case "success":
            case "接收成功":
                return ResourceUtils.getColor(mContext, R.color.text_color_a8d369);
            case "failed":
            case "接收失败":
                return ResourceUtils.getColor(mContext, R.color.text_color_fb617f);
        }
        return ResourceUtils.getColor(mContext, R.color.text_color_b2b6bd);
    }
}
