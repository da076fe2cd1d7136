/*
 * Shows elective courses as an expandable list of group headers and course rows, and sets each
 * course's action button. The button depends on the selection phase, whether this is the
 * already-selected page, seat counts, and two shared lists of taken time slots and single-choice
 * groups. After a course is chosen or dropped, the caller updates those lists through addConflict
 * and removeConflict, then refreshes rows with checkGroupNum or resetAdapterStatus so convert
 * reruns the checks. setNewData and setStartNotEnd change the page flag or phase; setStartNotEnd
 * does not refresh by itself.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.ElectiveStuCourse;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class ElectiveCourseAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseHolder> {
    /**
     * Item type ids, each registered to its own layout in the constructor. Head rows must be
     * RecordsBeanHeader and the three course types RecordsBean, since convert casts by type.
     */
    public static final int ELECTIVE_HEAD = 111112;
    public static final int ELECTIVE_BODY = 111113;
    public static final int ELECTIVE_MIDDLE = 111114;
    public static final int ELECTIVE_BOTTOM = 111115;
    /**
     * Selection phase values held in state and matched in convert's inner switch.
     */
    public static final int HAVE_NOT_STARTED = 9872;
    public static final int HAVE_IN_HAND = 9873;
    public static final int HAVE_FINISHED = 9874;
    //按钮黑色显示时的选课状态 看是未开始 正在选课还是已选完几状态
    private int state;
    //公共适配器 区分已选页面和未选页面
    boolean hasSelected;
    //冲突的课程时间集合
    private List<String> conflict;
    //要求同组只能选一门的组名称
    private List<String> groups;

    /**
     * Changes the phase only; rows keep their old buttons until the caller triggers a rebind.
     */
    public void setStartNotEnd(int state) {
        this.state = state;
    }

    /**
     * The conflict and groups lists are kept by reference, so the caller's lists and this adapter
     * see the same changes.
     */
    public ElectiveCourseAdapter(List<MultiItemEntity> data, boolean hasSelected, int state, List<String> conflict, List<String> groups) {
        super(data);
        addItemType(ELECTIVE_HEAD, R.layout.item_elective_course_head);
        addItemType(ELECTIVE_BODY, R.layout.item_elective_course);
        addItemType(ELECTIVE_MIDDLE, R.layout.item_elective_course_middle);
        addItemType(ELECTIVE_BOTTOM, R.layout.item_elective_course_bottom);
        this.hasSelected = hasSelected;
        this.state = state;
        this.conflict = conflict;
        this.groups = groups;
    }

    @Override
    protected void convert(BaseHolder helper, MultiItemEntity bean) {
        switch (bean.getItemType()) {
            case ELECTIVE_HEAD:
                // The header shows the group name, the chosen count and a total text; the chosen
                // count's visibility depends on the header being collapsed and the count being
                // above zero.
                ElectiveStuCourse.RecordsBeanHeader header = (ElectiveStuCourse.RecordsBeanHeader) bean;
                int selectedCount = header.getCount();
                helper.setText(R.id.tv_course_group, header.getGroup())
                        .setText(R.id.tv_course_num, "已选" + selectedCount + "门")
                        .setGone(R.id.bottom, !header.isExpanded())
                        .setGone(R.id.tv_course_num, !header.isExpanded() && selectedCount > 0)
                        .setImageResource(R.id.iv_course, header.isExpanded() ? R.drawable.august_blue_up_icon : R.drawable.august_bliue_down_icon)
                        .setText(R.id.tv_course_total, header.getTotalCoursesName());
                // The position is read at click time, because expanding or collapsing groups above
                // can shift this row after it was bound.
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int pos = helper.getAdapterPosition();
                        if (header.isExpanded()) {

                            collapse(pos);
                        } else {
                            expand(pos);
                        }
                    }
                });
                break;
            case ELECTIVE_BODY:
            case ELECTIVE_MIDDLE:
            case ELECTIVE_BOTTOM:
                // Only the body layout has a group title; it falls back to the course name when
                // the group is empty.
                ElectiveStuCourse.RecordsBean courses = (ElectiveStuCourse.RecordsBean) bean;
                if (bean.getItemType() == ELECTIVE_BODY) {
                    helper.setText(R.id.tv_course_group, TextUtils.isEmpty(courses.getGroup()) ? courses.getName() : courses.getGroup());
                }
                // A class limit of -1 means no class limit: the class count's visibility is
                // switched by it, and the capacity text shows the no-limit word instead of
                // "/limit". Button clicks go to the adapter's child click listener.
                helper.setText(R.id.elective_course_name, courses.getName())
                        .setText(R.id.elective_course_intro, courses.getIntro())
                        .setText(R.id.elective_course_time, courses.getCourse_time())
                        .setText(R.id.course_selected_num, courses.getSelected_total() + "")
                        .setText(R.id.course_capacity_num, "/" + courses.getCapacity())
                        .setText(R.id.class_selected_num, courses.getClass_selected() + "")
                        .setGone(R.id.class_selected_num, courses.getClass_limit() != -1)
                        .setText(R.id.class_capacity_num, courses.getClass_limit() == -1 ? "不限" : "/" + courses.getClass_limit())
                        .addOnClickListener(R.id.elective_choose)
                        .setText(R.id.elective_course_place, courses.getCourse_place())
                        .setText(R.id.elective_course_teacher, "(" + courses.getTeacher_name() + ")");
                switch (state) {
                    // Before selection opens, every button is shown disabled, and the course's
                    // selected total is overwritten with 0.
                    case HAVE_NOT_STARTED:
                        helper.setEnable(R.id.elective_choose, false)
                                .setText(R.id.elective_choose, "未开始")
                                .setGone(R.id.elective_choose, true)
                                .setTextColor(R.id.elective_choose, ResourceUtils.getColor(mContext, R.color.text_color_b2b6bd))
                                .setBackgroundRes(R.id.elective_choose, R.drawable.shape_course_no)
                                .setText(R.id.course_selected_num, "0");
                        break;
                    // After selection closes, the button is disabled with the chosen label, and
                    // its visibility follows the course's is_selected flag.
                    case HAVE_FINISHED:
                        helper.setEnable(R.id.elective_choose, false)
                                .setText(R.id.elective_choose, "已选")
                                .setGone(R.id.elective_choose, courses.isIs_selected())
                                .setTextColor(R.id.elective_choose, ResourceUtils.getColor(mContext, R.color.text_color_b2b6bd))
                                .setBackgroundRes(R.id.elective_choose, R.drawable.shape_course_no);
                        break;
                    case HAVE_IN_HAND:
                        //在选课中显示不同的提示状态
                        int course_capacity_num = courses.getCapacity();
                        int course_selected_num = courses.getSelected_total();
                        //班级人数限制 -1 不限
                        int class_limit = courses.getClass_limit();
                        int class_select = courses.getClass_selected();
                        // Seats are free while the course total is below capacity; for example, 30
                        // of 30 taken gives false and the full label below.
                        boolean courseCapacity = course_selected_num < course_capacity_num;
                        helper.setGone(R.id.elective_choose, true);
                        // On the selected page a row only offers cancel for a pre-selected or
                        // selected course. Other courses are disabled without the seat, time or
                        // group checks.
                        if (hasSelected) {
                            if (courses.isIs_pre_selected() || courses.isIs_selected()) {
                                helper.setEnable(R.id.elective_choose, true)
                                        .setText(R.id.elective_choose, "取消选课")
                                        .setTextColor(R.id.elective_choose, ResourceUtils.getColor(mContext, R.color.text_color_fb617f))
                                        .setBackgroundRes(R.id.elective_choose, R.drawable.shape_course_cancel);
                            } else {
                                helper.setEnable(R.id.elective_choose, false)
                                        .setText(R.id.elective_choose, "不可选")
                                        .setTextColor(R.id.elective_choose, ResourceUtils.getColor(mContext, R.color.text_color_b2b6bd))
                                        .setBackgroundRes(R.id.elective_choose, R.drawable.shape_course_no);
                            }
                        } else {
                            if (courses.isIs_pre_selected() || courses.isIs_selected()) {
                                helper.setEnable(R.id.elective_choose, true)
                                        .setText(R.id.elective_choose, "取消选课")
                                        .setTextColor(R.id.elective_choose, ResourceUtils.getColor(mContext, R.color.text_color_fb617f))
                                        .setBackgroundRes(R.id.elective_choose, R.drawable.shape_course_cancel);
                            } else {
                                // Checks run in order: class seats, time conflict, then same-group
                                // conflict. The first hit disables the button and returns, which
                                // ends convert, since nothing follows in it.
                                if (courseCapacity) {
                                    // Only a positive class limit is enforced, so -1 and 0 skip
                                    // this check. For example, limit 2 with 2 already chosen from
                                    // the class gives the full label.
                                    if (class_limit > 0 && class_select >= class_limit) {
                                        helper.setEnable(R.id.elective_choose, false)
                                                .setText(R.id.elective_choose, "人数已满")
                                                .setTextColor(R.id.elective_choose, ResourceUtils.getColor(mContext, R.color.text_color_b2b6bd))
                                                .setBackgroundRes(R.id.elective_choose, R.drawable.shape_course_no);
                                        return;
                                    }
                                    if (checkConflict(courses.getCourse_time())) {
                                        helper.setEnable(R.id.elective_choose, false)
                                                .setText(R.id.elective_choose, "时间冲突")
                                                .setTextColor(R.id.elective_choose, ResourceUtils.getColor(mContext, R.color.text_color_b2b6bd))
                                                .setBackgroundRes(R.id.elective_choose, R.drawable.shape_course_no);
                                        return;
                                    }
                                    if (checkGroup(courses.getGroup())) {
                                        helper.setEnable(R.id.elective_choose, false)
                                                .setText(R.id.elective_choose, "同组冲突")
                                                .setTextColor(R.id.elective_choose, ResourceUtils.getColor(mContext, R.color.text_color_b2b6bd))
                                                .setBackgroundRes(R.id.elective_choose, R.drawable.shape_course_no);
                                        return;
                                    }
                                    helper.setEnable(R.id.elective_choose, true)
                                            .setText(R.id.elective_choose, "立即选课")
                                            .setTextColor(R.id.elective_choose, ResourceUtils.getColor(mContext, R.color.text_color_ffffff))
                                            .setBackgroundRes(R.id.elective_choose, R.drawable.shape_course_selecting);
                                } else {
                                    helper.setEnable(R.id.elective_choose, false)
                                            .setText(R.id.elective_choose, "人数已满")
                                            .setTextColor(R.id.elective_choose, ResourceUtils.getColor(mContext, R.color.text_color_b2b6bd))
                                            .setBackgroundRes(R.id.elective_choose, R.drawable.shape_course_no);
                                }
                            }

                        }
                        break;
                }
                break;
        }
    }

    /**
     * The flags are set before super.setNewData, so the rebind it triggers already uses them.
     */
    public void setNewData(List<MultiItemEntity> data, boolean hasSelected, int state) {
        this.hasSelected = hasSelected;
        this.state = state;
        super.setNewData(data);
    }

    /**
     * True when the course's group is already taken; an empty group or a null list never
     * conflicts.
     */
    private boolean checkGroup(String group) {
        if (TextUtils.isEmpty(group))
            return false;
        if (groups == null)
            return false;
        return groups.contains(group);
    }

    /**
     * Splits the course time on both the ASCII and the full-width semicolon and reports a conflict
     * when any piece is in the taken list. Example: "Mon 1-2；Wed 3-4" is one piece under the first
     * split and two under the second, so a taken "Wed 3-4" matches.
     */
    private boolean checkConflict(String timeStr) {
        if (conflict == null)
            return false;
        if (TextUtils.isEmpty(timeStr))
            return false;
        String[] times = timeStr.split(";");
        for (String time : times) {
            if (conflict.contains(time))
                return true;
        }
        times = timeStr.split("；");
        for (String time : times) {
            if (conflict.contains(time))
                return true;
        }
        return false;
    }

    /**
     * Switches the page flag and rebinds every row.
     */
    public void resetAdapterStatus(boolean hasSelected) {
        this.hasSelected = hasSelected;
        notifyDataSetChanged();
    }

    /**
     * Rebinds one row so its button is recomputed from the current lists.
     */
    public void checkGroupNum(int position) {
        notifyItemChanged(position);
    }

    /**
     * Adds each time piece and the group of a chosen course to the shared lists, skipping values
     * already present. Both lists must be non-null here, unlike in the checks. A split on a
     * separator that is absent yields the whole string, so that string is added as well.
     */
    public void addConflict(String time, String group) {
        String[] times = time.split(";");
        for (String s : times) {
            if (!conflict.contains(s))
                conflict.add(s);
        }
        times = time.split("；");
        for (String s : times) {
            if (!conflict.contains(s))
                conflict.add(s);
        }
        if (!TextUtils.isEmpty(group)) {
            if (!groups.contains(group)) {
                groups.add(group);
            }
        }
    }

    /**
     * Removes the same pieces and the group by value; the contains guard skips values that are not
     * in the list.
     */
    public void removeConflict(String time, String group) {
        String[] times = time.split(";");
        for (String s : times) {
            if (conflict.contains(s))
                conflict.remove(s);
        }
        times = time.split("；");
        for (String s : times) {
            if (conflict.contains(s))
                conflict.remove(s);
        }
        if (!TextUtils.isEmpty(group)) {
            groups.remove(group);
        }
    }
}
