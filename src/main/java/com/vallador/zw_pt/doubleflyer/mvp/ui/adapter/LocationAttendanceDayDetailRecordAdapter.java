/*
 * Binds one teacher's attendance entry per row for a single day: the teacher name, any leave notes
 * as stacked text rows, and a time picked by the status given to the constructor. Since that
 * status is fixed for the whole adapter, every row takes the same switch branch. Sign-in kinds
 * read the sign date and its abnormal flag, sign-off kinds read the off date and its flag, and the
 * no-sign kinds hide the time.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.TeacherAttendanceDayRecord;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class LocationAttendanceDayDetailRecordAdapter extends BaseQuickAdapter<TeacherAttendanceDayRecord.DayAttendance, BaseHolder> {

    /**
     * Codes 1 to 10 pick the branch in convert: 1, 2, 7, 9 and 10 show the sign-in time, 4, 5 and
     * 8 the sign-off time, and 3 and 6 show none.
     */
    public final static int SIGN_IN_NORMAL = 1;
    public final static int SIGN_IN_LATE = 2;
    public final static int NO_SIGN_IN = 3;
    public final static int SIGN_OFF_NORMAL = 4;
    public final static int SIGN_OFF_LATE = 5;
    public final static int NO_SIGN_OFF = 6;
    public final static int OUT_SIGN_IN = 7;
    public final static int OUT_SIGN_OFF = 8;
    public final static int SCHOOL_AWAY_COME = 9;
    public final static int SCHOOL_AWAY_LEAVE = 10;
    /**
     * One params instance, with 6-pixel top and bottom margins, is reused for every leave row this
     * adapter adds.
     */
    private LinearLayout.LayoutParams layoutParams;

    private int status;


    public LocationAttendanceDayDetailRecordAdapter(int layoutResId, List<TeacherAttendanceDayRecord.DayAttendance> data, int status) {
        super(layoutResId, data);
        this.status = status;
        this.layoutParams = new LinearLayout.LayoutParams
                (LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        this.layoutParams.setMargins(0, 6, 0, 6);
    }

    @Override
    protected void convert(BaseHolder helper
            , TeacherAttendanceDayRecord.DayAttendance item) {
        helper.setText(R.id.tv_teacher_name, item.getTeacher_name());
        LinearLayout view = helper.getView(R.id.leave_info_container);
        // Clearing and hiding first matters because holders are recycled, so a reused row would
        // otherwise keep the previous item's leave notes.
        view.removeAllViews();
        view.setVisibility(View.GONE);
        String leaveInfo = item.getLeaveInfo();
        if (!TextUtils.isEmpty(leaveInfo)) {
            view.setVisibility(View.VISIBLE);
            // Each comma-separated part becomes its own row, so "a,b" gives two rows, while split
            // drops trailing empty parts, so "a," gives one.
            for (String anInfo : leaveInfo.split(",")) {
                view.addView(getLeaveInfo(anInfo), layoutParams);
            }
        }
        switch (status) {
            case OUT_SIGN_IN:
            case SCHOOL_AWAY_COME:
            case SCHOOL_AWAY_LEAVE:
            case SIGN_IN_NORMAL:
            case SIGN_IN_LATE:
                helper.setText(R.id.tv_time, item.getSign_date())
                        .setVisible(R.id.sign_abnormal, item.isSign_abnormal());
                // With this holder, setGone with true keeps the view shown and false takes it out
                // of layout, which the no-sign branch below relies on.
                helper.setGone(R.id.tv_time, true);
                break;
            case NO_SIGN_IN:
            case NO_SIGN_OFF:
                helper.setGone(R.id.tv_time, false)
                        .setVisible(R.id.sign_abnormal, false);
                break;
            case OUT_SIGN_OFF:
            case SIGN_OFF_NORMAL:
            case SIGN_OFF_LATE:
                helper.setText(R.id.tv_time, item.getOff_date())
                        .setVisible(R.id.sign_abnormal, item.isOff_abnormal());

                helper.setGone(R.id.tv_time, true);
                break;
            default:
                break;
        }
    }

    TextView getLeaveInfo(String leaveInfo) {
        TextView view = new TextView(mContext);
        view.setTextSize(14);
        view.setText(leaveInfo);
        view.setPadding(6, 3, 6, 3);
        view.setTextColor(mContext.getResources().getColor(R.color.text_color_495263));
        return view;
    }
}
