/*
 * Fills a grid of attendance day cells. Each cell is a header title, a blank padding cell or a
 * date, and every cell is forced to the same width. Date cells show a sign-status dot: status 1
 * uses the blue shape, 2 the orange-named shape, any other value the white shape, and -1 hides the
 * dot. Selected dates get a blue background with white text.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.LocationAttendanceByDayForDate;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class LocationAttendanceByDayForDateAdapter extends BaseMultiItemQuickAdapter<LocationAttendanceByDayForDate, BaseHolder> {
    public static final int TOP_TYPE = 101;
    public static final int EMPTY_TYPE = 102;
    public static final int DATE_TYPE = 103;
    private int itemWidth;

    public LocationAttendanceByDayForDateAdapter(List<LocationAttendanceByDayForDate> data, int itemWidth) {
        super(data);
        addItemType(TOP_TYPE, R.layout.item_location_attendance_by_day_date_top_date);
        addItemType(EMPTY_TYPE, R.layout.item_location_attendance_by_day_date_bottom_date);
        addItemType(DATE_TYPE, R.layout.item_location_attendance_by_day_date_bottom_date);
        this.itemWidth = itemWidth;
    }

    @Override
    protected void convert(BaseHolder helper, LocationAttendanceByDayForDate item) {
        ((RecyclerView.LayoutParams) helper.itemView.getLayoutParams()).width = itemWidth;
        switch (helper.getItemViewType()) {
            case TOP_TYPE:
                helper.setText(R.id.tv_num, item.getTitle());
                break;
            case EMPTY_TYPE:
                // Empty cells share the date layout, so the number and dot are cleared here in
                // case the view was recycled from a date.
                helper.setText(R.id.tv_num, "").setGone(R.id.tv_point, false);
                break;
            case DATE_TYPE:
                // Selection and sign status are styled independently, so a selected day can still
                // show its status dot.
                helper.setText(R.id.tv_num, item.getTitle())
                        .setGone(R.id.tv_point, item.getSignStatus() != -1)
                        .setBackgroundRes(R.id.tv_point, item.getSignStatus() == 1 ? R.drawable.blue_shape_corner
                                : (item.getSignStatus() == 2 ? R.drawable.origin_shape_corner : R.drawable.white_18_corner_solid))
                        .setBackgroundRes(R.id.tv_num, !item.isSelect() ? R.drawable.transparent_18_corner_solid : R.drawable.blue_shape_corner)
                        .setTextColor(R.id.tv_num, ContextCompat.getColor(mContext, item.isSelect() ? R.color.text_color_ffffff : R.color.text_color_495263));

                break;
        }
    }
}
