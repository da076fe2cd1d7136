/*
 * Room entity for alarm_table, with one row per reminder time of a schedule. Several rows can
 * share alarm_id and differ by alarm_num_id and time. Room reads and writes each column through
 * the getter and setter pairs.
 */
package com.vallador.zw_pt.doubleflyer.db;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * 日程提醒，一条日程的每个提醒时间一行（alarm_table）
 */
@Entity(tableName = "alarm_table")
public class AlarmEvent {

    /**
     * With autoGenerate, an id of 0 on insert is left for SQLite to assign, and any other id is
     * stored as given.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    private int id;

    /**
     * 日程 id
     */
    @ColumnInfo(name = "alarm_id")
    private int alarm_id;

    /**
     * 该日程第几个提醒
     */
    @ColumnInfo(name = "alarm_num_id")
    private int alarm_num_id;

    /**
     * 提醒时间（毫秒）
     */
    @ColumnInfo(name = "time")
    private long time;

    /**
     * The only nullable column, because the int and long fields map to NOT NULL INTEGER columns.
     */
    @ColumnInfo(name = "title")
    private String title;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getAlarm_id() {
        return alarm_id;
    }

    public void setAlarm_id(int alarm_id) {
        this.alarm_id = alarm_id;
    }

    public int getAlarm_num_id() {
        return alarm_num_id;
    }

    public void setAlarm_num_id(int alarm_num_id) {
        this.alarm_num_id = alarm_num_id;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
