/*
 * Shows one student's result for a chosen exam, with a gauge against the class average, a radar
 * chart, class and grade ranks and a per-item list. The launching Intent supplies the names, the
 * exam list and the ids. initData hands the chart to the presenter, which answers through the View
 * callbacks: showLoading animates the gauge, stopLoading stops it and fills it, invalidate loads
 * radar data, setRank fills the rank row and setAdapter wires the list. Chart taps toggle the
 * presenter's two dataset flags. Picking another exam from the pop-up stores its id, so later
 * refreshes reuse it.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.entry.scores.ClassExamList;
import com.vallador.zw_pt.doubleflyer.mvp.contract.GradeDetailContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.GradeDetailPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.GradeDetailAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.CalibrationView;
import com.vallador.zw_pt.doubleflyer.widget.pop.GradeDownPop;
import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.data.RadarData;
import com.zhihu.matisse.R;

import java.text.DecimalFormat;
import java.util.List;

import qiu.niorgai.StatusBarCompat;

public class GradeDetailActivity extends WEActivity<GradeDetailPresenter> implements GradeDetailContract.View {

    @BindView(R.id.back)
    BackView mBack;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.title)
    TextView mTitle;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.grade_name)
    TextView mGradeName;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.grade_term)
    LinearLayout mGradeTerm;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.calibration)
    CalibrationView mCalibration;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.radar_chart)
    RadarChart mChart;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.class_ave_grade)
    TextView mClassAveGrade;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.vs)
    TextView mVs;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.my_grade)
    TextView mMyGrade;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.contrast)
    LinearLayout mContrast;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.gradle_details_recycler)
    RecyclerView mGradleDetailsRecycler;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.tv_class_rank)
    TextView mTvClassRank;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.tv_class_rank_change)
    TextView mTvClassRankChange;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.tv_grade_rank)
    TextView mTvGradeRank;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.tv_grade_rank_change)
    TextView mTvGradeRankChange;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.ll_rank)
    LinearLayout mLlRank;
    private String mName;
    private String title;
    private int stu_id;
    private int examId;
    private GradeDownPop mPop;
    private List<ClassExamList.ExamList> mExamName;


    /**
     * Drives the gauge animation as a self-rescheduling loop: each message calls onStart and posts
     * the next one 200 ms later. The loop stops only when hideLoading clears every pending message
     * or once mCalibration has become null.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(mCalibration!=null){
                mCalibration.onStart();
                mHandler.sendEmptyMessageDelayed(0, 200);
            }
        }
    };

    @Override
    public void jumpActivity(Intent intent) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The extras are read before super.onCreate, so the fields are already set if the base
        // onCreate leads to initData. A missing stu_id or examId becomes 0.
        mName = getIntent().getStringExtra("name");
        title = getIntent().getStringExtra("title");
        mExamName = getIntent().getParcelableArrayListExtra("examName");
        stu_id = getIntent().getIntExtra("stu_id",0);
        examId = getIntent().getIntExtra("examId",0);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initView() {
        return com.vallador.zw_pt.doubleflyer.R.layout.activity_grade_detail;
    }

    @Override
    protected boolean useBaseStatusBar() {
        return false;

    }

    @Override
    protected void customStatusBar() {
        StatusBarCompat.setStatusBarColor(this, ResourceUtils.getColor(this, com.vallador.zw_pt.doubleflyer.R.color.background_457ffd));
    }

    @Override
    public void initData() {
        mTitle.setText(mName);
        mGradeName.setText(title);
        // The chart is configured before the request, so incoming data lands on a prepared chart.
        mPresenter.initRadar(mChart);
        mPresenter.requestGradeDetail(mChart,examId,stu_id);
    }

    @Override
    public void showLoading(String content) {
        // The content string is ignored. The rank row is hidden until setRank shows it again. Each
        // call starts its own 200 ms chain, and hideLoading removes them all in one call.
        if(mCalibration!=null) {
            mCalibration.setVisibility(View.VISIBLE);
            mHandler.sendEmptyMessageDelayed(0, 200);

        }
        mLlRank.setVisibility(View.INVISIBLE);
        showNetError(false);

    }

    @Override
    public void hideLoading() {
        if(mCalibration!=null) {

            // Passing null removes every queued message and callback, which ends the animation
            // loop.
            mHandler.removeCallbacksAndMessages(null);
        }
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

    @OnClick({R.id.back, com.vallador.zw_pt.doubleflyer.R.id.class_ave_grade, com.vallador.zw_pt.doubleflyer.R.id.grade_term, com.vallador.zw_pt.doubleflyer.R.id.my_grade})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finished();
                break;
            case com.vallador.zw_pt.doubleflyer.R.id.class_ave_grade:
                // Both branches store the negation of the current flag and set selected to the new
                // visibility. For example, visible true becomes false and the label is unselected.
                // The chart is then redrawn.
                if (mPresenter.getSet1Visible()){
                    mPresenter.set1Visible(!mPresenter.getSet1Visible());
                    mClassAveGrade.setSelected(false);

                }else {
                    mPresenter.set1Visible(!mPresenter.getSet1Visible());
                    mClassAveGrade.setSelected(true);

                }
                mChart.invalidate();
                break;
            case com.vallador.zw_pt.doubleflyer.R.id.grade_term:
                // The pop-up is built once and reused. Its listener overwrites examId, so
                // requestRefresh afterwards asks for the chosen exam rather than the one from the
                // Intent.
                if(mPop==null){
                    mPop = new GradeDownPop(this);
                    mPop.setItemClick(new GradeDownPop.OnItemClick() {
                        @Override
                        public void examId(ClassExamList.ExamList grade) {//更新考试ID
                            GradeDetailActivity.this.examId = grade.getId();
                            mPresenter.requestGradeDetail(mChart,grade.getId(),stu_id);
                            mGradeName.setText(grade.getName());


                        }
                    });
                }
                // The current heading text is passed in along with the exam list, which comes from
                // the Intent.
                mPop.show(mGradeName.getText().toString(),mGradeTerm,this,mExamName);
                break;
            case com.vallador.zw_pt.doubleflyer.R.id.my_grade:
                if (mPresenter.getSet2Visible()){
                    mPresenter.set2Visible(!mPresenter.getSet2Visible());
                    mMyGrade.setSelected(false);

                }else {
                    mPresenter.set2Visible(!mPresenter.getSet2Visible());
                    mMyGrade.setSelected(true);

                }
                mChart.invalidate();

                break;
        }
    }
    @Override
    public void setPopEnable(boolean enable){
        mGradeTerm.setEnabled(enable);
    }

    @Override
    public void stopLoading(double aveGrade, double myGrade) {
        hideLoading();
        mCalibration.setUpGrade(String.valueOf(myGrade));
        DecimalFormat df = new DecimalFormat("#");
        mCalibration.setDownGrade(df.format(aveGrade));
        double progress = myGrade / aveGrade;
        mCalibration.setProgress((float) progress);
        mCalibration.invalidate();
    }

    @Override
    public void invalidate(RadarData data) {
        // The selection is reset to match the presenter's state after new data: my grade selected,
        // class average not. The chart and the comparison labels are revealed the first time data
        // arrives.
        mClassAveGrade.setSelected(false);
        mMyGrade.setSelected(true);
        mChart.setData(data);
        if(mChart.getVisibility()!=View.VISIBLE) {
            mChart.setVisibility(View.VISIBLE);
            mContrast.setVisibility(View.VISIBLE);
        }
        mChart.invalidate();
    }

    @Override
    protected void requestRefresh() {
        // Re-requests with the stored ids. After a pick in the pop-up, these are the chosen exam
        // and the original student.
        mPresenter.requestGradeDetail(mChart,examId,stu_id);
    }

    @Override
    public void setRank(int class_rank, int class_rank_change, int grade_rank, int grade_rank_change) {
        mLlRank.setVisibility(View.VISIBLE);
        mTvClassRank.setText(String.format("班级名次：%d", class_rank));
        mTvGradeRank.setText(String.format("年级名次：%d", grade_rank));
        if (class_rank_change < 0) {//点亮红色
            mTvClassRankChange.setText("↓" + Math.abs(class_rank_change));
            mTvClassRankChange.setVisibility(View.VISIBLE);
            mTvClassRankChange.setTextColor(ResourceUtils.getColor(this, com.vallador.zw_pt.doubleflyer.R.color.text_color_fb617f));
        } else if (class_rank_change == 0) {
            mTvClassRankChange.setText("");
            mTvClassRankChange.setVisibility(View.INVISIBLE);
        } else {
            mTvClassRankChange.setText("↑" + Math.abs(class_rank_change));
            mTvClassRankChange.setVisibility(View.VISIBLE);
            mTvClassRankChange.setTextColor(ResourceUtils.getColor(this, com.vallador.zw_pt.doubleflyer.R.color.text_color_a8d269));
        }

        if (grade_rank_change < 0) {//点亮红色
            mTvGradeRankChange.setText("↓" + Math.abs(grade_rank_change));
            mTvGradeRankChange.setVisibility(View.VISIBLE);
            mTvGradeRankChange.setTextColor(ResourceUtils.getColor(this, com.vallador.zw_pt.doubleflyer.R.color.text_color_fb617f));
        } else if (grade_rank_change == 0) {
            mTvGradeRankChange.setText("");
            mTvGradeRankChange.setVisibility(View.INVISIBLE);
        } else {
            mTvGradeRankChange.setText("↑" + Math.abs(grade_rank_change));
            mTvGradeRankChange.setVisibility(View.VISIBLE);
            mTvGradeRankChange.setTextColor(ResourceUtils.getColor(this, com.vallador.zw_pt.doubleflyer.R.color.text_color_a8d269));
        }
    }

    @Override
    public void setAdapter(GradeDetailAdapter mAdapter) {
        // The adapter is bound to the RecyclerView before the header is added. The presenter
        // supplies the header, and a tapped row asks the adapter to show its detail.
        mGradleDetailsRecycler.setLayoutManager(new LinearLayoutManager(this));
        mAdapter.bindToRecyclerView(mGradleDetailsRecycler);
        mAdapter.addHeaderView(mPresenter.initHeaderView());
        mGradleDetailsRecycler.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mAdapter.showDetail(position);
            }
        });

    }

    @Override
    public void hideGrade() {
        // INVISIBLE hides the gauge and the comparison labels while keeping their layout space.
        mCalibration.setVisibility(View.INVISIBLE);
        mContrast.setVisibility(View.INVISIBLE);
    }

}
