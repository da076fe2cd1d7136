/*
 * Models a student's elective choices: course records, groups of same-course ids, and header
 * entries for an expandable list. RecordsBeanHeader gathers the records of one group as sub items.
 * It then reports how many of them are selected and joins all their names for display. Records and
 * headers both implement MultiItemEntity, so one adapter can show them with different layouts
 * chosen by getItemType.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.util.List;

public class ElectiveStuCourse {
    /**
     * A stored number; it is not recomputed from records or from header counts.
     */
    private int selected_count;
    private List<RecordsBean> records;
    /**
     * Each inner list is one group, and a SameCourse carries only an id.
     */
    private List<List<SameCourse>> same_course_group_list;
    /**
     * Typed as MultiItemEntity so RecordsBeanHeader and RecordsBean objects can share one list;
     * nothing in this class fills it.
     */
    private List<MultiItemEntity> headers;

    public int getSelected_count() {
        return selected_count;
    }

    public void setSelected_count(int selected_count) {
        this.selected_count = selected_count;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public List<List<SameCourse>> getSame_course_group_list() {
        return same_course_group_list;
    }

    public void setSame_course_group_list(List<List<SameCourse>> same_course_group_list) {
        this.same_course_group_list = same_course_group_list;
    }

    public List<MultiItemEntity> getHeaders() {
        return headers;
    }

    public void setHeaders(List<MultiItemEntity> headers) {
        this.headers = headers;
    }

    public static class RecordsBean implements MultiItemEntity {
        private int id;
        private String name;
        private String group;
        private String intro;
        private String course_time;
        private String course_place;
        private String teacher_name;
        private int capacity;
        /**
         * selected_total and capacity describe the whole course, and class_limit and
         * class_selected describe one class; none of them is checked against another here.
         */
        private int selected_total;
        private int class_limit;
        private int class_selected;
        /**
         * is_selected and is_pre_selected are separate flags; RecordsBeanHeader.getCount looks
         * only at is_selected.
         */
        private boolean is_selected;
        private boolean is_pre_selected;
        private int index;
        /**
         * Returned by getItemType as the record's adapter view type and also exposed through
         * getType and setType.
         */
        private int type;

        @Override
        public int getItemType() {
            return type;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getGroup() {
            return group;
        }

        public void setGroup(String group) {
            this.group = group;
        }

        public String getIntro() {
            return intro;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public String getCourse_time() {
            return course_time;
        }

        public void setCourse_time(String course_time) {
            this.course_time = course_time;
        }

        public String getCourse_place() {
            return course_place;
        }

        public void setCourse_place(String course_place) {
            this.course_place = course_place;
        }

        public String getTeacher_name() {
            return teacher_name;
        }

        public void setTeacher_name(String teacher_name) {
            this.teacher_name = teacher_name;
        }

        public int getCapacity() {
            return capacity;
        }

        public void setCapacity(int capacity) {
            this.capacity = capacity;
        }

        public int getSelected_total() {
            return selected_total;
        }

        public void setSelected_total(int selected_total) {
            this.selected_total = selected_total;
        }

        public int getClass_limit() {
            return class_limit;
        }

        public void setClass_limit(int class_limit) {
            this.class_limit = class_limit;
        }

        public int getClass_selected() {
            return class_selected;
        }

        public void setClass_selected(int class_selected) {
            this.class_selected = class_selected;
        }

        public boolean isIs_selected() {
            return is_selected;
        }

        public void setIs_selected(boolean is_selected) {
            this.is_selected = is_selected;
        }

        public boolean isIs_pre_selected() {
            return is_pre_selected;
        }

        public void setIs_pre_selected(boolean is_pre_selected) {
            this.is_pre_selected = is_pre_selected;
        }

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    /**
     * Top-level expandable row for one group; its children are the RecordsBean items held in the
     * library's mSubItems list.
     */
    public static class RecordsBeanHeader extends AbstractExpandableItem<ElectiveStuCourse.RecordsBean> implements MultiItemEntity {
        private String group;

        public RecordsBeanHeader(String group) {
            this.group = group;
        }

        /**
         * Thin wrapper over addSubItem; items are appended in call order, and getTotalCoursesName
         * joins the names in that order.
         */
        public void addSub(RecordsBean item) {
            addSubItem(item);
        }

        public int getCount() {
            // The null check covers a header that has no sub item list, which counts 0. Otherwise
            // only selected records count: three records flagged true, false, true give 2.
            int count = 0;
            if (mSubItems != null) {
                for (RecordsBean bean : mSubItems) {
                    if (bean.isIs_selected()) count++;
                }
            }
            return count;
        }

        public String getTotalCoursesName() {
            // Joins the name of every record, selected or not, with "、" placed only between names.
            // For example, names A, B and C give "A、B、C", one record gives its name alone, and no
            // records give "". A null name appends the text "null".
            StringBuilder sb = new StringBuilder();
            if (mSubItems != null) {
                for (RecordsBean bean : mSubItems) {
                    if (sb.length() > 0) sb.append("、");
                    sb.append(bean.getName());
                }
            }
            return sb.toString();
        }

        @Override
        public int getLevel() {
            // Level 0 marks the header as a top-level item of the expandable list.
            return 0;
        }

        @Override
        public int getItemType() {
            // A fixed constant shared by every header; a RecordsBean whose type held the same
            // value would be given the header layout.
            return 111112;
        }

        public String getGroup() {
            return group;
        }

        public void setGroup(String group) {
            this.group = group;
        }
    }

    public static class SameCourse {
        private int id;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
