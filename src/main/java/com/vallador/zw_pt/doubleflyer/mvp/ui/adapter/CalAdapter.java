/*
 * Renders calendar day cells. Each cell shows its day number, a background mark when the cell is
 * today, a check mark when the item is checked, and a text color chosen by month_status. Today is
 * found by building a yyyy-MM-dd string from the item's fields and comparing it with the current
 * date formatted the same way.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.Cal;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.zw.baselibrary.base.BaseHolder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class CalAdapter extends BaseQuickAdapter<Cal, BaseHolder> {

    private boolean firstEnter;

    public CalAdapter(int layoutResId, List<Cal> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseHolder helper, Cal item) {

        // Both marks are set on every bind, with a transparent resource when not needed, so a
        // recycled cell drops an old mark.
        helper.setViewImageResource(R.id.cal_bg, isCurrentDay(item) ? R.drawable.ic_work_current_data :android.R.color.transparent)
                .setViewImageResource(R.id.text_cal,item.isChecked()?R.drawable.ic_work_checked :android.R.color.transparent)
              .setText(R.id.text_cal, item.getDay() + "");
        // Status 100 gets the dark color, and 101 and 102 get the light one. Any other value
        // leaves whatever color the view already had.
        switch (item.getMonth_status()) {
            case 100:
                helper.setTextColor(R.id.text_cal, ResourceUtils.getColor(mContext, R.color.text_color_495263));
                break;
            case 101:
            case 102:
                helper.setTextColor(R.id.text_cal, ResourceUtils.getColor(mContext, R.color.text_color_d8dde5));
                break;
        }
    }

    private boolean isCurrentDay(Cal item) {
        // The month is stored zero-based, so 1 is added; for example, month "0" becomes "01" and
        // day 7 becomes "07". Integer.valueOf throws if the month is not numeric.
        String b = item.getYears() + "-" + pad(Integer.valueOf(item.getMonth()) + 1) + "-" + pad(item.getDay());
        // Only status 100 can count as today, so a matching date in a 101 or 102 cell gets no
        // mark.
        return item.getMonth_status() == 100 && TextUtils.equals(getCurrentDay(), b);
    }

    private static String pad(Object value) {
        String s = String.valueOf(value);
        // Pads only to two characters: 9 gives "09", while 12 stays "12".
        return s.length() < 2 ? "0" + s : s;
    }

    public String getCurrentDay() {
        // A new formatter is built on each call, once per bound cell, and it uses the device's
        // default time zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return simpleDateFormat.format(new Date());
    }

}
