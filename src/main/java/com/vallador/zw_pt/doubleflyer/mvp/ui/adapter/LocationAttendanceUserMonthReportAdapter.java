/*
 * Renders a user's monthly report as expandable groups over day rows. Each group header shows a
 * title and its count of sub-items, and each day row shows the date, weekday, late time, abnormal
 * marker and leave types. Clicking a header inserts or removes its day rows at the header's
 * current position. Day rows use the plain son layout and never show the status badge.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.LocationAttendanceMonth;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class LocationAttendanceUserMonthReportAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseHolder> {

    /**
     * View type codes matched by the switch in convert, each tied to its layout in the
     * constructor.
     */
    public final static int FATHER_TYPE = 101;
    public final static int SON_TYPE = 102;
    private LinearLayout.LayoutParams layoutParams;

    public LocationAttendanceUserMonthReportAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(FATHER_TYPE, R.layout.item_location_attendance_by_month_father);
        addItemType(SON_TYPE, R.layout.item_location_attendance_by_month_son);
        this.layoutParams = new LinearLayout.LayoutParams
                (LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        this.layoutParams.setMargins(0, 6, 0, 6);
    }

    @Override
    protected void convert(BaseHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case FATHER_TYPE:
                LocationAttendanceMonth attendanceMonth = (LocationAttendanceMonth) item;
                // A null sub-item list counts as zero, so an empty group reads 0次 and a group with
                // five days reads 5次.
                helper.setText(R.id.title, attendanceMonth.getTitle())
                        .setText(R.id.sub_title, String.format("%s次", (attendanceMonth.getSubItems() == null ? 0 : attendanceMonth.getSubItems().size())))
                        .setImageResource(R.id.list_arrow, attendanceMonth.isExpand() ? R.drawable.down_gray : R.drawable.ic_arrow);
                helper.itemView.setOnClickListener(v -> {
                    int pos = helper.getAdapterPosition();
                    // Empty groups only swap the arrow image, and non-empty ones expand or
                    // collapse. The flag is flipped afterwards, so this check sees the state from
                    // before the click.
                    if (attendanceMonth.getSubItems() == null || attendanceMonth.getSubItems().size() == 0) {
                        helper.setImageResource(R.id.list_arrow, !attendanceMonth.isExpand() ? R.drawable.down_gray : R.drawable.ic_arrow);
                    } else {
                        if (attendanceMonth.isExpand()) {
                            collapse(pos);
                        } else {
                            expand(pos);
                        }
                    }
                    attendanceMonth.setExpand(!attendanceMonth.isExpand());
                });
                break;
            case SON_TYPE:
                // Cleared on each bind, so a recycled row does not keep the previous day's leave
                // rows.
                LinearLayout view = helper.getView(R.id.leave_info_container);
                view.removeAllViews();
                view.setVisibility(View.GONE);
                LocationAttendanceMonth.LocationAttendanceMonthDetail detail = (LocationAttendanceMonth.LocationAttendanceMonthDetail) item;

                // The date and weekday are joined with a space, and the status badge is taken out
                // of layout for every day row.
                helper.setText(R.id.tv_date, String.format("%s %s", detail.getDate(), detail.getWeek()))
                        .setText(R.id.tv_time, detail.getLateTime())
                        .setGone(R.id.abnormal, detail.isAbnormal())
                        .setGone(R.id.tv_status, false);

                // Each comma-separated leave type becomes its own row, so two types give two rows.
                if (!TextUtils.isEmpty(detail.getLeaveType())) {
                    view.setVisibility(View.VISIBLE);
                    for (String anInfo : detail.getLeaveType().split(",")) {
                        view.addView(getLeaveInfo(anInfo), layoutParams);
                    }
                }
                break;
        }

    }

    /**
     * Builds one leave row: 14sp text with small padding in a fixed color, laid out with the
     * shared margins.
     */
    TextView getLeaveInfo(String leaveInfo) {
        TextView view = new TextView(mContext);
        view.setTextSize(14);
        view.setText(leaveInfo);
        view.setPadding(6, 3, 6, 3);
        view.setTextColor(mContext.getResources().getColor(R.color.text_color_495263));
        return view;
    }

}
