/*
 * Holds a request id and, optionally, a date string and a time_table number, with a getter and
 * setter for each.
 */
package com.vallador.zw_pt.doubleflyer.entry.bus;

public class SiteCancelBus {
    private int req_id;

    /**
     * With only req_id given, date stays null and time_table stays 0.
     */
    public SiteCancelBus(int req_id) {
        this.req_id = req_id;
    }

    public SiteCancelBus(int req_id, String date, int time_table) {
        this.req_id = req_id;
        this.date = date;
        this.time_table = time_table;
    }

    /**
     * Declared after the constructors; that order does not matter here because neither field has
     * an initialiser.
     */
    private String date;
    private int time_table;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getTime_table() {
        return time_table;
    }

    public void setTime_table(int time_table) {
        this.time_table = time_table;
    }

    public int getReq_id() {
        return req_id;
    }

    public void setReq_id(int req_id) {
        this.req_id = req_id;
    }
}
