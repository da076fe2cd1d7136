/*
 * Shows the attendance management list. initData sets both titles, makes the right title visible
 * and asks the presenter for the settings. The presenter later hands a filled adapter back through
 * setSettingAdapter, which attaches it to the RecyclerView and opens the month record screen for a
 * tapped item. The right title opens the month report for the current month, and a refresh request
 * repeats the same settings fetch.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.TeacherLocationAttendanceSetting;
import com.vallador.zw_pt.doubleflyer.mvp.contract.LocationAttendanceManagerContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.LocationAttendanceManagerPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.LocationAttendanceManagerAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.zw.baselibrary.util.UiUtils;

import java.util.Calendar;

public class LocationAttendanceManagerActivity extends WEActivity<LocationAttendanceManagerPresenter>
    implements LocationAttendanceManagerContract.View{

  @BindView(R.id.title)
  TextView title;
  @BindView(R.id.right_title)
  TextView tightTitle;
  @BindView(R.id.rcy_location_attendance_manager)
  RecyclerView rcy;
  private LoadingDialog mDialog;

  @Override
  protected int initView() {
    return R.layout.activity_location_attendance_manager;
  }

  @Override
  public void initData() {
    title.setText("考勤管理");
    tightTitle.setText("考勤汇总");
    tightTitle.setVisibility(View.VISIBLE);
    // Only starts the fetch; the list is wired up later, when the presenter calls
    // setSettingAdapter.
    mPresenter.getSetting();
  }

  @OnClick({R.id.back, R.id.right_title})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.back:
        finished();
        break;
      case R.id.right_title:
        Intent intent = new Intent(this, LocationAttendanceMonthReportActivity.class);
        // Calendar.MONTH counts from zero, so one is added before sending; in March get returns 2
        // and the extra carries 3.
        Calendar now = Calendar.getInstance();
        intent.putExtra("year",now.get(Calendar.YEAR));
        intent.putExtra("month",now.get(Calendar.MONTH) + 1);
        jumpActivity(intent);
        break;
    }
  }

  @Override
  public void setSettingAdapter(LocationAttendanceManagerAdapter mAdapter) {
    rcy.setLayoutManager(new LinearLayoutManager(this));
    mAdapter.bindToRecyclerView(rcy);
    // The empty layout appears when the adapter has no items, for example when the presenter
    // returns no settings.
    mAdapter.setEmptyView(R.layout.empty_view);
    rcy.setAdapter(mAdapter);

    // The tapped setting object travels as the "data" extra, so the putExtra overload chosen
    // requires its type to be Serializable or Parcelable.
    mAdapter.setOnItemClickListener((adapter, view, position) -> {
      TeacherLocationAttendanceSetting setting = mAdapter.getItem(position);
      Intent intent = new Intent(LocationAttendanceManagerActivity.this,LocationAttendanceMonthRecordActivity.class);
      intent.putExtra("data",setting);
      jumpActivity(intent);
    });
  }

  @Override
  public void showLoading(String text) {
    // The dialog is created on first use and reused, so repeated loads do not stack dialogs.
    if (mDialog == null){
      mDialog = new LoadingDialog(this);
    }
    mDialog.show(text);
  }

  @Override
  public void hideLoading() {
    // Guards the case where loading was never shown and no dialog exists.
    if (mDialog!=null){
      mDialog.dismiss();
    }
  }

  @Override
  public void jumpActivity(Intent intent) {
    UiUtils.startActivity(intent);
  }

  @Override
  public void finished() {
    this.finish();
  }

  @Override
  public void showNetError() {
    showNetError(true);
  }

  @Override
  public void hideNetError() {
    showNetError(false);
  }

  @Override
  protected void requestRefresh() {
    // A refresh reuses the initial fetch, and its result again arrives through setSettingAdapter.
    mPresenter.getSetting();
  }
}
