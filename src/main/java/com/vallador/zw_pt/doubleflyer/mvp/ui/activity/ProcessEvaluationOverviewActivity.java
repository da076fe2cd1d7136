/*
 * Shows a statistics table for one class: student names in one list and scores in a seven-column
 * grid, with a horizontal date strip above. The class id and name come from the launching intent.
 * initData sets the title and asks the presenter for data, and the presenter returns three
 * adapters through setAdapter. Scrolling the score grid vertically moves the student list by the
 * same distance so rows line up. Tapping the month area asks the presenter for a week popup
 * anchored there, and setWeek writes a week number into its label.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ProcessEvaluationOverviewContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.ProcessEvaluationOverviewPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.DateAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.OverviewStudentScoreAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.OverviewStudentTotalAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.widget.OverviewStudentTotalRecyclerView;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.zw.baselibrary.util.UiUtils;

public class ProcessEvaluationOverviewActivity extends WEActivity<ProcessEvaluationOverviewPresenter> implements ProcessEvaluationOverviewContract.View {

    /**
     * Holds -1 when the intent has no "class_id"; the value goes unchanged to the presenter's
     * getOverView.
     */
    private int classId;
    private String className;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.week_recycler)
    HorizontalScrollView mWeekRecycler;
    @BindView(R.id.schedule_month)
    LinearLayout mScheduleMonth;
    @BindView(R.id.student_recycler)
    OverviewStudentTotalRecyclerView mStudentRecycler;
    @BindView(R.id.agenda_recycler)
    RecyclerView mAgendaRecycler;
    @BindView(R.id.schedule_inner_week)
    TextView mScheduleInnerWeek;
    @BindView(R.id.week_fixed_name)
    TextView mWeekFixedName;
    @BindView(R.id.agenda_time)
    RecyclerView mAgendaTime;
    private LoadingDialog mDialog;
    private boolean isOpen = false;
    private ConstraintLayout.LayoutParams periodParams;
    private ConstraintLayout.LayoutParams weekParams;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate so initData can use both values.
        classId = getIntent().getIntExtra("class_id", -1);
        className = getIntent().getStringExtra("class_name");
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        // The title is the class name followed by a space and the table label.
        title.setText(String.format("%s 统计表", className));
        mPresenter.getOverView(classId);
    }

    @OnClick({R.id.back, R.id.schedule_month})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finished();
                break;
            case R.id.schedule_month:
                // The month view is passed as the anchor for the presenter's popup.
                mPresenter.showWeekPop(mScheduleMonth);
                break;
        }
    }

    @Override
    protected int initView() {
        return R.layout.activity_process_evaluation_overview;
    }

    @Override
    public void setAdapter(OverviewStudentTotalAdapter totalAdapter, OverviewStudentScoreAdapter adapter, DateAdapter dateAdapter) {
        mWeekFixedName.setVisibility(View.VISIBLE);
        // Each grid row holds seven cells, filled vertically row after row.
        mAgendaRecycler.setLayoutManager(new StaggeredGridLayoutManager(7, StaggeredGridLayoutManager.VERTICAL));
        mStudentRecycler.setLayoutManager(new LinearLayoutManager(this));
        mStudentRecycler.setAdapter(totalAdapter);
        mAgendaRecycler.setAdapter(adapter);

        // keep the student column scrolled in step with the score grid
        mAgendaRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only dy is forwarded: dragging the grid 40 px scrolls the student list 40 px
                // too. Nothing here moves the grid when the student list scrolls.
                mStudentRecycler.scrollBy(0, dy);
            }

        });
        periodParams = (ConstraintLayout.LayoutParams) mStudentRecycler.getLayoutParams();
        weekParams = (ConstraintLayout.LayoutParams) mScheduleMonth.getLayoutParams();
        // The date strip scrolls sideways, with a divider from CommonUtils between items.
        mAgendaTime.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mAgendaTime.addItemDecoration(CommonUtils.setDivideDecoration(this, 1));
        mAgendaTime.setAdapter(dateAdapter);

    }

    @Override
    public boolean isOpen() {
        return isOpen;
    }

    @Override
    public void setWeek(int current_week) {
        // Concatenating with an empty string turns the number into text, so 5 shows as "5".
        mScheduleInnerWeek.setText(current_week + "");
    }

    @Override
    public void showLoading(String content) {
        // The dialog is made on first use and reused afterwards.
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
}
