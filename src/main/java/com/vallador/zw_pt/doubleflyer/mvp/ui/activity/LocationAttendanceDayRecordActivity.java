/*
 * Shows one day's attendance summary for one location attendance setting, with the title, date and
 * setting taken from the launching Intent. initData asks the presenter for the day's counts by
 * date and setting id. The presenter answers through setNum, which fills the sign-in and sign-off
 * times and the ten count labels. Tapping a category row opens
 * LocationAttendanceDayDetailRecordActivity with the same date and setting id, that row's status
 * code, and a title made from the row's label and the count it currently shows.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.TeacherAttendanceMonthRecord;
import com.vallador.zw_pt.doubleflyer.entry.TeacherLocationAttendanceSetting;
import com.vallador.zw_pt.doubleflyer.mvp.contract.LocationAttendanceDayRecordContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.LocationAttendanceDayRecordPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.zw.baselibrary.util.UiUtils;

public class LocationAttendanceDayRecordActivity extends WEActivity<LocationAttendanceDayRecordPresenter> implements LocationAttendanceDayRecordContract.View {
  @BindView(R.id.title)
  TextView title;
  @BindView(R.id.tv_sign_in_time)
  TextView tvSignInTime;
  @BindView(R.id.tv_sign_off_time)
  TextView tvSignOffTime;
  @BindView(R.id.tv_sign_in_normal)
  TextView tvSignInNormal;
  @BindView(R.id.tv_sign_in_late)
  TextView tvSignInLate;
  @BindView(R.id.tv_no_sign_in)
  TextView tvNoSignIn;
  @BindView(R.id.tv_out_sign_in)
  TextView tvOutSignIn;
  @BindView(R.id.tv_sign_off_normal)
  TextView tvSignOffNormal;
  @BindView(R.id.tv_sign_off_late)
  TextView tvSignOffLate;
  @BindView(R.id.tv_no_sign_off)
  TextView tvNoSignOff;
  @BindView(R.id.tv_school_leave)
  TextView tvSchoolLeave;
  @BindView(R.id.tv_school_come)
  TextView tvSchoolCome;
  @BindView(R.id.tv_out_sign_off)
  TextView tvOutSignOff;
  private String mTitle;
  private String date;
  /**
   * Must be present, because initData, setNum and every row click dereference it. A launch without
   * the "setting" extra would throw a NullPointerException.
   */
  TeacherLocationAttendanceSetting setting;
  LoadingDialog mDialog;
  private TeacherAttendanceMonthRecord.DayAttendance dayAttendance;


  @Override
  protected int initView() {
    return R.layout.activity_location_attendance_day_record;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    mTitle = getIntent().getStringExtra("title");
    date = getIntent().getStringExtra("date");
    // The casts assume the caller put these exact Serializable types under these keys, otherwise a
    // ClassCastException is thrown here.
    dayAttendance = (TeacherAttendanceMonthRecord.DayAttendance) getIntent().getSerializableExtra("data");
    setting = (TeacherLocationAttendanceSetting) getIntent().getSerializableExtra("setting");


    // super.onCreate comes after the extras are read so that date and setting are set before the
    // base setup runs.
    super.onCreate(savedInstanceState);
  }

  @Override
  public void initData() {
    title.setText(mTitle);
    // Only the date and setting id are sent. The result comes back asynchronously through setNum.
    mPresenter.getTeacherAttendanceDayRecord(date, setting.getId());
  }


  @Override
  public void showLoading(String content) {
    // The dialog is created lazily and reused across loads.
    if (mDialog == null) {
      mDialog = new LoadingDialog(this);
    }
    mDialog.show(content);
  }

  @Override
  public void hideLoading() {
    if (mDialog != null) {
      mDialog.dismiss();
    }
  }

  @Override
  public void jumpActivity(Intent intent) {
    UiUtils.startActivity(intent);
  }

  @Override
  public void finished() {
    finish();
  }

  @Override
  public void showNetError() {
    showNetError(true);
  }

  @Override
  public void hideNetError() {
    showNetError(false);
  }

  /**
   * Eleven ids are listed, and each id has its own switch case. back closes the screen, and each
   * of the other ten sends a distinct status code from 1 to 10.
   */
  @OnClick({
      R.id.back, R.id.ll_sign_in_normal, R.id.ll_sign_in_late,
      R.id.ll_no_sign_in, R.id.ll_out_sign_in,
      R.id.ll_sign_off_normal, R.id.ll_sign_off_late,
      R.id.ll_no_sign_off, R.id.ll_out_sign_off, R.id.school_come, R.id.school_leave})
  public void onViewClicked(View view) {
    Intent intent;
    switch (view.getId()) {
      case R.id.back:
        finished();
        break;
      case R.id.school_come:
        //公出到校
        intent = new Intent(this, LocationAttendanceDayDetailRecordActivity.class);
        // The count is read from the label that setNum filled in. For example, if tvSchoolCome
        // shows "3人", the title becomes the label followed by " (3人)". Before setNum runs, the
        // layout's default text is used instead.
        intent.putExtra("title", String.format("公出到校 (%s)", tvSchoolCome.getText().toString()));
        intent.putExtra("date", date);
        intent.putExtra("setting_id", setting.getId());
        // school_come is paired with status 9 and school_leave with 10. The detail screen passes
        // this value to its presenter unchanged.
        intent.putExtra("status", 9);
        jumpActivity(intent);

        break;
      case R.id.school_leave:
        //公出离校
        intent = new Intent(this, LocationAttendanceDayDetailRecordActivity.class);
        intent.putExtra("title", String.format("公出离校 (%s)", tvSchoolLeave.getText().toString()));
        intent.putExtra("date", date);
        intent.putExtra("setting_id", setting.getId());
        intent.putExtra("status", 10);
        jumpActivity(intent);

        break;
      // Sign-in rows use status 1 (normal), 2 (late), 3 (none) and 7 (out of range). Sign-off rows
      // use 4, 5, 6 and 8 in the same order.
      case R.id.ll_sign_in_normal:
        intent = new Intent(this, LocationAttendanceDayDetailRecordActivity.class);
        intent.putExtra("title", String.format("准时签到 (%s)", tvSignInNormal.getText().toString()));
        intent.putExtra("date", date);
        intent.putExtra("setting_id", setting.getId());
        intent.putExtra("status", 1);
        jumpActivity(intent);
        break;
      case R.id.ll_sign_in_late:
        intent = new Intent(this, LocationAttendanceDayDetailRecordActivity.class);
        intent.putExtra("title", String.format("迟到 (%s)", tvSignInLate.getText().toString()));
        intent.putExtra("date", date);
        intent.putExtra("setting_id", setting.getId());
        intent.putExtra("status", 2);
        jumpActivity(intent);
        break;
      case R.id.ll_no_sign_in:
        intent = new Intent(this, LocationAttendanceDayDetailRecordActivity.class);
        intent.putExtra("title", String.format("未签到 (%s)", tvNoSignIn.getText().toString()));
        intent.putExtra("date", date);
        intent.putExtra("setting_id", setting.getId());
        intent.putExtra("status", 3);
        jumpActivity(intent);
        break;
      case R.id.ll_out_sign_in:
        intent = new Intent(this, LocationAttendanceDayDetailRecordActivity.class);
        intent.putExtra("title", String.format("范围外签到 (%s)", tvOutSignIn.getText().toString()));
        intent.putExtra("date", date);
        intent.putExtra("setting_id", setting.getId());
        intent.putExtra("status", 7);
        jumpActivity(intent);
        break;
      case R.id.ll_sign_off_normal:
        intent = new Intent(this, LocationAttendanceDayDetailRecordActivity.class);
        intent.putExtra("title", String.format("准时签退 (%s)", tvSignOffNormal.getText().toString()));
        intent.putExtra("date", date);
        intent.putExtra("setting_id", setting.getId());
        intent.putExtra("status", 4);
        jumpActivity(intent);
        break;
      case R.id.ll_sign_off_late:
        intent = new Intent(this, LocationAttendanceDayDetailRecordActivity.class);
        intent.putExtra("title", String.format("早退 (%s)", tvSignOffLate.getText().toString()));
        intent.putExtra("date", date);
        intent.putExtra("setting_id", setting.getId());
        intent.putExtra("status", 5);
        jumpActivity(intent);
        break;
      case R.id.ll_no_sign_off:
        intent = new Intent(this, LocationAttendanceDayDetailRecordActivity.class);
        intent.putExtra("title", String.format("未签退 (%s)", tvNoSignOff.getText().toString()));
        intent.putExtra("date", date);
        intent.putExtra("setting_id", setting.getId());
        intent.putExtra("status", 6);
        jumpActivity(intent);
        break;
      case R.id.ll_out_sign_off:
        intent = new Intent(this, LocationAttendanceDayDetailRecordActivity.class);
        intent.putExtra("title", String.format("范围外签退 (%s)", tvOutSignOff.getText().toString()));
        intent.putExtra("date", date);
        intent.putExtra("setting_id", setting.getId());
        intent.putExtra("status", 8);
        jumpActivity(intent);
        break;

    }
  }

  @Override
  public void setNum(int signNum, int lateNum, int noSignInNum, int outSignInNum,
                     int signOffNum, int leaveNum, int noSignOffNum, int outSignOffNum, int schoolComeNum, int schoolLeaveNum) {
    // The times come straight from the setting passed in by the caller. %s prints "null" if a time
    // is missing rather than failing.
    tvSignInTime.setText(String.format("签到时间 %s", setting.getSign_in_time()));
    tvSignOffTime.setText(String.format("签退时间 %s", setting.getSign_off_time()));
    // Each count is an int formatted with %s, so 5 becomes "5人". The label texts set here are what
    // the row clicks later embed in the detail title.
    tvSignInNormal.setText(String.format("%s人", signNum));
    tvSignInLate.setText(String.format("%s人", lateNum));
    tvNoSignIn.setText(String.format("%s人", noSignInNum));
    tvOutSignIn.setText(String.format("%s人", outSignInNum));
    tvSignOffNormal.setText(String.format("%s人", signOffNum));
    // The late sign-off label shows leaveNum. Its row opens status 5, so the parameter order must
    // match the presenter's call exactly.
    tvSignOffLate.setText(String.format("%s人", leaveNum));
    tvNoSignOff.setText(String.format("%s人", noSignOffNum));
    tvOutSignOff.setText(String.format("%s人", outSignOffNum));
    // schoolComeNum and schoolLeaveNum fill the labels that the school_come and school_leave
    // clicks read for their titles.
    tvSchoolCome.setText(String.format("%s人", schoolComeNum));
    tvSchoolLeave.setText(String.format("%s人", schoolLeaveNum));
  }
}
