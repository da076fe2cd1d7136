/*
 * Shows one class's card-attendance records as seven swipeable day pages, one page for each of the
 * last seven days up to today. initData reads the class id from the "id" extra and asks the
 * presenter for the class's students. Through the contract, setFragmentAdapter takes a class list
 * and builds one CardAttendanceFragment per day with matching date tabs. A tips view opens a
 * reusable status-explanation dialog, and loading and network-error states go to a lazily created
 * dialog and the base class.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.vallador.zw_pt.doubleflyer.entry.ClassNoticeStudent;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ICardAttendanceContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.CardAttendancePresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.FragmentPagerAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.CardAttendanceFragment;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.vallador.zw_pt.doubleflyer.widget.dialog.SmsStatusTipsFragment;
import com.google.android.material.tabs.TabLayout;
import com.zhihu.matisse.R;
import com.zw.baselibrary.util.UiUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class CardAttendanceActivity extends WEActivity<CardAttendancePresenter> implements ICardAttendanceContract.IView {

    @BindView(R.id.back)
    BackView back;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.title)
    TextView title;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.tips)
    TextView tips;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.tab)
    TabLayout tab;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.viewpager)
    ViewPager viewpager;

    /**
     * Class id from the "id" extra, defaulting to 0 when it is absent; it is passed to the
     * presenter and to every day fragment.
     */
    private Integer mClassId;
    private LoadingDialog mDialog;
    private SmsStatusTipsFragment tipDialog;

    @Override
    protected int initView() {
        return com.vallador.zw_pt.doubleflyer.R.layout.activity_card_attendance;
    }

    @Override
    public void initData() {
        mClassId = getIntent().getIntExtra("id", 0);
        mPresenter.getStudents(mClassId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Creates the loading dialog on first use and reuses it afterwards, so repeated calls show one
     * dialog with the new text.
     */
    @Override
    public void showLoading(String content) {
        if (mDialog == null)
            mDialog = new LoadingDialog(this);
        mDialog.show(content);
    }

    @Override
    public void hideLoading() {
        // Guards against hideLoading arriving before any showLoading, when no dialog exists yet.
        if (mDialog != null)
            mDialog.dismiss();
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
    public void jumpActivity(Intent intent) {
        UiUtils.startActivity(intent);
    }

    @Override
    public void finished() {
        finish();
    }

    @OnClick({R.id.back, com.vallador.zw_pt.doubleflyer.R.id.tips})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finished();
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
     * Builds seven day pages ending with today. The calendar steps back 7 days and then forward 1
     * before each page: if today is the 10th, the pages are the 4th through the 10th. Each page is
     * titled in "M月d日" form, so the 10th of March becomes "3月10日".
     */
    @Override
    public void setFragmentAdapter(ClassNoticeStudent.ClassListBean stus) {
        List<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        Calendar instance = Calendar.getInstance();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("M月d日");
        instance.add(Calendar.DAY_OF_MONTH,-7);
        for (int i = 0; i < 7; i++) {
            instance.add(Calendar.DAY_OF_MONTH,1);
            fragments.add(CardAttendanceFragment.newInstanse(mClassId,instance.getTime(),stus));
            titles.add(simpleDateFormat.format(instance.getTime()));
        }
        FragmentPagerAdapter mFragAdapter = new FragmentPagerAdapter(getSupportFragmentManager(), fragments, titles);
        viewpager.setAdapter(mFragAdapter);
        // Index 6 is the last page, so the screen opens on today.
        viewpager.setCurrentItem(6);
        // The tabs are linked after the adapter is set, so they are built from its pages and
        // titles. Scrollable mode keeps seven date tabs from being squeezed into the screen width.
        tab.setupWithViewPager(viewpager);
        tab.setTabMode(TabLayout.MODE_SCROLLABLE);
    }
}
