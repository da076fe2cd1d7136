/*
 * Shows a school's student leave records in tabbed pages, with a date picker and a class filter,
 * and leaves the data work to SchoolLeaveStuPresenter. initData shows the presenter's current
 * date, wires the date button to the presenter's picker, starts the first load and makes the back
 * button close the screen. The presenter answers through setAdapter, which attaches the pages and
 * tabs and, when class options are given, builds a single-column filter menu whose choice reloads
 * the data. When the picker reports back, setSelectTime ends the date button's selected state.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.vallador.alex.drop.DropDownMenu;
import com.vallador.alex.drop.FilterPicker;
import com.vallador.alex.drop.OptionPicker;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.mvp.contract.SchoolLeaveStuContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.SchoolLeaveStuPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.FragmentPagerAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * ================================================
 * des:假条（学校端数据 学生）
 * ================================================
 */
public class SchoolLeaveStuActivity extends WEActivity<SchoolLeaveStuPresenter> implements SchoolLeaveStuContract.View {

    @BindView(com.zhihu.matisse.R.id.back)
    BackView mBack;
    @BindView(R.id.tl_base)
    SlidingTabLayout mTlBase;
    @BindView(R.id.vp_base)
    ViewPager mVpBase;
    @BindView(R.id.btnDate)
    LinearLayout btnDate;
    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.iv_down_up)
    ImageView ivDownUp;
    @BindView(R.id.drop)
    DropDownMenu mDrop;
    /**
     * Created on the first showLoading and reused after that; hideLoading does nothing while it is
     * still null.
     */
    private LoadingDialog mDialog;

    @Override
    protected int initView() {
        return R.layout.activity_school_leave_stu;
    }

    @Override
    public void initData() {
        tvDate.setText(mPresenter.getCurrentDate());
        btnDate.setOnClickListener(v -> {
            //设置按钮选中状态
            btnDate.setSelected(true);
            // The presenter gets this activity to open its picker; the chosen date comes back
            // through setSelectTime, which clears the selected state set above.
            mPresenter.selectDate(this);
        });
        // First load has no class filter; the drop-down listener later calls the overload that
        // also takes a class value.
        mPresenter.getSchoolStuLeave(getSupportFragmentManager());

        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finished();
            }
        });
    }

    @Override
    public void showNetError() {

    }

    @Override
    public void hideNetError() {

    }

    @Override
    public void showLoading(String content) {
        if (mDialog == null)
            mDialog = new LoadingDialog(this);
        mDialog.show(content);
    }

    @Override
    public void hideLoading() {
        if (mDialog != null)
            mDialog.dismiss();
    }

    @Override
    public void jumpActivity(Intent i) {

    }

    @Override
    public void finished() {
        finish();
    }

    /**
     * An empty string keeps the previous date text, but the button's selected state is still
     * cleared.
     */
    @Override
    public void setSelectTime(String timeFormat) {
        //取消按钮选中状态
        btnDate.setSelected(false);
        //显示日期
        if (!timeFormat.equals("")) tvDate.setText(timeFormat);
    }

    @Override
    public void setAdapter(FragmentPagerAdapter fragmentAdapter, List<OptionPicker> optionPickers) {
        mVpBase.setAdapter(fragmentAdapter);
        // The tab strip reads its page count and titles from the pager, so the adapter has to be
        // set first.
        mTlBase.setViewPager(mVpBase);

        // A null option list skips the filter menu, leaving any earlier filter data and listener
        // as they were.
        if (optionPickers != null) {
            List<FilterPicker> filterPickers = new ArrayList<>();
            // One filter column keyed "class_id", whose default label means all classes.
            filterPickers.add(new FilterPicker("全部班级", "class_id", optionPickers, false));
            mDrop.setFilterData(filterPickers);
            mDrop.setListener(val -> {
                // A null selection does nothing; otherwise the list reloads with the chosen
                // option's value, and the null return only satisfies the listener's return type.
                if (val != null) {
                    mPresenter.getSchoolStuLeave(getSupportFragmentManager(), val.getValue());
                }
                return null;
            });
        }
    }
}
