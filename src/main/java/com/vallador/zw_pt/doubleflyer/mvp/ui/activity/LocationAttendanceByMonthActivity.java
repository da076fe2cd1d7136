/*
 * Shows one month of location-based attendance and routes the user to daily detail, make-up
 * requests and make-up details. initData labels the screen, formats the current SyncTime as a
 * year-month and asks the presenter for that month. The presenter answers through setView with a
 * filled adapter and a day count, and changeDate replaces the month label. The label text in
 * tvChoiceDate is the shared state: clicks read it back as the date for the day screen and for the
 * picker. Row clicks decide from the record's sign status whether to open a make-up request, a
 * make-up detail, or nothing.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.LocationAttendanceMonth;
import com.vallador.zw_pt.doubleflyer.mvp.contract.LocationAttendanceByMonthContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.LocationAttendanceByMonthPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.LocationAttendanceMonthAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.TimeUtils;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.zw.baselibrary.http.SyncTime;
import com.zw.baselibrary.util.ToastUtil;
import com.zw.baselibrary.util.UiUtils;

import javax.inject.Inject;

@SuppressLint("NonConstantResourceId")
public class LocationAttendanceByMonthActivity extends WEActivity<LocationAttendanceByMonthPresenter> implements LocationAttendanceByMonthContract.View {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.tv_choice_date)
    TextView tvChoiceDate;
    @BindView(R.id.attendance_rcy)
    RecyclerView mAttendanceRecycler;
    @BindView(R.id.tv_attendance_day)
    TextView tvAttendanceDay;
    @BindView(R.id.ll_look_month)
    LinearLayout llLookMonth;
    @BindView(R.id.tv_look_month)
    TextView tvLookMonthl;
    /**
     * Copied from the launching intent in onCreate before super.onCreate runs; either one is null
     * when its extra is absent.
     */
    private String signInLatestTime;
    private String signOffLatestTime;

    private LoadingDialog mDialog;

    /**
     * Every current-time reading on this screen comes from this object, so it must be injected
     * before initData runs.
     */
    @Inject
    SyncTime syncTime;

    @Override
    protected int initView() {
        return R.layout.activity_location_attendance_by_month;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        signInLatestTime = getIntent().getStringExtra("signInLatestTime");
        signOffLatestTime = getIntent().getStringExtra("signOffLatestTime");
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        title.setText("考勤统计");
        rightTitle.setText("我的补签");
        rightTitle.setVisibility(View.VISIBLE);
        // The same formatted string is both shown and sent to the presenter, so the label and the
        // first load start from identical text.
        String date = TimeUtils.formatTime(TimeUtils.DataType.YEAR_MONTH_CN, syncTime.getCurTime());
        tvChoiceDate.setText(date);
        mPresenter.getAttendanceByMonth(date);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.back, R.id.ll_look_month, R.id.tv_look_month,
            R.id.right_title, R.id.tv_choice_date})
    public void onViewClicked(View view) {
        Intent intent;
        // Every id listed in @OnClick reaches this switch; ll_look_month and tv_look_month share
        // one branch, so the row and its label behave alike.
        switch (view.getId()) {
            case R.id.back:
                finished();
                break;
            case R.id.ll_look_month:
            case R.id.tv_look_month:
                intent = new Intent(this, LocationAttendanceByDayActivity.class);
                // The day screen receives the label exactly as shown: the YEAR_MONTH_CN text from
                // initData, or whatever changeDate last set.
                intent.putExtra("date", tvChoiceDate.getText().toString());
                jumpActivity(intent);
                break;
            case R.id.right_title:
                jumpActivity(new Intent(this, LocationAttendanceMySupplementsActivity.class));
                break;
            case R.id.tv_choice_date:
                // The presenter gets the current label so the picker can start from the month on
                // screen; this screen changes the label only through changeDate.
                mPresenter.showDate(this, tvChoiceDate.getText().toString());
                break;
            default:
                break;
        }
    }

    @Override
    public void changeDate(String date) {
        tvChoiceDate.setText(date);
    }

    @Override
    public void setView(LocationAttendanceMonthAdapter mAdapter, String attendanceDayNum) {
        // Configures the list on each call; the empty_view layout appears when the adapter has no
        // rows.
        tvAttendanceDay.setText(attendanceDayNum);
        mAttendanceRecycler.setLayoutManager(new LinearLayoutManager(this));
        mAttendanceRecycler.addItemDecoration(CommonUtils.setDivideDecoration(this, 0, 0));
        mAdapter.setEmptyView(R.layout.empty_view, mAttendanceRecycler);
        mAttendanceRecycler.setAdapter(mAdapter);
        // Only items of type 102 react to clicks. They are cast to LocationAttendanceMonthDetail,
        // so the adapter must give that type only to such rows or the cast throws.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            MultiItemEntity item = mAdapter.getItem(position);
            int itemType = item.getItemType();
            if (itemType == 102) {
                LocationAttendanceMonth.LocationAttendanceMonthDetail detail = (LocationAttendanceMonth.LocationAttendanceMonthDetail) item;
                int status = detail.getSignStatus();
                Intent intent1 = null;
                switch (status) {
                    // Statuses 1 and 2 open a make-up request only while the presenter does not
                    // report make-up as disabled; otherwise the tap does nothing.
                    case 1:
                        //未签到
                        if (!mPresenter.isSupplement_disabled()) {
                            String curTime = TimeUtils.formatTime(TimeUtils.DataType.MINUTE_EN, syncTime.getCurTime());
                            // compareTwoDate parses both strings with the pattern passed third, so
                            // the MINUTE_EN text and the record's sign time must both fit
                            // "yyyy-MM-dd HH:mm".
                            boolean b = TimeUtils.compareTwoDate(curTime, detail.getSignTime(), "yyyy-MM-dd HH:mm");
                            // A true result opens SignInBehindActivity; a false one only shows a
                            // toast saying make-up can be requested only after the sign-in time.
                            if (b) {
                                intent1 = new Intent(this, SignInBehindActivity.class);
                                intent1.putExtra("status", 1);
                                intent1.putExtra("date", detail.getTrueDate());
                                intent1.putExtra("attendance_type", 1);
                            } else {
                                ToastUtil.showToast(this, "签到时间后才可申请补签！");
                            }
                        }
                        break;
                    case 2:
                        //未签退
                        if (!mPresenter.isSupplement_disabled()) {
                            String curTime = TimeUtils.formatTime(TimeUtils.DataType.MINUTE_EN, syncTime.getCurTime());
                            boolean b = TimeUtils.compareTwoDate(curTime, detail.getSignTime(), "yyyy-MM-dd HH:mm");
                            // Same check as for status 1; the request differs only by
                            // attendance_type 2 instead of 1.
                            if (b) {
                                intent1 = new Intent(this, SignInBehindActivity.class);
                                intent1.putExtra("status", 1);
                                intent1.putExtra("date", detail.getTrueDate());
                                intent1.putExtra("attendance_type", 2);
                            } else {
                                ToastUtil.showToast(this, "签退时间后才可申请补签！");
                            }
                        }
                        break;
                    // Statuses 3, 4 and 5 skip both the time and disabled checks. For example, a
                    // row with status 4 goes straight to the make-up detail screen keyed by its
                    // id.
                    case 3:
                    case 4:
                    case 5:
                        //补签详情
                        intent1 = new Intent(this, LocationAttendanceSupplementDetailActivity.class);
                        intent1.putExtra("id",detail.getId());
                        break;
                }
                // Any other status, a failed time check or disabled make-up leaves intent1 null,
                // so no screen starts.
                if (intent1 != null) {
                    jumpActivity(intent1);
                }
            }
        });
    }

    @Override
    public void showLoading(String content) {
        // Built on first use and reused afterwards, so repeated calls only change the text shown.
        if (mDialog == null) {
            mDialog = new LoadingDialog(this);
        }
        mDialog.show(content);
    }

    @Override
    public void hideLoading() {
        // Does nothing if showLoading has never run.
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
        // Passes true here and false from hideNetError to the boolean overload, so both contract
        // calls share one toggle.
        showNetError(true);
    }

    @Override
    public void hideNetError() {
        showNetError(false);
    }
}
