/*
 * Lists the attendance records for one date, attendance setting and status, all taken from the
 * launching Intent. The extras are read in onCreate. initData then sets the title and asks the
 * presenter for the records. The presenter delivers a ready adapter through setAdapter, which
 * attaches it to the RecyclerView. requestRefresh repeats the same request with unchanged
 * arguments.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.mvp.contract.LocationAttendanceDayDetailRecordContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.LocationAttendanceDayDetailRecordPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.LocationAttendanceDayDetailRecordAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.vallador.zw_pt.doubleflyer.widget.DividerDecoration;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.zw.baselibrary.util.UiUtils;

public class LocationAttendanceDayDetailRecordActivity extends WEActivity<LocationAttendanceDayDetailRecordPresenter> implements LocationAttendanceDayDetailRecordContract.View {
  @BindView(R.id.title)
  TextView title;
  @BindView(R.id.rcy_location_attendance_day_detail_record)
  RecyclerView rcy;
  private String mTitle;
  private String date;
  /**
   * Both ints default to 0 when the caller omits the extra, and that 0 is passed on to the
   * presenter as is.
   */
  private int status;
  private int setting_id;
  private LoadingDialog mDialog;

  @Override
  protected int initView() {
    return R.layout.activity_location_attendance_day_detail_record;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Read before super.onCreate so the fields already hold the caller's values when the base
    // class setup runs.
    mTitle = getIntent().getStringExtra("title");
    date = getIntent().getStringExtra("date");
    status = getIntent().getIntExtra("status", 0);
    setting_id = getIntent().getIntExtra("setting_id", 0);
    super.onCreate(savedInstanceState);
  }

  @Override
  public void initData() {
    title.setText(mTitle);
    // Same three arguments as requestRefresh, so a refresh reloads exactly the first query.
    mPresenter.getTeacherAttendanceDayRecord(date, setting_id, status);
  }

  @OnClick({
      // Only the back button is wired here, and it closes the screen through finished().
      R.id.back})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.back:
        finished();
        break;
    }
  }

  @Override
  protected void requestRefresh() {
    mPresenter.getTeacherAttendanceDayRecord(date, setting_id, status);
  }

  @Override
  public void showLoading(String content) {
    // The dialog is built once on first use and reused for later loads. hideLoading is a no-op if
    // nothing was ever shown.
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
    // Both error methods route to the inherited boolean overload, true to show and false to hide.
    showNetError(true);
  }

  @Override
  public void hideNetError() {
    showNetError(false);
  }

  @Override
  public void setAdapter(LocationAttendanceDayDetailRecordAdapter mAdapter) {
    // Each call sets the layout manager and adds a divider that is 1 dp converted to pixels, with
    // the values 12 and 12 and a light background color.
    rcy.setLayoutManager(new LinearLayoutManager(this));
    rcy.setAdapter(mAdapter);
    rcy.addItemDecoration(new DividerDecoration(
        CommonUtils.dip2px(this, 1), 12, 12,
        ResourceUtils.getColor(this, R.color.background_f6f7fa),
        true));
    // 设置空布局
    mAdapter.setEmptyView(R.layout.empty_view, (ViewGroup) rcy.getParent());
  }
}
