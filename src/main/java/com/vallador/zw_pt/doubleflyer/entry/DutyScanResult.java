/*
 * Read-only holder of four String values. patrol_count is stored as text too, so callers must
 * parse it before doing any arithmetic with it.
 */
package com.vallador.zw_pt.doubleflyer.entry;

public class DutyScanResult {

    String record_id;
    String place_name;
    String patrol_count;
    String patrol_time;

    public String getRecord_id() {
        return record_id;
    }

    public String getPlace_name() {
        return place_name;
    }

    public String getPatrol_count() {

        return patrol_count;
    }

    public String getPatrol_time() {
        return patrol_time;
    }
}
