/*
 * Shows one person's sign-in record per row and picks the status color and a time line from three
 * fields of the sign data. A null apply_status is shown as a plain sign-in. Otherwise, sign_id 0
 * chooses by the status text, and a non-zero sign_id chooses by the apply_status code with a
 * "补签时间" line. The status view always shows the raw status string; only its color and the time
 * line change.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.AttendanceMine;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class AttendanceMineAdapter extends BaseQuickAdapter<AttendanceMine.DataListBean, BaseHolder> {
    public AttendanceMineAdapter(int layoutResId, List<AttendanceMine.DataListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseHolder helper, AttendanceMine.DataListBean item) {

        // Stays empty for "请假", unrecognised statuses and unknown apply codes, so those rows show
        // no time line.
        String time = "";
        int sign_id = item.getSign_data().getSign_id();
        String status = item.getSign_data().getStatus();
        String apply_status = item.getSign_data().getApply_status();
        int color;
        // A null apply_status means green with "签到时间", whatever sign_id holds.
        if (apply_status != null) {
            // For sign_id 0, the status picks the color: "请假" gives blue and no time, "正常" gives
            // green with the sign time, and anything else gives grey with no time.
            if (sign_id == 0) {
                if (status.equals("请假")) {
                    color = ResourceUtils.getColor(mContext, R.color.text_color_457ffd);
                } else if (status.equals("正常")) {
                    color = ResourceUtils.getColor(mContext, R.color.text_color_a8d269);
                    time = "签到时间 " + CommonUtils.conversionTimeSix(item.getSign_data().getSign_time());
                } else {
                    color = ResourceUtils.getColor(mContext, R.color.text_color_b2b6bd);
                }
            } else {

                // For a non-zero sign_id, codes "0", "2" and "1" give orange, grey and green, each
                // with the sign time. Any other code gives grey and no time.
                switch (item.getSign_data().getApply_status()) {
                    case "0":
                        color = ResourceUtils.getColor(mContext, R.color.text_color_feb64d);
                        time = "补签时间 " + CommonUtils.conversionTimeSix(item.getSign_data().getSign_time());
                        break;
                    case "2":
                        color = ResourceUtils.getColor(mContext, R.color.text_color_b2b6bd);
                        time = "补签时间 " + CommonUtils.conversionTimeSix(item.getSign_data().getSign_time());
                        break;
                    case "1":
                        color = ResourceUtils.getColor(mContext, R.color.text_color_a8d269);
                        time = "补签时间 " + CommonUtils.conversionTimeSix(item.getSign_data().getSign_time());
                        break;
                    default:
                        color = ResourceUtils.getColor(mContext, R.color.text_color_b2b6bd);
                        break;
                }
            }
        } else {
            color = ResourceUtils.getColor(mContext, R.color.text_color_a8d269);
            time = "签到时间 " + CommonUtils.conversionTimeSix(item.getSign_data().getSign_time());
        }

        // setGone with false hides the status image, and resource 0 empties it, so a recycled row
        // shows no leftover icon.
        helper.setPortraitURI(R.id.attendance_portrait, item.getPublisher_icon())
                .setText(R.id.sign_in_name, item.getName())
                .setText(R.id.sign_in_time, time)
                .setText(R.id.sign_in_status, item.getSign_data().getStatus())
                .setTextColor(R.id.sign_in_status, color)
                .setVisible(R.id.sign_abnormal, item.getSign_data().isSign_abnormal())
                .setGone(R.id.sign_in_status_img, false)
                .setImageResource(R.id.sign_in_status_img, 0);
    }
}
