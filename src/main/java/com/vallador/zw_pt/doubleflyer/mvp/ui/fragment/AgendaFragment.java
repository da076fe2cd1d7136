/*
 * Shows a week grid of courses and schedules that can switch between a course view and a schedule
 * view, and passes data loading and navigation to an injected AgendaPresenter. initData loads the
 * portrait, registers a one-shot layout listener that captures the sliding tab background, and
 * asks the presenter for the agenda. The presenter then calls setAdapter, which links the 7-column
 * grid, the period column and the week header. Two flags, course and isOpen, are read by the click
 * handlers to choose between a popup and an animation, and the animations' end callbacks flip
 * them. Results from editor screens go back to the presenter by current_position, the last tapped
 * grid cell.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.Schedule;
import com.vallador.zw_pt.doubleflyer.entry.ScheduleSubject;
import com.vallador.zw_pt.doubleflyer.entry.Week;
import com.vallador.zw_pt.doubleflyer.mvp.contract.AgendaContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.AgendaPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.MineActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.MineAgendaActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.AgendaAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.DateAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.ScheduleTimeAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEFragment;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.vallador.zw_pt.doubleflyer.widget.CircleImageView;
import com.vallador.zw_pt.doubleflyer.widget.PeriodRecyclerView;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.zw.baselibrary.util.UiUtils;

import javax.inject.Inject;

public class AgendaFragment extends WEFragment<AgendaPresenter> implements AgendaContract.View, ViewTreeObserver.OnGlobalLayoutListener {

    @BindView(R.id.mine_course)
    LinearLayout mMineCourse;
    @BindView(R.id.mine_schedule)
    LinearLayout mMineSchedule;
    @BindView(R.id.text_course)
    TextView mTextCourse;
    @BindView(R.id.agenda_course_down)
    ImageView mAgendaCourseDown;
    @BindView(R.id.text_schedule)
    TextView mTextSchedule;
    @BindView(R.id.agenda_schedule_down)
    ImageView mAgendaScheduleDown;
    @BindView(R.id.schedule_inner_week)
    TextView mScheduleInnerWeek;
    @BindView(R.id.schedule_down_img)
    ImageView mScheduleDownImg;
    @BindView(R.id.schedule_month)
    LinearLayout mScheduleMonth;
    @BindView(R.id.period_recycler)
    PeriodRecyclerView mPeriodRecycler;
    @BindView(R.id.agenda_recycler)
    RecyclerView mAgendaRecycler;
    @BindView(R.id.week_fixed_name)
    TextView mWeekFixedName;
    @BindView(R.id.week_recycler)
    HorizontalScrollView mWeekRecycler;
    @BindView(R.id.agenda_time)
    RecyclerView mAgendaTime;
    @BindView(R.id.action_bar)
    RelativeLayout mActionBar;
    @BindView(R.id.personal_center)
    CircleImageView mPersonalCenter;
    @BindView(R.id.scroll_bg)
    FrameLayout mScrollBg;
    @BindView(R.id.agenda_edit)
    ImageView mAgendaEdit;


    @Inject
    public AgendaFragment() {
    }

    /**
     * Blends two colours by a 0–1 fraction; startAnimation uses it to cross-fade both tab labels
     * as the highlight slides.
     */
    private ArgbEvaluator mEvaluator;
    /**
     * Full slide distance of the tab highlight, read once in onGlobalLayout; startAnimation also
     * divides by it to get the colour fraction.
     */
    private int mWidth;
    /**
     * Same LayoutParams object as mScrollBg's, so changing its left margin in startAnimation moves
     * the highlight without reassigning params.
     */
    private ConstraintLayout.LayoutParams mParams;
    /**
     * Width of the period column; startLeftAnimation keeps it equal to weekParams so the period
     * column and the week label stay the same width.
     */
    private ConstraintLayout.LayoutParams periodParams;
    private ConstraintLayout.LayoutParams weekParams;
    Unbinder unbinder;
    /**
     * Arrow drawables handed to the presenter's drawableTranFrom/drawableTranTo at animation start
     * to swap the two tabs' arrows.
     */
    @BindDrawable(R.drawable.zw_down_blue)
    Drawable downBlue;
    @BindDrawable(R.drawable.zw_down_shallow_blue)
    Drawable downWhite;

    /**
     * Created lazily on the first showLoading and reused afterwards; hideLoading before any
     * showLoading does nothing because the dialog is still null.
     */
    private LoadingDialog mDialog;

    @Override
    public void showLoading(String content) {

        if (mDialog == null) mDialog = new LoadingDialog(getActivity());
        mDialog.show(content);

    }

    @Override
    public void hideLoading() {
        if (mDialog != null)
            mDialog.dismiss();

    }

    @Override
    public void showNetError() {

    }

    @Override
    public void hideNetError() {

    }

    @Override
    public void finished() {

    }

    @Override
    public void jumpActivity(Intent intent) {

        UiUtils.startActivity(intent);
    }

    /**
     * 判断当前时间表是关于课程的时间表还是日程的时间表
     */
    private boolean course;

    /**
     * True while the period column is expanded to 60dp, false at 25dp; it flips only when
     * startLeftAnimation ends, and getAgenda and showClass receive it.
     */
    private boolean isOpen = false;

    /**
     * 当前用户是否为班主任
     */

    private boolean isHeaderTeacher = false;

    @Override
    protected void initData() {
        initPortrait();
        // The background's LayoutParams width is read on the first global layout, after the view
        // is attached, rather than here.
        mScrollBg.getViewTreeObserver().addOnGlobalLayoutListener(this);
        mEvaluator = new ArgbEvaluator();


        // The course tab starts selected and course starts true before getAgenda, so the mode flag
        // matches the tab shown selected.
        mMineCourse.setSelected(true);
        course = true;

        mPresenter.getAgenda(isOpen);


    }

    @Override
    public void initPortrait() {
        CommonUtils.loadPortrait(mPersonalCenter, mPresenter.getUserIcon());
    }

    @Override
    protected int initView() {
        return R.layout.fragment_agenda;
    }

    /**
     * Tapping the tab that is already active opens its extra action (class picker or own-agenda
     * screen), and tapping the other tab slides over to it.
     */
    @OnClick({R.id.mine_course, R.id.mine_schedule, R.id.schedule_month, R.id.personal_center, R.id.agenda_edit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.agenda_edit:
                mPresenter.showPop(mAgendaEdit);
                break;
            case R.id.mine_course:
                // course true means the course tab is active, so this tap opens the class popup
                // instead of animating.
                if (course) {
                    mPresenter.showClass(mActionBar, isOpen);
                } else {
                    try {
                        startAnimation();
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case R.id.mine_schedule:
                if (course) {
                    try {
                        startAnimation();
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                } else {
                    // In schedule mode a second tap on the schedule tab opens the user's own
                    // agenda screen.
                    Intent intent_schedule = new Intent(getActivity(), MineAgendaActivity.class);
                    jumpActivity(intent_schedule);
                }
                break;
            case R.id.schedule_month:
                // When expanded the week label opens a week picker; when collapsed the first tap
                // only expands the column.
                if (isOpen) {
                    mPresenter.showWeekPop(mScheduleMonth);
                } else {
                    try {
                        startLeftAnimation();
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                }

                break;
            case R.id.personal_center:
                Intent intent_mine = new Intent(getActivity(), MineActivity.class);
                jumpActivity(intent_mine);

                break;

        }
    }

    /**
     * The slide direction comes from course: in course mode the highlight moves from margin 0 to
     * mWidth, otherwise back. course itself changes only in onAnimationEnd, so during the run it
     * still names the mode being left.
     */
    private void startAnimation() throws NullPointerException {
        ValueAnimator valueAnimator;
        if (course) {
            valueAnimator = ValueAnimator.ofInt(0, mWidth);
        } else {
            valueAnimator = ValueAnimator.ofInt(mWidth, 0);
        }
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (Integer) animation.getAnimatedValue();
                // Changing the margin alone does not move the view; requestLayout makes the parent
                // lay it out again at the new offset.
                mParams.setMargins(value, 0, 0, 0);
                mScrollBg.requestLayout();
                // Fraction = value / mWidth. With mWidth 300 and value 150 the fraction is 0.5, so
                // both labels sit halfway between 3f77e4 and ffffff; at 0 the course label is
                // 3f77e4 and the schedule label ffffff, and at mWidth the colours are swapped.
                mTextCourse.setTextColor((Integer) mEvaluator.evaluate(value * 1.0f / mWidth
                        , ResourceUtils.getColor(getActivity(), R.color.text_color_3f77e4)
                        , ResourceUtils.getColor(getActivity(), R.color.text_color_ffffff)));
                mTextSchedule.setTextColor((Integer) mEvaluator.evaluate(value * 1.0f / mWidth
                        , ResourceUtils.getColor(getActivity(), R.color.text_color_ffffff)
                        , ResourceUtils.getColor(getActivity(), R.color.text_color_3f77e4)));
            }

        });
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Both tabs are disabled in onAnimationStart and enabled again here, so a tap
                // during the 250 ms run cannot start a second animation while course still holds
                // the old mode.
                mMineCourse.setEnabled(true);
                mMineSchedule.setEnabled(true);
                // Leaving course mode asks the presenter for schedules only; coming back asks for
                // everything, and course is flipped after that call.
                if (course) {
                    course = false;
                    try {
                        mPresenter.showSchedule();
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                } else {
                    mPresenter.showAll();

                    course = true;
                }
            }

            @Override
            public void onAnimationStart(Animator animation) {
                // course has not flipped yet here, so the tab being left gets the 'from' drawable
                // transition and the other tab gets 'to'.
                if (course) {
                    mPresenter.drawableTranFrom(mAgendaCourseDown, downBlue, downWhite);
                    mPresenter.drawableTranTo(mAgendaScheduleDown, downBlue, downWhite);
                } else {
                    mPresenter.drawableTranFrom(mAgendaScheduleDown, downBlue, downWhite);
                    mPresenter.drawableTranTo(mAgendaCourseDown, downBlue, downWhite);
                }

                mMineCourse.setEnabled(false);
                mMineSchedule.setEnabled(false);
            }
        });
        valueAnimator.setDuration(250).start();
    }

    @Override
    public void onGlobalLayout() {

        // Keeps a reference to the background's params and its width, then removes the listener so
        // later layouts neither overwrite them nor call this again.
        mWidth = (mParams = (ConstraintLayout.LayoutParams) mScrollBg.getLayoutParams()).width;
        mScrollBg.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    /**
     * -2 until a grid cell is tapped; onActivityResult passes it to replaceSchedule and
     * addCourseRemark to target that cell.
     */
    private int current_position = -2;

    /**
     * The grid has seven columns, one per weekday, so a cell's position % 7 indexes the week
     * header adapter. For example, position 16 gives 16 % 7 = 2, the third day.
     */
    @Override
    public void setAdapter(ScheduleTimeAdapter adapter, AgendaAdapter agendaAdapter, DateAdapter weekAdapter) {
        mWeekFixedName.setVisibility(View.VISIBLE);
        mAgendaRecycler.setLayoutManager(new StaggeredGridLayoutManager(7, StaggeredGridLayoutManager.VERTICAL));

        mPeriodRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The period column's adapter is taken from the presenter's getTimeTableCache().
        mPeriodRecycler.setAdapter(mPresenter.getTimeTableCache());
        mAgendaRecycler.setAdapter(agendaAdapter);
        // Each vertical scroll of the grid is repeated on the period column, so the time rows stay
        // level with the grid rows.
        mAgendaRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                mPeriodRecycler.scrollBy(0, dy);
            }
        });
        // Cached for startLeftAnimation, which does nothing until setAdapter has set them.
        periodParams = (ConstraintLayout.LayoutParams) mPeriodRecycler.getLayoutParams();
        weekParams = (ConstraintLayout.LayoutParams) mScheduleMonth.getLayoutParams();

        // Tapping the period column runs the same expand/collapse as the collapsed week label.
        mPeriodRecycler.setOnItemSelect(new PeriodRecyclerView.OnItemSelect() {
            @Override
            public void onclick() {
                try {
                    startLeftAnimation();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }
        });
        mAgendaTime.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        mAgendaTime.setAdapter(weekAdapter);

        agendaAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ScheduleSubject subject = agendaAdapter.getItem(position);
                // The tapped position is stored before branching so a result from any editor
                // started below is applied to this cell.
                current_position = position;
                Week date = weekAdapter.getItem(position % 7);
                int schedule_count;
                switch (view.getId()) {
                    case R.id.add_schedule:
                        // A new schedule is seeded with the cell's own start and end times.
                        mPresenter.addSchedule(subject.getsTime(), subject.geteTime());
                        break;
                    case R.id.schedule_bg:
                    case R.id.schedule_subject_bg:
                        schedule_count = subject.getTeacherSchedules().size();
                        int subject_id = subject.getSubject_id();
                        // Show-all mode: no schedules opens the course screen unless the presenter
                        // reports isClass_course; one schedule with an empty subject name opens
                        // that schedule directly; otherwise a list dialog shows the course and its
                        // schedules together. For example, one schedule plus subject "Math" goes
                        // to the dialog.
                        if (agendaAdapter.isShowAll()) {
                            if (schedule_count == 0) {
                                if (!mPresenter.isClass_course()) {
                                    mPresenter.jumpCourse(agendaAdapter.getItem(position), date);
                                }
                            } else if (schedule_count == 1) {
                                if (TextUtils.isEmpty(subject.getSubject_name())) {
                                    mPresenter.jumpScheduleMessage(subject.getTeacherSchedules().get(0));
                                } else {
                                    mPresenter.showMoreDialog(getFragmentManager(),subject,date);
                                }
                            } else {
                                mPresenter.showMoreDialog(getFragmentManager(),subject,date);
                            }
                        } else if (agendaAdapter.isShowSchedule()) {
                            if (schedule_count > 1) {
                                mPresenter.showMoreDialog(getFragmentManager(),subject,date);
                            } else if (schedule_count == 1) {
                                mPresenter.jumpScheduleMessage(subject.getTeacherSchedules().get(0));
                            }
                        } else if (agendaAdapter.isShowCourse()) {
                            if (subject_id > 0) {
                                if (isHeaderTeacher) {
                                } else {

                                }
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
        });

        // A tap on the cell body, not a child view: in schedule mode an empty cell is passed to
        // notifyItem, and in show-all mode a cell with schedules opens the dialog.
        // current_position is updated only in that dialog branch.
        agendaAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Week data = weekAdapter.getItem(position % 7);
                int schedule_count = agendaAdapter.getItem(position).getTeacherSchedules().size();
                int subject_id = agendaAdapter.getItem(position).getSubject_id();
                if (agendaAdapter.isShowSchedule() && schedule_count == 0) {
                    agendaAdapter.notifyItem(position);
                } else if (agendaAdapter.isShowAll() && schedule_count > 0) {


                    current_position = position;
                    mPresenter.showMoreDialog(getFragmentManager(),agendaAdapter.getItem(position),data);
                } else if (agendaAdapter.isShowCourse() && subject_id <= 0) {
                    if (isHeaderTeacher) {

                    } else {

                    }
                }

            }
        });

    }


    /**
     * Called by the presenter; the class name becomes the course tab's label and the
     * header-teacher flag is stored for the grid click handlers.
     */
    @Override
    public void setClassName(String class_name, boolean isHeaderTeacher) {

        mTextCourse.setText(class_name);
        this.isHeaderTeacher = isHeaderTeacher;

    }

    @Override
    public boolean isOpen() {
        return isOpen;
    }

    @Override
    public void setWeek(int week) {
        // Concatenating with "" passes a String, because TextView.setText(int) would treat the
        // number as a string resource id.
        mScheduleInnerWeek.setText("" + week);
    }

    @Override
    public boolean isCourse() {
        return course;
    }


    /**
     * Animates the period column and week label together between 25dp and 60dp over 350 ms, and
     * isOpen picks the direction. When collapsing, the data is hidden at the start; when
     * expanding, it is shown only at the end, so content appears only while the column is wide.
     */
    private void startLeftAnimation() throws NullPointerException {
        if (periodParams == null || weekParams == null) return;
        ValueAnimator valueAnimator;
        if (isOpen) {
            valueAnimator = ValueAnimator.ofInt(CommonUtils.dip2px(getActivity(), 60f),
                    CommonUtils.dip2px(getActivity(), 25f));
        } else {
            valueAnimator = ValueAnimator.ofInt(CommonUtils.dip2px(getActivity(), 25f),
                    CommonUtils.dip2px(getActivity(), 60f));
        }
        valueAnimator.setDuration(350);

        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The same params objects are set again on every frame so each view is measured
                // again at the new width.
                int width = (int) animation.getAnimatedValue();
                periodParams.width = width;
                weekParams.width = width;
                mPeriodRecycler.setLayoutParams(periodParams);
                mScheduleMonth.setLayoutParams(weekParams);
            }
        });
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // isOpen is still true while collapsing, so this calls showData(false).
                if (isOpen) mPeriodRecycler.showData(!isOpen);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (isOpen) {
                    isOpen = false;
                } else {
                    isOpen = true;
                    mPeriodRecycler.showData(isOpen);
                }

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        valueAnimator.start();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case AgendaPresenter.CODE_EDITOR_SCHEDULE:
                    Schedule.TeacherScheduleList scheduleList = data.getParcelableExtra("schedule");
                    mPresenter.replaceSchedule(current_position, scheduleList);
                    break;

                case AgendaPresenter.CODE_ADD_SCHEDULE:
                    Schedule.TeacherScheduleList scheduleList1 = data.getParcelableExtra("schedule");
                    mPresenter.addSchedule(scheduleList1);
                    break;
                case AgendaPresenter.CODE_ADD_COURSE:
                    String remark = data.getStringExtra("remark");
                    int remark_id = data.getIntExtra("remark_id", -1);
                    mPresenter.addCourseRemark(remark, current_position, remark_id);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onDestroy() {
        // isOpen is set back to collapsed before the base teardown, so isOpen() reports false from
        // here on.
        isOpen = false;
        super.onDestroy();
    }

}
