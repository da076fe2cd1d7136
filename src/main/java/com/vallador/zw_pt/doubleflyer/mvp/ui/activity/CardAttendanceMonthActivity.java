/*
 * Shows one person's card-attendance list for a chosen month in a pull-to-refresh RecyclerView.
 * The person id, icon and an optional "yyyy-MM" month arrive as intent extras. setDate is the
 * single path that changes the month: it updates the month label, stores the date on the presenter
 * and requests that month's list. The month selector opens the presenter's time dialog. The
 * presenter hands back a CardAttendancePeopleAdapter through setAdapter, which installs it
 * together with an empty view and a refresh listener.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vallador.zw_pt.doubleflyer.mvp.contract.CardAttendanceMonthContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.CardAttendanceMonthPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.CardAttendancePeopleAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.dialog.SmsStatusTipsFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.zhihu.matisse.R;
import com.zw.baselibrary.refresh.BlankHeader;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CardAttendanceMonthActivity extends WEActivity<CardAttendanceMonthPresenter> implements CardAttendanceMonthContract.View {

    @BindView(R.id.back)
    BackView back;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.month)
    TextView month;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.card_attendance_recycler)
    RecyclerView cardAttendanceRecycler;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.smart_layout)
    SmartRefreshLayout smartLayout;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.tips)
    TextView tips;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.month_select)
    LinearLayout monthSelect;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.title)
    TextView title;

    /**
     * Optional "yyyy-MM" month from the "time" extra; when it is null, the presenter's current
     * date is used.
     */
    private String mTime;

    private String mIcon;
    /**
     * Person id from the "id" extra, -1 when the extra is absent; it is sent with every list
     * request.
     */
    private int mId;
    private SmsStatusTipsFragment tipDialog;

    @Override
    protected int initView() {
        return com.vallador.zw_pt.doubleflyer.R.layout.activity_card_attendance_month;
    }

    /**
     * The extras are read before super.onCreate, so the fields are already set if the base class
     * calls initData or getIcon during its own onCreate.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mTime = getIntent().getStringExtra("time");
        mId = getIntent().getIntExtra("id", -1);
        mIcon = getIntent().getStringExtra("icon");
        super.onCreate(savedInstanceState);
    }

    /**
     * Exposes the icon extra to the presenter through the contract; it may be null when no "icon"
     * extra was sent.
     */
    @Override
    public String getIcon() {
        return mIcon;
    }

    @Override
    public void initData() {
        // setDate shows the month of the "time" extra when it parses as yyyy-MM, otherwise the
        // presenter's current month, and requests that month's list.
        Date date = mPresenter.getDate().getTime();
        // SimpleDateFormat.parse reads from the start of the string, so a value such as "yyyy-MM"
        // gives the first day of that month, and extra trailing text is ignored. Text that does
        // not parse falls back to the presenter's date.
        if (mTime != null) {
            try {
                date = new SimpleDateFormat("yyyy-MM").parse(mTime);
            } catch (ParseException e) {
                date = mPresenter.getDate().getTime();
            }
        }
        setDate(date);
        // Swaps in a blank refresh header once the first month has been requested.
        smartLayout.setRefreshHeader(new BlankHeader(this));
    }

    /**
     * Formats the date as "yyyy-MM", the same pattern initData parses, so the list request takes
     * the month in the same form the "time" extra uses.
     */
    private String getTodayMonth(Date date) {
        return new SimpleDateFormat("yyyy-MM").format(date);
    }


    /**
     * The label uses "yyyy年MM月" for display, while the request key uses "yyyy-MM". The presenter's
     * time is updated before the request, so both refer to the same month.
     */
    @Override
    public void setDate(Date date) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月");
        month.setText(simpleDateFormat.format(date));
        mPresenter.setTime(date);
        mPresenter.getList(mId, getTodayMonth(date));
    }

    @Override
    public void finished() {
        finish();
    }

    @OnClick({R.id.back, com.vallador.zw_pt.doubleflyer.R.id.month_select, com.vallador.zw_pt.doubleflyer.R.id.tips})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finished();
                break;
            // Passes this activity to the presenter's month picker.
            case com.vallador.zw_pt.doubleflyer.R.id.month_select:
                mPresenter.showTimeDialog(this);
                break;
            case com.vallador.zw_pt.doubleflyer.R.id.tips:
                // The tips dialog fragment is created once and shown again on later taps.
                if(tipDialog == null){
                    tipDialog = new SmsStatusTipsFragment();
                }
                tipDialog.show(getSupportFragmentManager(),"SmsStatusTipsFragment");
                break;
        }
    }

    /**
     * The empty view is inflated into the recycler's parent and appears when the adapter has no
     * items.
     */
    @Override
    public void setAdapter(CardAttendancePeopleAdapter cardAttendancePeopleAdapter) {
        cardAttendanceRecycler.setLayoutManager(new LinearLayoutManager(this));
        cardAttendanceRecycler.setAdapter(cardAttendancePeopleAdapter);
        cardAttendancePeopleAdapter.setEmptyView(com.vallador.zw_pt.doubleflyer.R.layout.empty_view, (ViewGroup) cardAttendanceRecycler.getParent());
        smartLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Ends the pull immediately without asking for new data, so a pull-down only
                // bounces back.
                refreshlayout.finishRefresh(0);
            }

            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {

            }
        });
    }

    @Override
    public void showLoading(String content) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showNetError() {

    }

    @Override
    public void hideNetError() {

    }

    @Override
    public void jumpActivity(Intent intent) {

    }
}
