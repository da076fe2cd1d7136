/*
 * Binds each ScheduleSubject to a fixed-width grid cell with two blocks: a course block showing
 * the subject and teacher, and a schedule block showing the first teacher schedule's title and its
 * start and end times. A display mode decides which blocks are visible and how their margins are
 * laid out. The mode is all, course-only or schedule-only, and setShowAll, setShowCourse and
 * setShowSchedule choose it. In course or schedule mode, an add button appears on the cell whose
 * position was last given to notifyItem. notifyItem keeps a selected position and a previous
 * position for each mode, so only the old and new cells are redrawn.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.Schedule;
import com.vallador.zw_pt.doubleflyer.entry.ScheduleSubject;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class AgendaAdapter extends BaseQuickAdapter<ScheduleSubject, BaseHolder> {
    /**
     * Selected cell in schedule mode, or -1 for none. notifyItem or the setter writes it, and
     * getShowPosition reads it to place the add button.
     */
    private int schedule_position=-1;
    /**
     * Previous selection in schedule mode. -1 means nothing was selected before, so notifyItem has
     * no old cell to redraw.
     */
    private int schedule_last_position=-1;
    private int course_position=-1;
    private int course_last_position=-1;
    /**
     * The setShow* methods keep exactly one of these three flags true. setShowClassCourse writes
     * showCourse alone and leaves the other two as they are.
     */
    private boolean showAll=true;
    private boolean showCourse;
    private boolean showSchedule;
    /**显示处理*/
    public static final int COURSE=1011;
    public static final int SCHEDULE=1012;
    /**
     * Pixel width that convert forces onto every item's layout params.
     */
    private int itemWidth;
    public AgendaAdapter(int layoutResId, List<ScheduleSubject> data,int itemWidth) {
        super(layoutResId, data);
        this.itemWidth=itemWidth;
    }

    @Override
    protected void convert(BaseHolder helper, ScheduleSubject item){
        // The item root's layout params are edited in place. Every bound cell therefore takes
        // itemWidth, whatever width the layout file declares.
        RecyclerView.LayoutParams laParams=(RecyclerView.LayoutParams) helper.itemView.getLayoutParams();
        laParams.width=itemWidth;
        LinearLayout subjectLayout=helper.getView(R.id.schedule_subject_bg);
        RelativeLayout relativeLayout=helper.getView(R.id.schedule_bg);
        helper.setText(R.id.schedule_subject_name,item.getSubject_name())
        .setText(R.id.schedule_teacher_name,item.getTeacher_name());
        List<Schedule.TeacherScheduleList> schedules=item.getTeacherSchedules();
        // Only the schedule at index 0 is displayed. An empty list hides the schedule views and
        // leaves their texts empty.
        boolean isSchedules=schedules.size()>0;
        // The add button shows only in course or schedule mode, and only on the layout position
        // that getShowPosition returns. For example, in schedule mode with schedule_position 3,
        // only the cell at position 3 shows it. Schedule views need at least one schedule and all
        // or schedule mode. The "more" marker needs two or more schedules. The subject block needs
        // a non-empty subject name and all or course mode.
        helper
        .setInVisible(R.id.add_schedule,helper.getLayoutPosition()==getShowPosition()&&getShowAdd())
        .setInVisible(R.id.schedule_title,isSchedules&&(showAll||showSchedule))
        .setInVisible(R.id.schedule_content,isSchedules&&(showAll||showSchedule))
        .setInVisible(R.id.schedule_clock,isSchedules&&item.isAlarm()&&(showAll||showSchedule))
        .setInVisible(R.id.schedule_more,schedules.size()>1&&(showAll||showSchedule))
        .setInVisible(R.id.schedule_subject_bg,!TextUtils.isEmpty(item.getSubject_name())&&(showAll||showCourse))
        .setInVisible(R.id.schedule_bg,isSchedules&&(showAll||showSchedule))
        .setText(R.id.schedule_title,schedules.size()>0?schedules.get(0).getTitle():"")
        .setText(R.id.schedule_content,schedules.size()>0? "起: "+ CommonUtils.conversionTimeFive(schedules.get(0).getStart_time()):"")
        .setText(R.id.schedule_end_time,schedules.size()>0?"止: "+ CommonUtils.conversionTimeFive(schedules.get(0).getEnd_time()) :"");
        // Holders are recycled, so both branches set the end-time color. The highlight color is
        // used when start and end fall on different days, and white otherwise. Setting only one
        // branch would leave a reused view with the previous item's color.
        if(schedules.size()>0&& !CommonUtils.isSameDay(schedules.get(0).getStart_time(),schedules.get(0).getEnd_time())){
            helper.setTextColor(R.id.schedule_end_time, ResourceUtils.getColor(mContext, R.color.text_color_fb617f));
        }else {
            helper.setTextColor(R.id.schedule_end_time, ResourceUtils.getColor(mContext, R.color.text_color_ffffff));
        }
        // Taps on the schedule block, the subject block and the add button are reported through
        // the adapter's child-click listener, together with the item position.
        helper.addOnClickListener(R.id.schedule_bg)
        .addOnClickListener(R.id.schedule_subject_bg)
        .addOnClickListener(R.id.add_schedule);

        RelativeLayout.LayoutParams params1= (RelativeLayout.LayoutParams) subjectLayout.getLayoutParams();
        RelativeLayout.LayoutParams params2= (RelativeLayout.LayoutParams) relativeLayout.getLayoutParams();
        // When the schedule block is also visible, the subject block is offset 14dp from the top
        // and 16dp from the left. Otherwise it gets 10dp on both.
        if(isSchedules&&(showAll||showSchedule)){
            params1.topMargin=CommonUtils.dip2px(mContext,14);
            params1.leftMargin=CommonUtils.dip2px(mContext,16);
        }else {
            params1.topMargin=CommonUtils.dip2px(mContext,10);
            params1.leftMargin=CommonUtils.dip2px(mContext,10);
        }
        // When the subject block is shown, the schedule block gets 6dp right and 24dp bottom
        // margins. Otherwise those two margins drop to 0. Top and left stay at 10dp in both cases.
        if(!TextUtils.isEmpty(item.getSubject_name())&&(showAll||showCourse)){
            params2.topMargin=CommonUtils.dip2px(mContext,10);
            params2.leftMargin=CommonUtils.dip2px(mContext,10);
            params2.rightMargin=CommonUtils.dip2px(mContext,6);
            params2.bottomMargin=CommonUtils.dip2px(mContext,24);
        }else {
            params2.topMargin=CommonUtils.dip2px(mContext,10);
            params2.leftMargin=CommonUtils.dip2px(mContext,10);
            params2.rightMargin=CommonUtils.dip2px(mContext,0);
            params2.bottomMargin=CommonUtils.dip2px(mContext,0);
        }
        subjectLayout.requestLayout();
        // Picks the subject block background and the teacher-name color from an exact match on the
        // subject name. Several name variants of one subject share the same drawable. Any name not
        // listed falls to default, which uses the same look as the 物理 case.
        switch (item.getSubject_name()){
            case "语文":
            case "初中语文":
            case "小学语文":
                helper.setBackgroundRes(R.id.schedule_subject_bg,R.drawable.schedule_fedaa6)
                        .setTextColor(R.id.schedule_teacher_name, Color.parseColor("#ccfff0db"));
                break;
            case "英语":
            case "初中英语":
            case "小学英语":
                helper.setBackgroundRes(R.id.schedule_subject_bg,R.drawable.schedule_fdb0bf)
                        .setTextColor(R.id.schedule_teacher_name, Color.parseColor("#ccfedfe5"));
                break;
            case "数学":
            case "中学数学":
            case "小学数学":
                helper.setBackgroundRes(R.id.schedule_subject_bg,R.drawable.schedule_a2bffe)
                        .setTextColor(R.id.schedule_teacher_name, Color.parseColor("#ccdbe7ff"));
                break;
            case "化学":
                helper.setBackgroundRes(R.id.schedule_subject_bg,R.drawable.schedule_09bab4)
                        .setTextColor(R.id.schedule_teacher_name, Color.parseColor("#cccff1f0"));
                break;
            case "物理":
                helper.setBackgroundRes(R.id.schedule_subject_bg,R.drawable.schedule_c5bfe3)
                        .setTextColor(R.id.schedule_teacher_name, Color.parseColor("#e8e6f4"));
            break;

            case "中学语文":
                helper.setBackgroundRes(R.id.schedule_subject_bg,R.drawable.schedule_fedaa6)
                        .setTextColor(R.id.schedule_teacher_name, Color.parseColor("#ccfff0db"));
            break;
            case "中学英语":
                helper.setBackgroundRes(R.id.schedule_subject_bg,R.drawable.schedule_fdb0bf)
                        .setTextColor(R.id.schedule_teacher_name, Color.parseColor("#ccfedfe5"));
                break;


            case "初中数学":
                helper.setBackgroundRes(R.id.schedule_subject_bg,R.drawable.schedule_a2bffe)
                        .setTextColor(R.id.schedule_teacher_name, Color.parseColor("#ccdbe7ff"));
                break;
            default :
                helper.setBackgroundRes(R.id.schedule_subject_bg,R.drawable.schedule_c5bfe3)
                        .setTextColor(R.id.schedule_teacher_name, Color.parseColor("#e8e6f4"));
            break;
        }

    }

    /**
     * True in course or schedule mode and false in all mode, so the add button never shows while
     * everything is displayed.
     */
    private boolean getShowAdd(){
        return showSchedule||showCourse;
    }
    /**
     * Course mode is checked first, so it wins if setShowClassCourse leaves two flags true. When
     * neither flag is set it returns -1, which matches no layout position.
     */
    private int getShowPosition(){
        if(showCourse){
            return course_position;
        }else if(showSchedule){
            return schedule_position;
        }
        return -1;
    }
    /**
     * Switches to course-only mode. Passing false lets the caller defer the redraw, for example
     * when it is about to replace the data anyway.
     */
    public  void setShowCourse(boolean notify){
        showCourse=true;
        showAll=false;
        showSchedule=false;
        if(notify){
            notifyDataSetChanged();
        }
    }
    public  void setShowSchedule(boolean notify){
        showCourse=false;
        showAll=false;
        showSchedule=true;
        if(notify){
            notifyDataSetChanged();
        }
    }
    public  void setShowAll(boolean notify){
        showCourse=false;
        showAll=true;
        showSchedule=false;
        if(notify){
            notifyDataSetChanged();
        }
    }

    public int getSchedule_position() {
        return schedule_position;
    }

    public void setSchedule_position(int schedule_position) {
        this.schedule_position = schedule_position;
    }

    public int getSchedule_last_position() {
        return schedule_last_position;
    }

    public void setSchedule_last_position(int schedule_last_position) {
        this.schedule_last_position = schedule_last_position;
    }

    public int getCourse_position() {
        return course_position;
    }

    public void setCourse_position(int course_position) {
        this.course_position = course_position;
    }

    public int getCourse_last_position() {
        return course_last_position;
    }

    public void setCourse_last_position(int course_last_position) {
        this.course_last_position = course_last_position;
    }

    public boolean isShowCourse() {
        return showCourse;
    }
    public boolean isShowSchedule() {
        return showSchedule;
    }

    /**
     * Writes showCourse only. The other flags are untouched and nothing is redrawn.
     */
    public void setShowClassCourse(boolean showClassSchedule) {
        showCourse = showClassSchedule;
    }

    public boolean isShowAll() {
        return showAll;
    }

    /**
     * Records position as the selection for the current mode, redraws the previous selection so
     * its add button disappears, then redraws the new cell. Example in schedule mode with last =
     * -1: notifyItem(2) sets position 2 and last 2, and only cell 2 is redrawn. A later
     * notifyItem(5) redraws 2, sets last to 5 and redraws 5. In all mode nothing is recorded and
     * only position is redrawn.
     */
    public void notifyItem(int position) {
            if(showSchedule){
                schedule_position = position;
                if(schedule_last_position==-1){
                    schedule_last_position=position;
                }else {
                    notifyItemChanged(schedule_last_position);
                    schedule_last_position=position;
                }
            }else if(showCourse){
                course_position=position;
                if(course_last_position==-1){
                    course_last_position=position;
                }else {
                    notifyItemChanged(course_last_position);
                    course_last_position=position;
                }
            }
        notifyItemChanged(position);
    }
}
