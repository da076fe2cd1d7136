/*
 * Describes one elective course: name, group, schedule, place, capacity, current count, teacher
 * and grades. It also serves as a multi-type list item. The type field is both the plain getType
 * value and the adapter item type, so setType also changes which layout shows the course.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ElectiveCourse implements MultiItemEntity {
    private int id;
    private String name;
    private String group;
    private String intro;
    private String course_time;
    private String course_place;
    private int capacity;
    /**
     * selected_count and capacity are separate ints; nothing here keeps the count non-negative or
     * at or below capacity.
     */
    private int selected_count;
    private String teacher_name;
    /**
     * A String, unlike the int course id.
     */
    private String teacher_id;
    /**
     * Stored as one string; this class does not split it into separate grades.
     */
    private String grades;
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

    public int getCapacity() {
        return capacity;
    }

    public void setCapacity(int capacity) {
        this.capacity = capacity;
    }

    public int getSelected_count() {
        return selected_count;
    }

    public void setSelected_count(int selected_count) {
        this.selected_count = selected_count;
    }

    public String getTeacher_name() {
        return teacher_name;
    }

    public void setTeacher_name(String teacher_name) {
        this.teacher_name = teacher_name;
    }

    public String getTeacher_id() {
        return teacher_id;
    }

    public void setTeacher_id(String teacher_id) {
        this.teacher_id = teacher_id;
    }

    public String getGrades() {
        return grades;
    }

    public void setGrades(String grades) {
        this.grades = grades;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
