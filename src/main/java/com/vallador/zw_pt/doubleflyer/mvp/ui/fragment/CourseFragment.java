/*
 * Weekly class timetable. It loads only once its views are ready and it is visible, then asks the
 * presenter for the class of the host MineClassActivity. setAdapter installs the period-time list
 * and a five-column subject grid, and setWeek records the week and writes the Monday-to-Friday
 * header. The previous and next buttons move mTime by one week and ask the presenter to refresh.
 * The expand toggle flips mOpen and asks the presenter to redraw. An AllClass EventBus event,
 * handled on the main thread, reloads the timetable for that event's class.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.mvp.contract.CourseContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.AllClass;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.CoursePresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.MineClassActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.ScheduleSubjectAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.ScheduleTimeAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEFragment;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.zw.baselibrary.util.UiUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 班级课程表: 按周查看, 可展开/收起节次时间。
 * 必须由 MineClassActivity 承载, 班级 id 从它读取。
 */
public class CourseFragment extends WEFragment<CoursePresenter> implements CourseContract.View, View.OnClickListener {

    /**
     * One week in milliseconds: 7 × 24 × 60 × 60 × 1000 = 604,800,000.
     */
    private static final long WEEK = 7L * 24 * 60 * 60 * 1000;

    private RecyclerView mCourseTime;
    private RecyclerView mCourseContent;
    private TextView mWeek;
    private TextView mOpenText;
    private LoadingDialog mDialog;

    /**
     * Whether period times are expanded. It is passed to every course request.
     */
    private boolean mOpen;
    /**
     * A time inside the week now shown. It is changed only through setWeek.
     */
    private long mTime;
    /**
     * Lazy-load flags. isFirst stays true until the first load, isVisible mirrors
     * setUserVisibleHint, and isViewReady is set once the views are found.
     */
    private boolean isFirst = true;
    private boolean isVisible;
    private boolean isViewReady;

    @Override
    protected int initView() {
        return R.layout.fragment_course;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void initData() {
        // Views are looked up only once. getView must be non-null, so this first needs to run
        // after the fragment's view exists.
        if (!isViewReady) {
            View root = getView();
            mCourseTime = root.findViewById(R.id.course_time);
            mCourseContent = root.findViewById(R.id.course_content);
            mWeek = root.findViewById(R.id.course_week);
            mOpenText = root.findViewById(R.id.course_open);
            root.findViewById(R.id.course_last_week).setOnClickListener(this);
            root.findViewById(R.id.course_next_week).setOnClickListener(this);
            mOpenText.setOnClickListener(this);
            isViewReady = true;
        }
        // Whichever of view setup and visibility comes last triggers the single load. A page built
        // off screen finds its views but does not load; when it later becomes visible, the
        // visibility hint calls initData again and the load runs.
        if (isFirst && isVisible) {
            isFirst = false;
            mPresenter.getCourse(getClassId(), mOpen, false);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisible = isVisibleToUser;
        // Before the views are ready, only the visibility is recorded.
        if (isVisibleToUser && isViewReady) {
            initData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateCourse(AllClass allClass) {
        // Uses the class id carried by the event rather than the host activity's id.
        mPresenter.getCourse(allClass.getClass_id(), mOpen, false);
    }

    @Override
    protected void requestRefresh() {
        mPresenter.getCourse(getClassId(), mOpen, false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.course_last_week:
                // setWeek runs first, so mTime already holds the new week when the presenter
                // refreshes, and the header changes at once.
                setWeek(mTime - WEEK);
                mPresenter.refreshData(mTime);
                break;
            case R.id.course_next_week:
                setWeek(mTime + WEEK);
                mPresenter.refreshData(mTime);
                break;
            case R.id.course_open:
                mOpen = !mOpen;
                // The label names the next action: 收起 while expanded and 展开 while collapsed.
                mOpenText.setText(mOpen ? "收起" : "展开");
                mPresenter.showData(mOpen);
                break;
        }
    }

    @Override
    public boolean isOpen() {
        return mOpen;
    }

    @Override
    public void setAdapter(ScheduleTimeAdapter mScheduleTimeAdapter, ScheduleSubjectAdapter mScheduleSubjectAdapter) {
        mCourseTime.setLayoutManager(new LinearLayoutManager(getActivity()));
        mCourseTime.setAdapter(mScheduleTimeAdapter);
        mCourseContent.setLayoutManager(new StaggeredGridLayoutManager(5, StaggeredGridLayoutManager.VERTICAL));
        mCourseContent.setAdapter(mScheduleSubjectAdapter);
    }

    /**
     * 标题显示该周周一至周五的日期
     */
    @Override
    public void setWeek(long time) {
        mTime = time;
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        // With Monday as the first day of the week, setting DAY_OF_WEEK to MONDAY moves to that
        // week's Monday. A Sunday therefore goes back six days, not forward.
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        SimpleDateFormat format = new SimpleDateFormat("MM月dd日", Locale.CHINA);
        String start = format.format(calendar.getTime());
        // Four days after Monday is Friday. The header reads as two MM月dd日 dates joined by a dash.
        calendar.add(Calendar.DAY_OF_MONTH, 4);
        mWeek.setText(String.format("%s-%s", start, format.format(calendar.getTime())));
    }

    private int getClassId() {
        // Throws ClassCastException if the fragment is hosted by any other activity.
        return ((MineClassActivity) getActivity()).getClassId();
    }

    @Override
    public void showLoading(String content) {
        if (mDialog == null) {
            mDialog = new LoadingDialog(getActivity());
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
    public void showNetError() {
        // Forwards to the one-argument showNetError overload. hideNetError below passes false to
        // the same overload.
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

    }
}
