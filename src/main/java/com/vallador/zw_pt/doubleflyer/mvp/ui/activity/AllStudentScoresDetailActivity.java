/*
 * Shows the scores of every student for one exam in one class, and lets the user pick a project
 * and a sort order from popups that the presenter runs. initData reads the class id, exam id,
 * title and exam list from the launching Intent and asks the presenter to load the scores. The
 * presenter then fills the screen through the View callbacks setAdapter, projectSort, tileChange
 * and sortChange. The project list from projectSort is kept in a field so the project popup can
 * use it later. Tapping a student opens either a native grade screen or a web report, chosen by
 * the presenter's showReportCard result.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.entry.scores.AllStudentScores;
import com.vallador.zw_pt.doubleflyer.entry.scores.ClassExamList;
import com.vallador.zw_pt.doubleflyer.mvp.contract.AllStudentScoresContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.AllStudentScorePresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.AllStudentScoresAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.zhihu.matisse.R;
import com.zw.baselibrary.util.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class AllStudentScoresDetailActivity extends WEActivity<AllStudentScorePresenter> implements AllStudentScoresContract.View {

    @BindView(R.id.back)
    BackView back;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.title)
    TextView title;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.rcy_all_student_scores)
    RecyclerView rcy;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.tv_project)
    TextView tvProject;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.tv_sort)
    TextView tvSort;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.tv_change_top)
    TextView tvChangeTop;
    private int examId;
    private int classId;
    private String mTitle;
    private List<ClassExamList.ExamList> mExamName;
    /**
     * Set by projectSort and null until then; passed as it is to showProjectPop when the project
     * button is tapped.
     */
    List<AllStudentScores.Config> projects;

    @Override
    protected int initView() {
        return com.vallador.zw_pt.doubleflyer.R.layout.activity_all_student_scores_detail;
    }

    @Override
    public void initData() {
        // A missing extra gives 0 for the ids and null for the title and the exam list, and these
        // values go on unchanged to the screens opened by a tap on a student.
        classId = getIntent().getIntExtra("classId", 0);
        examId = getIntent().getIntExtra("examId", 0);
        mTitle = getIntent().getStringExtra("title");
        mExamName = getIntent().getParcelableArrayListExtra("examName");
        // Results do not come back as a return value but later, through the View callbacks below.
        mPresenter.requestAllstudentScore(examId, classId, 0);
    }

    @Override
    public void showNetError() {

    }

    @Override
    public void hideNetError() {

    }

    @Override
    public void projectSort(List<AllStudentScores.Config> project) {
        this.projects = project;
        // The first config's name is shown as the default choice; a null or empty list clears the
        // label instead of failing on get(0).
        tvProject.setText(project == null || project.isEmpty() ? "" : project.get(0).getName());
    }

    @Override
    public void tileChange(String title) {
        tvChangeTop.setText(title);
        // The same text goes to the top title and to the project label, so the two agree after a
        // new project is picked.
        tvProject.setText(title);
    }

    @Override
    public void sortChange(String title) {
        tvSort.setText(title);
    }

    @Override
    public void setAdapter(AllStudentScoresAdapter adapter) {
        rcy.setAdapter(adapter);
        rcy.setLayoutManager(new LinearLayoutManager(this));
        // With load-more off, the list shows only the rows the presenter puts in the adapter; the
        // empty view goes into the RecyclerView's parent so it can show in the list's place.
        adapter.setEnableLoadMore(false);
        adapter.setEmptyView(com.vallador.zw_pt.doubleflyer.R.layout.empty_view, (ViewGroup) rcy.getParent());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                AllStudentScores.PageShowData pagerData = adapter.getItem(position);

                // The native detail screen gets the exam list, exam id, name, title and student
                // id; the web report gets only the exam id and student id, under the key exam_id
                // rather than examId.
                if (!mPresenter.showReportCard()) {
                    Intent intent = new Intent(AllStudentScoresDetailActivity.this, GradeDetailActivity.class);
                    // The cast holds because getParcelableArrayListExtra returns an ArrayList.
                    intent.putParcelableArrayListExtra("examName", (ArrayList<? extends Parcelable>) mExamName);
                    intent.putExtra("examId", examId);
                    intent.putExtra("name", pagerData.getName());
                    intent.putExtra("title", mTitle);
                    intent.putExtra("stu_id", pagerData.getStu_id());
                    jumpActivity(intent);
                } else {
                    Intent intent = new Intent(AllStudentScoresDetailActivity.this, GradeWebActivity.class);
                    intent.putExtra("exam_id", examId);
                    intent.putExtra("stu_id", pagerData.getStu_id());
                    jumpActivity(intent);
                }

            }
        });
        rcy.setAdapter(adapter);
    }

    @OnClick({R.id.back, com.vallador.zw_pt.doubleflyer.R.id.look_project, com.vallador.zw_pt.doubleflyer.R.id.sort_way})
    public void onViewClicked(View view) {
        // The back, look_project and sort_way views are the only ones routed here.
        switch (view.getId()) {
            case R.id.back:
                finished();
                break;
            case com.vallador.zw_pt.doubleflyer.R.id.look_project:
                mPresenter.showProjectPop(view,projects);
                break;
            case com.vallador.zw_pt.doubleflyer.R.id.sort_way:
                mPresenter.showSortPop(view);
                break;
        }
    }


    /**
     * Created on the first showLoading call and reused after that; hideLoading does nothing before
     * it exists.
     */
    private LoadingDialog mDialog;

    @Override
    public void showLoading(String content) {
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
        // Starts screens through UiUtils rather than through this activity's own startActivity.
        UiUtils.startActivity(intent);
    }

    @Override
    public void finished() {
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Uses the same close animation as finish, so leaving by the back key and leaving through
        // finished() look the same.
        overridePendingTransition(com.vallador.zw_pt.doubleflyer.R.anim.activity_close_in_anim, com.vallador.zw_pt.doubleflyer.R.anim.activity_close_out_anim);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(com.vallador.zw_pt.doubleflyer.R.anim.activity_close_in_anim, com.vallador.zw_pt.doubleflyer.R.anim.activity_close_out_anim);
    }
}
