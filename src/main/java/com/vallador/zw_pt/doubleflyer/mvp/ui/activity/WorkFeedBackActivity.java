/*
 * Two-page homework feedback screen, with a "has feedback" tab and a "no feedback" tab over a
 * ViewPager whose adapter arrives through setAdapter. The launch extras are handed to the
 * presenter as a Bundle. When "subjects" is missing, the presenter is asked to fetch subjects;
 * otherwise it builds the pages directly with initFragment. Tab colours follow the current page:
 * tab clicks only move the pager, and the page-change listener recolours the tabs.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.mvp.contract.WorkFeedBackContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.WorkFeedBackPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.zw.baselibrary.util.UiUtils;

/**
 * 作业反馈: 已反馈 / 未反馈; 启动参数(subjects、position)原样交给两页, 没有 subjects 时取教师所教班级科目
 */
public class WorkFeedBackActivity extends WEActivity<WorkFeedBackPresenter> implements WorkFeedBackContract.View, View.OnClickListener {

    private ViewPager mVpFeedback;
    private TextView mHas;
    private TextView mNo;

    @Override
    protected int initView() {
        return R.layout.activity_work_feed_back;
    }

    @Override
    public void initData() {
        ((TextView) findViewById(R.id.title)).setText("作业反馈");
        findViewById(R.id.back).setOnClickListener(this);
        mHas = findViewById(R.id.tv_feedback_has);
        mNo = findViewById(R.id.tv_feedback_no);
        mHas.setOnClickListener(this);
        mNo.setOnClickListener(this);
        mVpFeedback = findViewById(R.id.vp_feedback);
        mVpFeedback.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        // getExtras returns null for an intent without extras. An empty Bundle stands in so that
        // containsKey and the presenter calls get a non-null bundle.
        Bundle bundle = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        if (!bundle.containsKey("subjects")) {
            mPresenter.requestSubjects(getSupportFragmentManager(), bundle);
            // Returns so that initFragment is not also called on this path.
            return;
        }
        mPresenter.initFragment(getSupportFragmentManager(), bundle);
    }

    private void selectTab(int position) {
        // Position 0 highlights the "has" tab and 1 highlights the "no" tab. Each highlight uses
        // the blue colour and the other tab the grey one.
        mHas.setTextColor(Color.parseColor(position == 0 ? "#3F77E4" : "#666666"));
        mNo.setTextColor(Color.parseColor(position == 1 ? "#3F77E4" : "#666666"));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finished();
                break;
            case R.id.tv_feedback_has:
                mVpFeedback.setCurrentItem(0);
                break;
            case R.id.tv_feedback_no:
                mVpFeedback.setCurrentItem(1);
                break;
        }
    }

    @Override
    public void setAdapter(WorkFeedBackPresenter.FragmentPager pager) {
        mVpFeedback.setAdapter(pager);
        // The tabs are coloured for page 0 directly, instead of waiting for the page listener to
        // report the first page.
        selectTab(0);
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
        UiUtils.startActivity(intent);
    }

    @Override
    public void finished() {
        finish();
    }
}
