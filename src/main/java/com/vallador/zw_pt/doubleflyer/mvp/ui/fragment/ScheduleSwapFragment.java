/*
 * Shows one Monday-to-Friday timetable week with lesson exchanges applied to its slots. getInstant
 * packs an offset, a type, a swap flag and four lists into the arguments, and onActivityCreated
 * unpacks them. It then builds the five day headers from the offset and fills three RecyclerViews:
 * days, lesson times and subjects. Each subject is dated by its column and start time.
 * Exchange-from entries then blank the matching slots and exchange-to entries fill them, in a way
 * that depends on type. Tapping a time row animates the time column and the month header between
 * their layout width and 25dp.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.fragment;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.Schedule;
import com.vallador.zw_pt.doubleflyer.entry.ScheduleSubject;
import com.vallador.zw_pt.doubleflyer.entry.Week;
import com.vallador.zw_pt.doubleflyer.mvp.model.ScheduleTime;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.ScheduleSubjectAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.ScheduleTimeAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.ScheduleWeekAdapter;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

@Deprecated
public class ScheduleSwapFragment extends Fragment {
    @BindView(R.id.schedule_inner_month)
    TextView mScheduleInnerMonth;
    @BindView(R.id.schedule_month_text)
    TextView mScheduleMonthText;
    @BindView(R.id.schedule_month)
    LinearLayout mScheduleMonth;
    @BindView(R.id.schedule_recycler)
    RecyclerView mScheduleRecycler;
    @BindView(R.id.schedule_num)
    RecyclerView mScheduleNum;
    @BindView(R.id.schedule_content)
    RecyclerView mScheduleContent;
    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    /**
     * Epoch milliseconds of a day inside the week to show; setDates finds that week's Monday from
     * it.
     */
    private long mOffset;
    /**
     * Layout width of the time column, read once in setTimeAdapter; it is the expanded end of the
     * width animation.
     */
    private int mWidth;
    private ScheduleWeekAdapter weekAdapter;
    /**
     * Column labels for Monday to Friday, indexed like mWeeks.
     */
    private String[] days = {"周一","周二","周三","周四","周五"};
    private Calendar cale;
    private List<Date> mDates;
    private List<Week> mWeeks;//当前周的数据
    private List<ScheduleTime> mScheduleTimes;
    private ScheduleTimeAdapter mTimeAdapter;
    /**
     * True while the time column is at full width; only onAnimationEnd changes it.
     */
    private boolean open=true;
    /**
     * From the arguments, -1 if absent; 1001 and 1003 select the blanking and exchange-to branch
     * in setSubjectAdapter.
     */
    private int type;
    private boolean swap;
    private List<ScheduleSubject> mSubjects;
    private List<Schedule.ExchangeFrom> mFroms;
    private ScheduleSubjectAdapter mSubjectAdapter;
    private SimpleDateFormat mSimpleDateFormat;
    private List<Schedule.ExchangeTo> mTos;
    private List<Integer> mConflicts;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_swap_schedule, null);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }
    /**
     * Every list must really be an ArrayList, or the casts below throw ClassCastException.
     */
    public static Fragment getInstant(boolean isSwap,int type,long offset, List<ScheduleSubject> subjects, List<Schedule.ExchangeFrom> froms, List<Schedule.ExchangeTo> tos, List<ScheduleTime> scheduleTimes){
        ScheduleSwapFragment swapFragment=new ScheduleSwapFragment();
        Bundle bundle=new Bundle();
        bundle.putLong("offset",offset);
        bundle.putInt("type",type);
        bundle.putBoolean("swap",isSwap);
        bundle.putParcelableArrayList("subject", (ArrayList<? extends Parcelable>) subjects);
        bundle.putParcelableArrayList("froms", (ArrayList<? extends Parcelable>) froms);
        bundle.putParcelableArrayList("tos", (ArrayList<? extends Parcelable>) tos);
        bundle.putParcelableArrayList("scheduleTimes", (ArrayList<? extends Parcelable>) scheduleTimes);
        swapFragment.setArguments(bundle);
        return swapFragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mOffset = getArguments().getLong("offset");
        type = getArguments().getInt("type",-1);
        swap = getArguments().getBoolean("swap",false);
        mSubjects = getArguments().getParcelableArrayList("subject");
        mFroms = getArguments().getParcelableArrayList("froms");
        mTos = getArguments().getParcelableArrayList("tos");
        mScheduleTimes = getArguments().getParcelableArrayList("scheduleTimes");
        // setDates must run first: it builds mWeeks, which getTime reads for each subject in
        // setSubjectAdapter.
        setDates();
        setWeekAdapter();//设置每天
        setTimeAdapter();//每天每节课的时间
        setSubjectAdapter();//课程详情
    }

    private void setSubjectAdapter() {
        for (int i = 0; i < mSubjects.size(); i++) {
            ScheduleSubject subject = mSubjects.get(i);//课程
            // The grid has five columns filled row by row, so index i sits in column i%5; for
            // example i = 7 gives column 2, the Wednesday entry of mWeeks.
            subject.setsTime(getTime(i%5,subject.getStart_time()));//设置每节课的开始时间点
            // Only types 1001 and 1003 blank slots that are the source of an exchange.
            if (type==1003||type==1001) {
                for (Schedule.ExchangeFrom from : mFroms) {
                    // A slot is blanked only when both its date and its period id match the
                    // exchange entry.
                    if (CommonUtils.getCurrentTime(mSubjects.get(i).getsTime()).equals(from.getExchange_date())) {
                        if (mSubjects.get(i).getPeriod_id() == from.getTimetable_id()) {
                            mSubjects.get(i).setSubject_name("");//来源调课后  课程信息清空
                            mSubjects.get(i).setTeacher_name("");//(老师名字)
                            mSubjects.get(i).setClass_name("");//班级
                            mSubjects.get(i).setStart_time("");//时间
                            mSubjects.get(i).setTimeName("");
                            mSubjects.get(i).setConflict(false);
                            mSubjects.get(i).setSubject_time("");
                        }
                    }
                }
            }
            // sTime was set before any blanking, so a slot emptied above can still be matched and
            // refilled here in the same pass.
            for (Schedule.ExchangeTo to : mTos) {
                if (CommonUtils.getCurrentTime(mSubjects.get(i).getsTime()).equals(to.getExchange_date())) {
                    if (mSubjects.get(i).getPeriod_id() == to.getTimetable_id()) {
                        if (type==1003||type==1001) {
                            mSubjects.get(i).setSubject_name(to.getTo_subject_name());//调课
                            mSubjects.get(i).setTeacher_name(to.getClass_name());//(老师名字)
                            mSubjects.get(i).setClass_name(to.getClass_name());//班级
                            mSubjects.get(i).setConflict(true);
                        }else{
                            // For types other than 1001 and 1003, the exchange-to teacher and
                            // subject names and ids are copied into the slot.
                            mSubjects.get(i).setTeacher_name(to.getTo_teacher_name());//(老师名字)
                            mSubjects.get(i).setSubject_name(to.getTo_subject_name());//调课
                            mSubjects.get(i).setSubject_id(to.getTo_subject_id());//调课科目id
                            mSubjects.get(i).setTeacher_id(to.getTo_teacher_id());//调课老师id
                            mSubjects.get(i).setConflict(mConflicts == null || !mConflicts.contains(to.getTo_teacher_id()));//是否冲突
                        }
                    }
                }
            }
        }
        // The adapter gets the list that the loops above changed in place.
        mSubjectAdapter=new ScheduleSubjectAdapter(R.layout.item_schedule_subject_layout,mSubjects,mOffset,swap);
        // Five vertical spans, so slots fill left to right across the week, matching the i%5 day
        // mapping.
        mScheduleContent.setLayoutManager(new StaggeredGridLayoutManager(5,StaggeredGridLayoutManager.VERTICAL));
        mScheduleContent.setAdapter(mSubjectAdapter);


    }
    /**
     * Builds the text "year-month-day start_time" from week day i. Month and day are not
     * zero-padded (for example "3" and "5"), and the numeric MM/dd fields still parse them.
     * start_time must be in HH:mm:ss form. An empty or unparsable one, such as that of a slot an
     * exchange has blanked, gives 0, whose day matches no exchange date.
     */
    private long getTime(int i, String start_time) {
        if (mSimpleDateFormat==null){
            mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
         }
        Date date=null;
        try {
         // i comes from i%5, so it is always within the five entries of mWeeks.
         date = mSimpleDateFormat.parse(String.format("%s-%s-%s %s", mWeeks.get(i).getYears(), mWeeks.get(i).getMonth(), mWeeks.get(i).getDate(), start_time));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date == null ? 0 : date.getTime();
    }

    private void setTimeAdapter() {
        mTimeAdapter = new ScheduleTimeAdapter(R.layout.item_schedule_time_layout, mScheduleTimes);
        mScheduleNum.setLayoutManager(new LinearLayoutManager(getActivity()));
        mScheduleNum.setAdapter(mTimeAdapter);
        // These casts require schedule_num to sit in a LinearLayout and schedule_month to sit in a
        // ConstraintLayout.
        params = (LinearLayout.LayoutParams) mScheduleNum.getLayoutParams();
        monthParams = (ConstraintLayout.LayoutParams) mScheduleMonth.getLayoutParams();

        mWidth = params.width;
        // A tap on any time row toggles the column width. The position is ignored.
        mTimeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                startAnimation();
            }
        });
    }

    private ConstraintLayout.LayoutParams monthParams;

    private LinearLayout.LayoutParams params;

    private ValueAnimator mAnimator;

    /**
     * Collapses the column from mWidth to 25dp when open, and expands it back otherwise, over 500
     * ms.
     */
    private void startAnimation() {
        // A tap while an animation runs is dropped, so two animators never write the same
        // LayoutParams.
        if (mAnimator!=null&&mAnimator.isRunning()){
            return;
        }
        ValueAnimator valueAnimator=null;
       if (open){
            valueAnimator=ValueAnimator.ofInt(mWidth,CommonUtils.dip2px(getActivity(),25));
        }else{
            valueAnimator=ValueAnimator.ofInt(CommonUtils.dip2px(getActivity(),25),mWidth);
        }
        mAnimator=valueAnimator;
        valueAnimator.setDuration(500);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Integer animatedValue = (Integer) animation.getAnimatedValue();
                // The column and the month header get the same width on each frame, so they stay
                // aligned.
                params.width=animatedValue;
                monthParams.width=animatedValue;
                mScheduleNum.setLayoutParams(params);
                mScheduleMonth.setLayoutParams(monthParams);
            }
        });
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // When collapsing, the full time text is hidden at the start, before the column
                // narrows.
                if (open)
                showData(!open);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // open only changes when the animation ends. A tap during the 500 ms is ignored.
                // When expanding, the full text is shown only once the column has
                // reached full width.
                if (open){
                    open=false;
                }else{
                    open=true;
                    showData(open);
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

    /**
     * Sets the showAll flag on every time slot and redraws the whole list.
     */
    private void showData(boolean status) {
        for (ScheduleTime datum : mTimeAdapter.getData()) {
            datum.setShowAll(status);
        }
        mTimeAdapter.notifyDataSetChanged();
    }

    private void setWeekAdapter() {
        weekAdapter = new ScheduleWeekAdapter(R.layout.item_schedule_week_layout, mWeeks);
        mScheduleRecycler.setLayoutManager(new GridLayoutManager(getActivity(),5));
        mScheduleRecycler.setAdapter(weekAdapter);
    }

    private void setDates() {
        mDates = new ArrayList<>();
        Date date = new Date(mOffset);
        cale = Calendar.getInstance();
        cale.setTime(date);
        // DAY_OF_WEEK counts from Sunday = 1, so i is 0 for Sunday, 1 for Monday, up to 6 for
        // Saturday.
        int i = cale.get(Calendar.DAY_OF_WEEK) - 1;
        mWeeks = new ArrayList<>();
        // Moves back i - 1 days to Monday. For Wednesday (i = 3) that is -2 days, for Saturday (i
        // = 6) -5 days, and for Sunday (i = 0) +1 day, giving the following Monday.
        cale.add(Calendar.DATE, -(i - 1));
        for (int j = 0; j < 5; j++) {
            Week week = new Week();
            mDates.add(cale.getTime());
            week.setDate(""+cale.get(Calendar.DAY_OF_MONTH));
            week.setYears(""+cale.get(Calendar.YEAR));
            // Calendar.MONTH is zero-based, so January is stored as "1".
            week.setMonth(""+ (cale.get(Calendar.MONTH)+1));
            week.setDayOfWeek(days[j]);
            // The week row highlights the day whose time is today's date.
            week.setTime(CommonUtils.getCurrentTime(cale.getTime()));
            mWeeks.add(week);
            cale.add(Calendar.DATE, 1);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mAnimator!=null){
            // Cancelling also runs onAnimationEnd, which flips open and may call showData. It runs
            // before unbind, while the views are still bound.
            mAnimator.cancel();
        }
        unbinder.unbind();
    }
}
