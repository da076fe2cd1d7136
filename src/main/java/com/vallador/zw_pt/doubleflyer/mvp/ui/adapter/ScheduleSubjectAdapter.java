/*
 * Binds one timetable cell per ScheduleSubject: subject and teacher names, a selection icon for
 * swappable conflicting cells, a background and text colours chosen by subject name, and whether
 * the cell can be tapped. The constructor flags swap and dialog fix the mode. setClassSelect and
 * setTeacher_id add a teacher filter that dims and disables cells belonging to other teachers.
 * convert reads all of this state each time a row is bound, so a row shows a change only after it
 * is rebound.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.ScheduleSubject;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class ScheduleSubjectAdapter extends BaseQuickAdapter<ScheduleSubject, BaseHolder> {
    private long time;
    /**
     * When false, no cell counts as a conflict, so outside dialog mode every cell is disabled and
     * the swap icon is not shown.
     */
    private boolean swap;
    /**
     * In dialog mode the teacher filter is the only thing that can disable a cell, and the swap
     * icon is not shown.
     */
    private boolean dialog=false;
    private boolean isClassSelect=false;
    /**
     * Zero means there is no teacher filter. Any other value limits enabled cells to the cells of
     * that teacher.
     */
    private int teacher_id=0;

    public ScheduleSubjectAdapter(int layoutResId, List<ScheduleSubject> data, long time, boolean swap) {
        super(layoutResId, data);
        this.time = time;
        this.swap = swap;
    }
    public ScheduleSubjectAdapter(int layoutResId, List<ScheduleSubject> data, long time, boolean swap, boolean dialog) {
        super(layoutResId, data);
        this.time = time;
        this.swap = swap;
        this.dialog=dialog;
        Log.e("course","dialog ==" +dialog+"     swap == "+swap);
    }

    @Override
    protected BaseHolder createBaseViewHolder(View view) {
        return super.createBaseViewHolder(view);
    }

    @Override
    protected void convert(BaseHolder holder, ScheduleSubject scheduleSubject) {
        // A cell is a swap candidate only if the adapter is in swap mode and the subject reports a
        // conflict. This one flag drives both the icon and the enabling below.
        boolean isConflict = (swap && scheduleSubject.isConflict());
        // The selection icon's visibility depends on three things: not being in dialog mode, a
        // conflict, and a non-empty subject name. The image shows checked or unchecked according
        // to isSelect.
        holder.setInVisible(R.id.schedule_swap_img, !dialog
                        && isConflict && !TextUtils.isEmpty(scheduleSubject.getSubject_name()))
                .setImageResource(R.id.schedule_swap_img, scheduleSubject.isSelect() ? R.drawable.zw_schedule_checked_icon : R.drawable.zw_schedule_no_checked_icon)
                .setText(R.id.schedule_subject_name, scheduleSubject.getSubject_name())
                .setText(R.id.schedule_teacher_name, scheduleSubject.getTeacher_name());
        // Fallback background for subjects that the switch does not match. An empty name gets the
        // white drawable and a named subject gets the other one.
        int drawable = TextUtils.isEmpty(scheduleSubject.getSubject_name()) ? R.drawable.background_ffffff : R.drawable.schedule_c5bfe3;
        if(isClassSelect){
            if(teacher_id == 0){
                holder.itemView.setEnabled(dialog || isConflict);
                holder.itemView.setAlpha(1f);
            }else{
                // Example: filter teacher 5, swap mode, and a conflicting cell taught by teacher 7
                // gives a disabled cell at alpha 0.5. The same cell taught by teacher 5 is enabled
                // at full alpha. Cells that are not candidates are always dimmed in this branch.
                holder.itemView.setEnabled((dialog || isConflict) && scheduleSubject.getTeacher_id()==teacher_id);
                if(dialog||isConflict){
                    if(scheduleSubject.getTeacher_id()!=teacher_id){
                        holder.itemView.setAlpha 	(0.5f);
                    }else{
                        holder.itemView.setAlpha(1f);
                    }
                }else{
                    holder.itemView.setAlpha(0.5f);
                }
            }
        }else{
            holder.itemView.setEnabled(dialog || isConflict);
            holder.itemView.setAlpha(1f);
        }
        // Subject names choose the colours. The primary, junior and middle school forms of maths,
        // English and Chinese share the colours of their subject. getSubject_name must not be
        // null, because a switch on a null String throws NullPointerException.
        switch (scheduleSubject.getSubject_name()) {
            case "数学":
            case "小学数学":
            case "初中数学":
            case "中学数学":
                holder.setBackgroundRes(R.id.schedule_subject_bg, R.drawable.schedule_a2bffe)
                        .setTextColor(R.id.schedule_teacher_name, Color.parseColor("#ccdbe7ff"))
                        .setTextColor(R.id.schedule_teacher_name, Color.parseColor("#ccdbe7ff"));
                break;
            case "英语":
            case "小学英语":
            case "初中英语":
            case "中学英语":
                holder.setBackgroundRes(R.id.schedule_subject_bg, R.drawable.schedule_fdb0bf)
                        .setTextColor(R.id.schedule_teacher_name, Color.parseColor("#ccfedfe5"))
                        .setTextColor(R.id.schedule_teacher_name, Color.parseColor("#ccfedfe5"));
                break;
            case "语文":
            case "小学语文":
            case "初中语文":
            case "中学语文":
                holder.setBackgroundRes(R.id.schedule_subject_bg, R.drawable.schedule_fedaa6)
                        .setTextColor(R.id.schedule_subject_name, Color.parseColor("#ffffff"))
                        .setTextColor(R.id.schedule_teacher_name, Color.parseColor("#ccfff0db"));
                break;
            case "化学":
                holder.setBackgroundRes(R.id.schedule_subject_bg, R.drawable.schedule_84dcd9)
                        .setTextColor(R.id.schedule_teacher_name, Color.parseColor("#cccff1f0"))
                        .setTextColor(R.id.schedule_teacher_name, Color.parseColor("#cccff1f0"));
                break;
            case "物理":
                holder.setBackgroundRes(R.id.schedule_subject_bg, R.drawable.schedule_09bab4)
                        .setTextColor(R.id.schedule_teacher_name, Color.parseColor("#cccff1f0"))
                        .setTextColor(R.id.schedule_teacher_name, Color.parseColor("#cccff1f0"));
                break;
            default:
                holder.setBackgroundRes(R.id.schedule_subject_bg, drawable)
                        .setTextColor(R.id.schedule_subject_name, Color.parseColor("#ffffff"))
                        .setTextColor(R.id.schedule_teacher_name, Color.parseColor("#e8e6f4"));
                break;
        }
    }

    public void setClassSelect(boolean isClassSelect) {
        Log.e("course","class select "+isClassSelect);
        this.isClassSelect = isClassSelect;
    }

    /**
     * Unlike setClassSelect, this also calls notifyDataSetChanged, so every visible cell is
     * rebound with the new filter.
     */
    public void setTeacher_id(int teacher_id) {
        this.teacher_id = teacher_id;
        notifyDataSetChanged();
    }
}
