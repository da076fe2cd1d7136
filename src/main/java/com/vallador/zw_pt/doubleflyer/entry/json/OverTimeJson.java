/*
 * Holds an overtime application: the work date, start and end times, the hour count, a reason, and
 * two id lists, auditor_ids and cc_ids.
 */
package com.vallador.zw_pt.doubleflyer.entry.json;

import java.util.List;

public class OverTimeJson {
    /**
     * The times and the date are kept as unparsed strings; nothing here checks their format or
     * that the start comes before the end.
     */
    private String start_time;
    private String end_time;
    private String work_date;
    /**
     * This is a boxed Integer, so it can be left null; unboxing a null from getOvertime_hours into
     * an int throws NullPointerException.
     */
    private Integer overtime_hours;
    private String apply_reason;
    private List<Integer> auditor_ids;
    private List<Integer> cc_ids;

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getWork_date() {
        return work_date;
    }

    public void setWork_date(String work_date) {
        this.work_date = work_date;
    }

    public Integer getOvertime_hours() {
        return overtime_hours;
    }

    public void setOvertime_hours(Integer overtime_hours) {
        this.overtime_hours = overtime_hours;
    }

    public String getApply_reason() {
        return apply_reason;
    }

    public void setApply_reason(String apply_reason) {
        this.apply_reason = apply_reason;
    }

    public List<Integer> getAuditor_ids() {
        return auditor_ids;
    }

    public void setAuditor_ids(List<Integer> auditor_ids) {
        this.auditor_ids = auditor_ids;
    }

    public List<Integer> getCc_ids() {
        return cc_ids;
    }

    public void setCc_ids(List<Integer> cc_ids) {
        this.cc_ids = cc_ids;
    }
}
