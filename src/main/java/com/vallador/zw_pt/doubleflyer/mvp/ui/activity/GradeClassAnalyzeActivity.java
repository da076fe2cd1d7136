/*
 * Shows a class's score analysis for one exam, using the "classId" and "examId" extras. initData
 * and requestRefresh both ask the presenter to load the analysis. The presenter fills the screen
 * through setTopView for the header row, setAdapter for the score grid and tileChange for the
 * subject and row labels. The grid's vertical scroll is copied to the left label column so rows
 * stay in line. Taps on back and the subject selector go through onViewClicked.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.mvp.contract.GradeClassAnalyzeContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.GradeClassAnalyzePresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.ClassGradeAnalyzeAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.widget.AnalyzeRecycler;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;

import java.util.List;

public class GradeClassAnalyzeActivity extends WEActivity<GradeClassAnalyzePresenter> implements GradeClassAnalyzeContract.View {


    @BindView(R.id.back)
    BackView mBack;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.tv_project)
    TextView mTvProject;
    @BindView(R.id.look_project)
    LinearLayout mLookProject;
    @BindView(R.id.analyze_container)
    LinearLayout mAnalyzeContainer;
    @BindView(R.id.tv_analyze)
    RecyclerView mTvAnalyze;
    @BindView(R.id.left)
    AnalyzeRecycler mLeft;
    @BindView(R.id.text_class)
    TextView mTextClass;
    @BindView(R.id.outer)
    LinearLayout mOuter;
    private LoadingDialog mDialog;
    private int classId;
    private int examId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Both ids default to 0 when the extras are missing; they are read before super.onCreate
        // so they are set for any setup the base class runs.
        classId = getIntent().getIntExtra("classId", 0);
        examId = getIntent().getIntExtra("examId", 0);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void showLoading(String content) {
        // The dialog is created on first use and reused after that; hideLoading does nothing if it
        // was never shown.
        if (mDialog == null) {
            mDialog = new LoadingDialog(this);
        }
        mDialog.show(content);
    }

    @Override
    public void hideLoading() {
        if (mDialog != null) mDialog.dismiss();
    }

    @Override
    public void showNetError() {
        // Forwards to the base class's showNetError(boolean) overload.
        showNetError(true);
    }

    @Override
    public void hideNetError() {
        showNetError(false);
    }

    @Override
    protected int initView() {
        return R.layout.activity_grade_class_analyze;
    }

    @Override
    public void initData() {
        mTitle.setText("班级成绩分析");
        mPresenter.getGradeClassAnalyze(examId, classId);
    }

    /**
     * count becomes the grid's column count, so each row of the adapter spans count cells. The
     * label row and subject selector are only made visible once data arrives.
     */
    @Override
    public void setAdapter(ClassGradeAnalyzeAdapter adapter, int count) {
        mTextClass.setText("班级");
        mLookProject.setVisibility(View.VISIBLE);
        mOuter.setVisibility(View.VISIBLE);
        mTvAnalyze.setLayoutManager(new GridLayoutManager(this, count));
        mTvAnalyze.setAdapter(adapter);
        mTvAnalyze.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Mirrors the grid's vertical scroll onto the left column by the same dy, so the
                // row labels stay beside their rows; horizontal movement is not copied.
                mLeft.scrollBy(0, dy);
            }
        });
    }

    @Override
    public void finished() {
        GradeClassAnalyzeActivity.this.finish();
    }

    @Override
    public void tileChange(String project, List<String> left) {
        mTvProject.setText(project);
        mLeft.setAdapter(left);
    }

    @Override
    public void setTopView(List<String> analyze) {
        // Each header cell is 94dp wide. With two or fewer headers they split the screen width
        // instead; for example, two headers on a 1080-px-wide screen get 540 px each.
        int size = CommonUtils.dip2px(this, 94);
        if (analyze.size() <= 2)
            size = CommonUtils.getScreenWidth(this) / analyze.size();
        // One LayoutParams object is shared by every header cell, so all cells get the same width.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, ViewGroup.LayoutParams.MATCH_PARENT);
        for (String str : analyze) {
            // The cell is inflated without a parent, so the width and height come from params when
            // it is added to the container.
            TextView textView = (TextView) LayoutInflater.from(this).inflate(R.layout.item_class_grade_analyz, null);
            textView.setBackgroundResource(R.color.background_f6f7fa);
            textView.setText(str);
            mAnalyzeContainer.addView(textView, params);
        }
    }

    @OnClick({R.id.back, R.id.look_project})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finished();
                break;
            case R.id.look_project:
                mPresenter.showProjectPop(view);
                break;
        }
    }

    @Override
    protected void requestRefresh() {
        // A refresh repeats the initial request with the same exam and class ids.
        mPresenter.getGradeClassAnalyze(examId, classId);
    }

    @Override
    public void jumpActivity(Intent intent) {

    }
}
