/*
 * Lists a user's supplementary sign requests, showing the date, whether the request was for
 * signing in or signing off, and a review status badge.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.LocationAttendanceMySupplements;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class LocationAttendanceMySupplementsAdapter extends BaseQuickAdapter<LocationAttendanceMySupplements.SupplementsBean, BaseHolder> {

    public LocationAttendanceMySupplementsAdapter(int layoutResId, List<LocationAttendanceMySupplements.SupplementsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseHolder helper, LocationAttendanceMySupplements.SupplementsBean item) {
        // Audit status 1, 2 and 3 map to pending, re-signed and not passed, with red, green and
        // gray backgrounds. Any other value leaves an empty caption on the origin background.
        String statusTitle = "";
        int bg = R.drawable.origin_18_corner_solid;
        switch (item.getAudit_status()) {
            case 1:
                statusTitle = "待审核";
                bg = R.drawable.red_18_corner_solid;
                break;
            case 2:
                statusTitle = "已补签";
                bg = R.drawable.green_18_corner_solid;
                break;
            case 3:
                statusTitle = "未通过";
                bg = R.drawable.gray_18_corner_solid;
                break;
        }
        // Attendance type 1 reads as sign-in (签到), and every other value, 0 included, reads as
        // sign-off (签退).
        helper.setText(R.id.tv_date, item.getDate())
                .setText(R.id.tv_status, statusTitle)
                .setText(R.id.tv_sign_status, item.getAttendance_type() == 1 ? "签到" : "签退")
        .setBackgroundRes(R.id.tv_status, bg);
    }


}
