/*
 * Shows one elective task's header (name, intro, time window, course count) and its course list,
 * and routes the user onward from there. onCreate takes the task and the admin flag from the
 * intent. initData then fills the header, decides whether the change button is shown and asks the
 * presenter to load the courses. setAdapter is the view callback that receives the course adapter;
 * it wires list clicks and the search box. Tapping a course opens ElectiveStudentsActivity, the
 * change button opens ProcessEvaluationActivity, and ElectiveBus or UpdateListBus events reload
 * the list with the same task id and admin flag.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.vallador.zw_pt.doubleflyer.entry.ElectiveCourse;
import com.vallador.zw_pt.doubleflyer.entry.ElectiveTask;
import com.vallador.zw_pt.doubleflyer.entry.bus.ElectiveBus;
import com.vallador.zw_pt.doubleflyer.entry.bus.UpdateListBus;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ElectiveCoursesContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.ElectiveCoursesPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.ElectiveCoursesAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.zhihu.matisse.R;
import com.zw.baselibrary.util.ToastUtil;
import com.zw.baselibrary.util.UiUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ElectiveCoursesActivity extends WEActivity<ElectiveCoursesPresenter> implements ElectiveCoursesContract.View {

    @BindView(R.id.back)
    BackView mBack;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.title)
    TextView mTitle;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.tv_course_change)
    TextView mTvCourseChange;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.rv_course)
    RecyclerView mRvCourse;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.search)
    EditText mSearch;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.task_name)
    TextView mTaskName;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.task_num)
    TextView mTaskNum;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.task_time)
    TextView mTaskTime;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.task_intro)
    ExpandableTextView mTaskIntro;  //选课介绍

    /**
     * Task id copied from elective; sent as "task_id" to both the process evaluation screen and
     * the students screen.
     */
    private int id;
    /**
     * Created on the first showLoading call and reused after that.
     */
    private LoadingDialog mDialog;
    private ElectiveTask elective;
    /**
     * Task status copied from elective; values below 3 allow the change button, and it is
     * forwarded to the students screen, which treats 3 specially.
     */
    private int status;
    /**
     * True when the caller opened this screen in admin mode; it widens both change-button
     * visibility and which courses can be opened.
     */
    private boolean admin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The "elective" extra is required, because elective is dereferenced two lines below.
        // Every field is set before super.onCreate, so any setup the base class runs there already
        // sees these values.
        elective = getIntent().getParcelableExtra("elective");
        admin = getIntent().getBooleanExtra("admin",false);
        id = elective.getId();
        status = elective.getStatus();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        // Admins see the button for any status below 3, while other users also need the presenter
        // to report a head teacher. For example, an admin with status 2 sees it, and status 3
        // hides it for everyone. INVISIBLE keeps the button's space in the layout.
        if (admin){
            if (status < 3){
                mTvCourseChange.setVisibility(View.VISIBLE);
            }else {
                mTvCourseChange.setVisibility(View.INVISIBLE);
            }
        }else {
            if (mPresenter.isHeadTeacher() && status < 3){
                mTvCourseChange.setVisibility(View.VISIBLE);
            }else {
                mTvCourseChange.setVisibility(View.INVISIBLE);
            }
        }

        mTaskName.setText(elective.getName());
        mTaskIntro.setContent(elective.getIntro());
        mTaskTime.setText(String.format("选课时间：%s至%s", CommonUtils.conversionTimeSix(elective.getStart_time()), CommonUtils.conversionTimeSix(elective.getEnd_time())));
        // The header is filled first from the task already in hand; only the course list is
        // requested.
        mPresenter.getElectiveCourses(id,admin);
    }

    @Override
    protected int initView() {
        return com.vallador.zw_pt.doubleflyer.R.layout.activity_elective_courses;
    }

    @Override
    protected boolean useEventBus() {
        // Returns true so the @Subscribe handlers at the end of the class can receive bus events.
        return true;
    }

    @Override
    public void showLoading(String content) {
        if (mDialog==null){
            mDialog = new LoadingDialog(this);
        }
        mDialog.show(content);
    }

    @Override
    public void hideLoading() {
        // The null check covers hideLoading arriving before any showLoading.
        if (mDialog != null){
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

    @Override
    protected void requestRefresh() {
        // A refresh reruns initData as a whole, so button visibility and header text are reapplied
        // along with the reload, all from the task passed in at start.
        initData();
    }

    @OnClick({R.id.back, com.vallador.zw_pt.doubleflyer.R.id.tv_course_change})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finished();
                break;
            case com.vallador.zw_pt.doubleflyer.R.id.tv_course_change:
                Intent intent = new Intent(this, ProcessEvaluationActivity.class);
                // CODE_ELECTIVE is the task-level type for ProcessEvaluationActivity.
                // ElectiveStudentsActivity sends CODE_PRIMARY together with a course id.
                intent.putExtra("type",ProcessEvaluationActivity.CODE_ELECTIVE);
                intent.putExtra("task_id",id);
                intent.putExtra("admin",admin);
                jumpActivity(intent);
                break;
        }
    }

    @Override
    public void setAdapter(ElectiveCoursesAdapter coursesAdapter) {
        // The total comes from the presenter, and the maximum comes from the task passed in at
        // start.
        mTaskNum.setText(String.format("共%d门，最多可选%d门", mPresenter.getAllCoursesNum(), elective.getMaximum()));
        mRvCourse.setLayoutManager(new LinearLayoutManager(this));
        // bindToRecyclerView must come before setEmptyView(int), which inflates the empty layout
        // against the bound RecyclerView.
        coursesAdapter.bindToRecyclerView(mRvCourse);
        coursesAdapter.setEmptyView(com.vallador.zw_pt.doubleflyer.R.layout.empty_view);
        mRvCourse.setAdapter(coursesAdapter);

        coursesAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MultiItemEntity item = coursesAdapter.getItem(position);
                // Only ElectiveCourse rows react; any other MultiItemEntity row in the list
                // ignores the click.
                if (item instanceof ElectiveCourse) {
                    ElectiveCourse course = (ElectiveCourse) item;
                    // Admins may open any course, and other users only a course whose teacher id
                    // value contains the presenter's teacher id. "mine" records that ownership on
                    // its own, so an admin opening another teacher's course sends mine as false.
                    if (admin||course.getTeacher_id().contains(mPresenter.getTeacherId())) {
                        Intent intent = new Intent(ElectiveCoursesActivity.this, ElectiveStudentsActivity.class);
                        intent.putExtra("task_id", id);
                        intent.putExtra("course_id", course.getId());
                        intent.putExtra("title", course.getName());
                        intent.putExtra("grades", course.getGrades());
                        intent.putExtra("admin", admin);
                        // Status is forwarded so ElectiveStudentsActivity can decide on its own
                        // change button, which it shows only at status 3.
                        intent.putExtra("status",status);
                        intent.putExtra("mine", course.getTeacher_id().contains(mPresenter.getTeacherId()));
                        jumpActivity(intent);
                    }else {
                        ToastUtil.showToast(ElectiveCoursesActivity.this,"您不是当前课程授课老师");
                    }
                }
            }
        });

        mSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit sends the whole current text to the presenter, including an empty
                // string when the box is cleared.
                mPresenter.searchNameOrCourse(s.toString());
            }
        });
    }

    /**
     * Both bus events reload the course list with the same task id and admin flag, leaving the
     * header and button state as they are.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateData(ElectiveBus bus) {
        mPresenter.getElectiveCourses(id,admin);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateData(UpdateListBus bus) {
        mPresenter.getElectiveCourses(id,admin);
    }
}
