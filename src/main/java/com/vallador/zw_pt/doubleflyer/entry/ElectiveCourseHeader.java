/*
 * Models a top-level expandable header row that groups ElectiveCourse children under one group
 * name and builds a summary text from their names. addSub is the way in: it appends the child's
 * name to the courses list and the child itself to the expandable sub-items, so both stay in the
 * same order. getTotalCoursesName builds the summary on first use and keeps it.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

public class ElectiveCourseHeader extends AbstractExpandableItem<ElectiveCourse> implements MultiItemEntity {
    private String group;
    private List<String> courses;
    private String totalCoursesName;

    public ElectiveCourseHeader(String group) {
        this.group = group;
    }

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    /**
     * Creates the list on first access, so this never returns null and addSub can append without a
     * check.
     */
    public List<String> getCourses() {
        if (courses == null) {
            courses = new ArrayList<>();
        }
        return courses;
    }

    public void setCourses(List<String> courses) {
        this.courses = courses;
    }

    /**
     * The text is built only while it is empty; once built, later addSub calls do not change it,
     * so courses added after the first read are not reflected.
     */
    public String getTotalCoursesName() {
        if (TextUtils.isEmpty(totalCoursesName))
            totalCoursesName = getEveryCourseName();
        return totalCoursesName;
    }

    /**
     * Example: courses A and B give 共有A、B2门课程, with the count written straight after the last
     * name; no courses give 共有0门课程.
     */
    private String getEveryCourseName() {
        StringBuilder build = new StringBuilder();
        build.append("共有");
        int size = getCourses().size();
        for (int i = 0; i < size; i++) {
            build.append(getCourses().get(i));
            if (i != size - 1) {
                build.append("、");
            }
        }
        build.append(size).append("门课程");
        return build.toString();
    }

    public void addSub(ElectiveCourse electiveCourse) {
        getCourses().add(electiveCourse.getName());
        addSubItem(electiveCourse);
    }

    @Override
    public int getItemType() {
        return 111112;
    }

    @Override
    public int getLevel() {
        return 0;
    }
}
