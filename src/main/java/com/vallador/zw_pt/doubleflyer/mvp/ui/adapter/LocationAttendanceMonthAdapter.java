/*
 * Renders a two-level expandable list in which month group rows (type 101) fold out into per-day
 * detail rows (type 102). Group rows show a title and an arrow and toggle their sub-items on
 * click. Detail rows turn a numeric sign status into a caption and a badge background, and show
 * the date, weekday and late time. For statuses 1, 2, 6 and 7 they also list comma-separated leave
 * types underneath.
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

public class LocationAttendanceMonthAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseHolder> {

    /**
     * View type codes, each tied to its layout in the constructor and matched by the switch in
     * convert.
     */
    public final static int FATHER_TYPE = 101;
    public final static int SON_TYPE = 102;

    /**
     * Shared by every leave row created here: wrap-content size with 6-pixel vertical margins.
     */
    private LinearLayout.LayoutParams layoutParams;

    public LocationAttendanceMonthAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(FATHER_TYPE, R.layout.item_location_attendance_by_month_father);
        addItemType(SON_TYPE, R.layout.item_location_attendance_by_month_son_2);
        this.layoutParams = new LinearLayout.LayoutParams
                (LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        this.layoutParams.setMargins(0, 6, 0, 6);
    }

    @Override
    protected void convert(BaseHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case FATHER_TYPE:
                LocationAttendanceMonth attendanceMonth = (LocationAttendanceMonth) item;
                helper.setText(R.id.title, attendanceMonth.getTitle())
                        .setImageResource(R.id.list_arrow, attendanceMonth.isExpand() ? R.drawable.down_gray : R.drawable.ic_arrow);
                // A new listener is set on each bind and captures that bind's group. The position
                // is read at click time because expanding or collapsing other groups shifts it.
                helper.itemView.setOnClickListener(v -> {
                    int pos = helper.getAdapterPosition();
                    // A group with no sub-items only flips its arrow image, so the click still
                    // looks like a toggle. Otherwise its rows are inserted or removed at its
                    // current position.
                    if (attendanceMonth.getSubItems() == null || attendanceMonth.getSubItems().size() == 0) {
                        helper.setImageResource(R.id.list_arrow, !attendanceMonth.isExpand() ? R.drawable.down_gray : R.drawable.ic_arrow);
                    } else {
                        if (attendanceMonth.isExpand()) {
                            collapse(pos);
                        } else {
                            expand(pos);
                        }
                    }
                    // The flag flips only after the expand or collapse call, so the check above
                    // always sees the state from before the click.
                    attendanceMonth.setExpand(!attendanceMonth.isExpand());
                });
                break;
            case SON_TYPE:
                // Cleared and hidden on each bind, so a recycled holder does not keep the previous
                // day's leave rows.
                LinearLayout view = helper.getView(R.id.leave_info_container);
                view.removeAllViews();
                view.setVisibility(View.GONE);
                LocationAttendanceMonth.LocationAttendanceMonthDetail detail = (LocationAttendanceMonth.LocationAttendanceMonthDetail) item;
                String statusTitle = "";
                // Defaults before the switch. Status -1 and any unlisted code end with an empty
                // caption on the origin_18_corner_solid background.
                int bg = R.drawable.red_18_corner_solid;
                switch (detail.getSignStatus()) {
                    case -1:
                    default:
                        statusTitle = "";
                        bg = R.drawable.origin_18_corner_solid;
                        break;
                    // Statuses 1 and 2 (not signed in, not signed out) also list leave types, one
                    // row per comma-separated part.
                    case 1:
                        statusTitle = "未签到";
                        bg = R.drawable.origin_18_corner_solid;
                        if (!TextUtils.isEmpty(detail.getLeaveType())) {
                            view.setVisibility(View.VISIBLE);
                            for (String anInfo : detail.getLeaveType().split(",")) {
                                view.addView(getLeaveInfo(anInfo), layoutParams);
                            }
                        }
                        break;
                    case 2:
                        statusTitle = "未签退";
                        bg = R.drawable.origin_18_corner_solid;
                        if (!TextUtils.isEmpty(detail.getLeaveType())) {
                            view.setVisibility(View.VISIBLE);
                            for (String anInfo : detail.getLeaveType().split(",")) {
                                view.addView(getLeaveInfo(anInfo), layoutParams);
                            }
                        }
                        break;
                    // Statuses 3 to 5 give the supplement review result: pending review, re-signed
                    // and not passed, each with its own badge background.
                    case 3:
                        statusTitle = "待审核";
                        bg = R.drawable.red_18_corner_solid;
                        break;
                    case 4:
                        statusTitle = "已补签";
                        bg = R.drawable.green_18_corner_solid;
                        break;
                    case 5:
                        statusTitle = "未通过";
                        bg = R.drawable.gray_18_corner_solid;

                        break;
                    // Status 6 has no break, so it runs on into the status 7 branch. Both show
                    // "out of range" on the red background and list leave rows.
                    case 6:
                        statusTitle = "范围外";
                        bg = R.drawable.red_18_corner_solid;
                    case 7:
                        statusTitle = "范围外";
                        bg = R.drawable.red_18_corner_solid;
                        if (!TextUtils.isEmpty(detail.getLeaveType())) {
                            view.setVisibility(View.VISIBLE);
                            for (String anInfo : detail.getLeaveType().split(",")) {
                                view.addView(getLeaveInfo(anInfo), layoutParams);
                            }
                        }
                        break;
                    // Statuses 8 and 9 set captions for official trips to and from school, but the
                    // badge is hidden for them below.
                    case 8:
                        statusTitle = "公出到校";
                        bg = R.drawable.green_18_corner_solid;
                        break;
                    case 9:
                        statusTitle = "公出离校";
                        bg = R.drawable.green_18_corner_solid;

                }
                // The badge is shown for every status except -1, 8 and 9, so status 6 shows its
                // red badge and status 8 none. The abnormal marker is shown when the detail is
                // flagged abnormal.
                helper.setText(R.id.tv_date, String.format("%s %s", detail.getDate(), detail.getWeek()))
                        .setText(R.id.tv_time, detail.getLateTime())
                        .setText(R.id.tv_status, statusTitle)
                        .setGone(R.id.tv_status, detail.getSignStatus() != -1 && detail.getSignStatus() != 8 && detail.getSignStatus() != 9)
                        .setGone(R.id.abnormal, detail.isAbnormal())
                        .setBackgroundRes(R.id.tv_status, bg);
                break;
        }

    }

    /**
     * Builds one leave row in the adapter's context: 14sp text, 6 by 3 pixel padding and a fixed
     * text color.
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
