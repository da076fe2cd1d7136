/*
 * Lists a class's students, grouped under letter headers, and either lets the user pick one
 * student for a pre-choice or opens that student's course choice screen. The presenter loads
 * students and courses for classId and taskId and returns an adapter plus index letters through
 * setAdapter. After that, search text, side bar letters, item clicks and the sure button all go
 * back to the presenter. The presenter calls back into setNewLetters, setDec and move to keep the
 * side bar, the sticky headers and the scroll position in step with the filtered list. An
 * ElectiveBus event or a refresh reloads everything.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.entry.ElectiveStuCourses;
import com.vallador.zw_pt.doubleflyer.entry.Student;
import com.vallador.zw_pt.doubleflyer.entry.bus.ElectiveBus;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ElectiveClassStuContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.ElectiveClassStuPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.StudentCoursesAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.decoration.StudentStickyDecoration;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.gjiazhe.wavesidebar.WaveSideBar;
import com.zhihu.matisse.R;
import com.zw.baselibrary.util.ToastUtil;
import com.zw.baselibrary.util.UiUtils;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ElectiveClassStuActivity extends WEActivity<ElectiveClassStuPresenter> implements ElectiveClassStuContract.View, WaveSideBar.OnSelectIndexItemListener {


    private StudentStickyDecoration mDecor;
    /**
     * Set when a jump needs a second step; the scroll listener clears it and finishes aligning the
     * row at mIndex.
     */
    private boolean move;
    private int mIndex;
    private LinearLayoutManager layout;
    private int gradeId;
    private int classId;
    private int taskId;
    private int courseId;
    /**
     * With choose, this controls whether tapping a row selects it or opens ElectiveChooseActivity,
     * and it also shows the sure button.
     */
    private boolean admin;
    private boolean choose;
    private LoadingDialog mDialog;

    @BindView(R.id.back)
    BackView mBack;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.title)
    TextView mTitle;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.student_recycler)
    RecyclerView mStudentRecycler;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.side_bar)
    WaveSideBar mSideBar;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.search)
    EditText mSearch;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.sure)
    TextView mSure;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Extras are read before super.onCreate, so these fields are set before base-class setup
        // runs; missing ids default to -1 and missing flags to false.
        gradeId = getIntent().getIntExtra("grade_id", -1);
        classId = getIntent().getIntExtra("class_id", -1);
        taskId = getIntent().getIntExtra("task_id", -1);
        courseId = getIntent().getIntExtra("course_id", -1);
        admin = getIntent().getBooleanExtra("admin", false);
        choose = getIntent().getBooleanExtra("choose",false);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        if (choose){
            mSure.setVisibility(View.VISIBLE);
        }
        layout = new LinearLayoutManager(this);
        mStudentRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Second step of a jump past the last visible row: scrollToPosition only brought
                // the target into view, so this scrolls it up. For example, with mIndex 40 and
                // first visible 35, n is 5; a child top of 300px minus 26dp (52px at density 2)
                // gives a scrollBy of 248.
                if (move) {
                    move = false;
                    int n = mIndex - layout.findFirstVisibleItemPosition();
                    if (0 <= n && n < recyclerView.getChildCount()) {
                        int top = recyclerView.getChildAt(n).getTop() - CommonUtils.dip2px(ElectiveClassStuActivity.this, 26);
                        recyclerView.scrollBy(0, top);
                    }
                }
            }
        });
        // First load; it ends in setAdapter, which replaces the layout manager created above.
        mPresenter.getStudentAndCourses(classId,taskId);
    }

    @Override
    public void showLoading(String message) {
        if (mDialog == null) {
            mDialog = new LoadingDialog(this);
        }
        mDialog.show(message);
    }

    @Override
    public void hideLoading() {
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

    /**
     * Puts row n 26dp below the top edge, handled as three cases based on where n sits relative to
     * the visible range.
     */
    private void moveToPosition(int n) {
        int firstVisiblePosition = layout.findFirstVisibleItemPosition();
        int lastVisiblePosition = layout.findLastVisibleItemPosition();
        // At or above the first visible row, scrollToPosition already puts it at the top.
        if (n <= firstVisiblePosition) {
            mStudentRecycler.scrollToPosition(n);
        } else if (n <= lastVisiblePosition) {
            int top = mStudentRecycler.getChildAt(n - firstVisiblePosition).getTop() - CommonUtils.dip2px(this, 26);
            mStudentRecycler.scrollBy(0, top);
        } else {
            // Below the screen, scrollToPosition only brings the row into view at the bottom, so
            // move hands the rest to the scroll listener.
            mStudentRecycler.scrollToPosition(n);
            move = true;
        }
    }

    @Override
    public void move(int position) {
        // Positions come from the presenter; anything outside its item count is rejected with a
        // toast instead of scrolling.
        if (position >= 0 && position < mPresenter.getItemCount()) {
            mIndex = position;
            // Stopping any fling first keeps it from overriding the jump.
            mStudentRecycler.stopScroll();
            moveToPosition(position);
        } else {
            Toast.makeText(this, "超出范围了", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setAdapter(StudentCoursesAdapter mAdapter, List<String> letters) {
        mSideBar.setOnSelectIndexItemListener(this);
        // INVISIBLE hides the side bar for an empty list but keeps its layout space.
        mSideBar.setVisibility(mAdapter.getData().size() == 0 ? View.INVISIBLE : View.VISIBLE);
        mSideBar.setIndexItems(letters.toArray(new String[letters.size()]));
        // Replaces the manager from initData; the scroll listener reads the field, so it uses this
        // one.
        layout = new LinearLayoutManager(this);
        mAdapter.bindToRecyclerView(mStudentRecycler);
        mStudentRecycler.setLayoutManager(layout);
        mAdapter.setEmptyView(com.vallador.zw_pt.doubleflyer.R.layout.empty_view);
        // The decoration keeps the adapter's data list for drawing headers; setDec gives it a new
        // list after filtering.
        mDecor = new StudentStickyDecoration(mAdapter.getData(), this);
        mStudentRecycler.addItemDecoration(mDecor);
        mStudentRecycler.setAdapter(mAdapter);
        //设置搜索监听事件
        mSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit re-runs the presenter's search with the full current text.
                if (mPresenter!=null){
                    mPresenter.search(s.toString());
                }
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Student.GroupListBean.StudentListBean item = mAdapter.getItem(position);
                // Choose mode allows only one checked student, and only students whose isCanPre is
                // true can be checked.
                if (choose){
                    if (item.isCanPre()){
                        // Tapping the checked student clears it, leaving none checked.
                        if (item.isChecked()){
                            item.setChecked(false);
                            mPresenter.changeCheck(false,position);
                        }else {
                            // Matching by id rather than position checks every row that carries
                            // the same student id and clears all the others, reporting each index
                            // to the presenter.
                            for (int i = 0; i < mAdapter.getData().size(); i++) {
                                Student.GroupListBean.StudentListBean studentListBean = mAdapter.getData().get(i);
                                if (studentListBean.getId() == item.getId()){
                                    studentListBean.setChecked(true);
                                    mPresenter.changeCheck(true,i );
                                }else {
                                    studentListBean.setChecked(false);
                                    mPresenter.changeCheck(false,i );
                                }
                            }
                        }
                    }else {
                        // The toast says this student has already reached the maximum number of
                        // chosen courses.
                        ToastUtil.showToast(ElectiveClassStuActivity.this,"该学生已达最大选课数目");
                    }
                }else {
                    Intent intent = new Intent(ElectiveClassStuActivity.this, ElectiveChooseActivity.class);
                    intent.putExtra("stu_id", item.getId());
                    ElectiveStuCourses.TaskBean task = mPresenter.getTask();
                    // The activity's taskId overwrites the task's id before it is passed on.
                    task.setId(taskId);//这里重新赋值一下task的id
                    intent.putExtra("data",task);
                    intent.putExtra("admin", admin);
                    jumpActivity(intent);
                }
            }
        });
    }

    @Override
    public boolean isChoose() {
        return choose;
    }

    @Override
    protected void requestRefresh() {
        mPresenter.getStudentAndCourses(classId,taskId);
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateData(ElectiveBus bus){
        mPresenter.getStudentAndCourses(classId,taskId);
    }

    @Override
    protected int initView() {
        return com.vallador.zw_pt.doubleflyer.R.layout.activity_elective_clas_stu;
    }

    @Override
    public void onSelectIndexItem(String index) {
        mPresenter.move(index);
    }

    @OnClick({R.id.back, com.vallador.zw_pt.doubleflyer.R.id.sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finished();
                break;
            case com.vallador.zw_pt.doubleflyer.R.id.sure:
                // Submits the pre-choice for this task and course; on success the presenter calls
                // setResult.
                mPresenter.choosePreCourse(taskId,courseId);
                break;
        }
    }

    @Override
    public void setResult() {
        // RESULT_OK tells the caller the choice was saved before the activity closes.
        setResult(RESULT_OK);
        finished();
    }

    @Override
    public void setNewLetters(List<String> letters) {
        mSideBar.setIndexItems(letters.toArray(new String[letters.size()]));
    }

    @Override
    public void setDec(List<Student.GroupListBean.StudentListBean> newData) {
        // mDecor exists only after setAdapter, so calls made before it are ignored.
        if (mDecor!=null){
            mDecor.setNewData(newData);
        }
    }
}
