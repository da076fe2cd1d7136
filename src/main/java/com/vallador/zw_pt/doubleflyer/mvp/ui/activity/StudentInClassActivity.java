/*
 * Lists students either from a name search or from one class, chosen by the intent's "type" extra,
 * and lets a letter side bar jump through the list. initData and requestRefresh ask the presenter
 * to load the list. The presenter answers through setAdapter, which passes the adapter and its
 * index letters, and through showStatistics. A side-bar pick goes to the presenter, which calls
 * back move(position). move and moveToPosition scroll the target row to 26dp below the top of the
 * list. When the target starts below the screen, they set the move and mIndex fields so the scroll
 * listener can finish the alignment.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vallador.zw_pt.doubleflyer.entry.Student;
import com.vallador.zw_pt.doubleflyer.mvp.contract.StudentInClassContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.StudentInClassPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.StudentAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.decoration.StudentStickyDecoration;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.gjiazhe.wavesidebar.WaveSideBar;
import com.zhihu.matisse.R;
import com.zw.baselibrary.util.UiUtils;

import java.util.List;

public class StudentInClassActivity extends WEActivity<StudentInClassPresenter> implements StudentInClassContract.View, WaveSideBar.OnSelectIndexItemListener {
    /**
     * Values of the "type" intent extra; initData and requestRefresh switch on them to pick search
     * or class loading.
     */
    public static final int SEARCH_TYPE = 0;//搜索页面跳转
    public static final int CLASS_TYPE = 1;//我的班级跳转
    @BindView(R.id.back)
    BackView back;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.title)
    TextView title;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.right_title)
    TextView rightTitle;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.look_my_eva)
    RelativeLayout lookMyEva;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.student_recycler)
    RecyclerView studentRecycler;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.side_bar)
    WaveSideBar mSideBar;

    private int type;
    private StudentAdapter adapter;
    private LoadingDialog dialog;
    /**
     * Set by moveToPosition when scrollToPosition alone cannot put the row at the top; the scroll
     * listener reads it, clears it and does the final alignment.
     */
    private boolean move;
    /**
     * Adapter position of the last side-bar target, stored by move() for the scroll listener.
     */
    private int mIndex;
    /**
     * Replaced by a new manager in setAdapter; the scroll listener reads this field on each call,
     * so it always measures against the manager currently attached.
     */
    private LinearLayoutManager layout;
    private String studentName;
    private int gradeId;
    private int classId;
    private String className;

    @Override
    protected int initView() {
        return com.vallador.zw_pt.doubleflyer.R.layout.activity_student_in_class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Missing extras fall back to -1 or null; a type of -1 matches neither switch case, so
        // nothing is loaded.
        type = getIntent().getIntExtra("type", -1);
        studentName = getIntent().getStringExtra("student_name");
        gradeId = getIntent().getIntExtra("grade_id", -1);
        classId = getIntent().getIntExtra("class_id", -1);
        className = getIntent().getStringExtra("class_name");

        // The extras are stored before super.onCreate so they are already set for anything the
        // base class runs from it.
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        layout = new LinearLayoutManager(this);
        studentRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (move) {
                    // Cleared before scrollBy because scrollBy fires onScrolled again, and without
                    // this the correction would be applied a second time.
                    move = false;
                    // Example: mIndex 30 and first visible 24 give n = 6, the seventh attached
                    // child; if n is outside the attached children, no correction is made.
                    int n = mIndex - layout.findFirstVisibleItemPosition();
                    if (0 <= n && n < recyclerView.getChildCount()) {
                        // Scrolling by the row's top minus 26dp leaves the row 26dp below the
                        // list's top edge; a negative value scrolls up.
                        int top = recyclerView.getChildAt(n).getTop() - CommonUtils.dip2px(StudentInClassActivity.this, 26);
                        Log.e("msg", "this");
                        recyclerView.scrollBy(0, top);
                    }
                }
            }
        });

        switch (type) {
            case SEARCH_TYPE:
                title.setText(String.format("搜索(%s)", studentName));
                // The statistics link is hidden in search mode; showStatistics can later show it
                // again from any thread.
                rightTitle.setVisibility(View.GONE);
                mPresenter.searchStudent(studentName);
                break;
            case CLASS_TYPE:
                title.setText(className);
                rightTitle.setText("统计查看");
                mPresenter.requestStudent(gradeId, classId);
                break;
        }
    }


    @Override
    public void showLoading(String content) {
        // The dialog is created on first use and reused after that; hideLoading does nothing if it
        // was never shown.
        if (dialog == null) {
            dialog = new LoadingDialog(this);
        }
        dialog.show(content);
    }

    @Override
    public void hideLoading() {
        if (dialog != null) {
            dialog.dismiss();
        }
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
        // Repeats the initData load for the same mode but leaves rightTitle's visibility and text
        // unchanged.
        switch (type) {
            case SEARCH_TYPE:
                title.setText(String.format("搜索(%s)", studentName));
                mPresenter.searchStudent(studentName);
                break;
            case CLASS_TYPE:
                title.setText(className);
                mPresenter.requestStudent(gradeId, classId);
                break;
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

    @OnClick({R.id.back, com.vallador.zw_pt.doubleflyer.R.id.right_title, com.vallador.zw_pt.doubleflyer.R.id.look_my_eva})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finished();
                break;
            case com.vallador.zw_pt.doubleflyer.R.id.right_title:
                // Passes classId and className; in search mode these keep their -1 and null
                // defaults.
                Intent intent = new Intent(this, ProcessEvaluationOverviewActivity.class);
                intent.putExtra("class_id", classId);
                intent.putExtra("class_name", className);
                jumpActivity(intent);
                break;
            case com.vallador.zw_pt.doubleflyer.R.id.look_my_eva:
                jumpActivity(new Intent(this, EvaluationTeacherActivity.class));
                break;
        }
    }

    @Override
    public void onSelectIndexItem(String index) {
        // The presenter turns the letter into a position and calls back move().
        mPresenter.move(index);
    }

    /**
     * 移动到指定位置
     *
     * @param position position
     */
    private void moveToPosition(int position) {
        // Example with rows 10–18 visible: target 5 or 10 is scrolled into view, which puts it at
        // the top; target 14 is child 4 and is shifted directly; target 30 is only brought into
        // view, so move is set for the listener to finish.
        int firstItem = layout.findFirstVisibleItemPosition();
        int lastItem = layout.findLastVisibleItemPosition();
        if (position <= firstItem) {
            studentRecycler.scrollToPosition(position);
        } else if (position <= lastItem) {
            int top = studentRecycler.getChildAt(position - firstItem).getTop() - CommonUtils.dip2px(this, 26);

            studentRecycler.scrollBy(0, top);
        } else {
            studentRecycler.scrollToPosition(position);
            move = true;
        }
    }

    @Override
    public void move(Integer position) {
        // Targets outside 0..itemCount-1 show a toast and leave the list and mIndex unchanged.
        if (position < 0 || position >= adapter.getItemCount()) {
            Toast.makeText(this, "超出范围了", Toast.LENGTH_SHORT).show();
            return;
        }
        mIndex = position;
        // Stopping any running fling first keeps it from moving the list again after the jump.
        studentRecycler.stopScroll();
        moveToPosition(position);
    }

    @Override
    public void setQuickSideBarViewEnable(boolean enable) {
        mSideBar.setEnabled(enable);
        mSideBar.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showStatistics(boolean show) {
        // Posted to the UI thread so the presenter may call this from a background thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (show) {
                    StudentInClassActivity.this.rightTitle.setVisibility(View.VISIBLE);
                } else {
                    StudentInClassActivity.this.rightTitle.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void setAdapter(StudentAdapter adapter, List<String> letters) {
        this.adapter = adapter;
        // The bar is hidden when the adapter holds no students; letters become its index items in
        // the given order.
        mSideBar.setVisibility(adapter.getData().size() == 0 ? View.INVISIBLE : View.VISIBLE);
        mSideBar.setIndexItems(letters.toArray(new String[letters.size()]));
        mSideBar.setOnSelectIndexItemListener(this);
        layout = new LinearLayoutManager(this);
        studentRecycler.setLayoutManager(layout);
        // The sticky decoration is given the same list the adapter shows, so its grouping follows
        // the rows.
        studentRecycler.addItemDecoration(new StudentStickyDecoration(adapter.getData(), this));
        studentRecycler.setAdapter(adapter);

        adapter.setOnItemClickListener((baseQuickAdapter, itemView, position) -> {
            // The clicked position is handed to the presenter before the evaluation screen opens
            // with the student's id and name.
            mPresenter.savePos(position);
            Student.GroupListBean.StudentListBean item = adapter.getItem(position);
            Intent intent = new Intent(this, EvaluationStudentActivity.class);
            intent.putExtra("id", item.getId());
            intent.putExtra("name", item.getName());
            UiUtils.startActivity(intent);
        });
    }
}
