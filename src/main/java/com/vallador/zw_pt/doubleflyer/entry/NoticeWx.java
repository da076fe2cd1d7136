/*
 * Holds the push time, read time, push status and read status of one notice for one teacher, and
 * serves as a row in a multi-type list adapter. All five fields are strings stored as received,
 * with no parsing.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class NoticeWx implements MultiItemEntity {

    private String push_time;
    private String read_time;
    private String push_status;
    private String read_status;
    private String teacher_name;


    public String getPush_time() {
        return push_time;
    }

    public void setPush_time(String push_time) {
        this.push_time = push_time;
    }

    public String getPush_status() {
        return push_status;
    }

    public void setPush_status(String push_status) {
        this.push_status = push_status;
    }

    public String getTeacher_name() {
        return teacher_name;
    }

    public void setTeacher_name(String teacher_name) {
        this.teacher_name = teacher_name;
    }

    public String getRead_status() {
        return read_status;
    }

    public void setRead_status(String read_status) {
        this.read_status = read_status;
    }

    public String getRead_time() {
        return read_time;
    }

    public void setRead_time(String read_time) {
        this.read_time = read_time;
    }

    /**
     * Returns 0 for every instance, so all NoticeWx rows share one view type in the adapter.
     */
    @Override
    public int getItemType() {
        return 0;
    }
}
