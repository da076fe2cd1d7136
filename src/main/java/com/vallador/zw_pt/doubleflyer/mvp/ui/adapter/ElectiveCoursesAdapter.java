/*
 * Renders an elective course list that mixes group header rows with three kinds of course rows,
 * each type tied to its own layout in the constructor. Header rows show the group name and a
 * course summary, and tapping one expands or collapses the rows under it. Course rows of all three
 * kinds share one binding path that fills name, intro, time, place, teacher and the
 * selected-to-capacity count. The admin flag and teacher id are stored at construction and not
 * read by the binding code.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.ElectiveCourse;
import com.vallador.zw_pt.doubleflyer.entry.ElectiveCourseHeader;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

/**
 * 选课课程列表适配器
 */
public class ElectiveCoursesAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseHolder> {

    /**
     * Each row's getItemType must return one of these four values, because the constructor
     * registers a layout only for these; the three course kinds differ only in layout, apart from
     * the group label on the body kind.
     */
    public static final int ELECTIVE_HEAD = 111112;
    public static final int ELECTIVE_BODY = 111113;
    public static final int ELECTIVE_MIDDLE = 111114;
    public static final int ELECTIVE_BOTTOM = 111115;

    private boolean admin;//是否是管理员
    private int teacherId;//登陆老师id

    public ElectiveCoursesAdapter(List<MultiItemEntity> data, boolean admin, int teacherId) {
        super(data);
        addItemType(ELECTIVE_HEAD, R.layout.item_elective_course_head);
        addItemType(ELECTIVE_BODY, R.layout.item_elective_course);
        addItemType(ELECTIVE_MIDDLE, R.layout.item_elective_course_middle);
        addItemType(ELECTIVE_BOTTOM, R.layout.item_elective_course_bottom);
        this.admin = admin;
        this.teacherId = teacherId;
    }

    @Override
    protected void convert(final BaseHolder helper, MultiItemEntity bean) {
        // Rows are cast by item type, so a header row must be an ElectiveCourseHeader and the
        // other three kinds must be ElectiveCourse, or the cast fails.
        switch (bean.getItemType()) {
            case ELECTIVE_HEAD:
                final ElectiveCourseHeader header = (ElectiveCourseHeader) bean;
                // The arrow icon and the bottom view both follow the header's expanded state, so
                // they are refreshed each time expand or collapse rebinds the row.
                helper.setText(R.id.tv_course_group, header.getGroup())
                        .setGone(R.id.bottom, !header.isExpanded())
                        .setImageResource(R.id.iv_course, header.isExpanded() ? R.drawable.august_blue_up_icon : R.drawable.august_bliue_down_icon)
                        .setText(R.id.tv_course_total,header.getTotalCoursesName());

                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read when the tap happens, not when the row was bound,
                        // because expanding or collapsing earlier headers inserts or removes rows
                        // and shifts later positions.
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
                ElectiveCourse course = (ElectiveCourse) bean;
                // Only the body layout has a group label; when the course has no group (null or
                // empty), its own name fills the label instead.
                if (bean.getItemType() == ELECTIVE_BODY) {
                    helper.setText(R.id.tv_course_group, TextUtils.isEmpty(course.getGroup()) ? course.getName() : course.getGroup());
                }
                // The count and capacity go into two separate views, so 12 selected out of 30
                // shows as "12" beside "/30"; the choose button and capacity block get false from
                // setGone on every row, whatever the course data.
                helper.setText(R.id.elective_course_name, course.getName())
                        .setText(R.id.elective_course_intro, course.getIntro())
                        .setText(R.id.elective_course_time, course.getCourse_time())
                        .setText(R.id.course_selected_num, course.getSelected_count() + "")
                        .setText(R.id.course_capacity_num, "/" + course.getCapacity())
                        .setGone(R.id.elective_choose, false)
                        .setGone(R.id.ll_class_capacity, false)
                        .setText(R.id.elective_course_place, course.getCourse_place())
                        .setText(R.id.elective_course_teacher, "(" + course.getTeacher_name() + ")");

                break;
        }
    }
}
