/*
 * Holds a list of integer ids under the single field schedule_id, which is null until set.
 */
package com.vallador.zw_pt.doubleflyer.entry.json;

import java.util.List;

public class ScheduleDelJson {
    private List<Integer> schedule_id;

    public List<Integer> getSchedule_id() {
        return schedule_id;
    }

    public void setSchedule_id(List<Integer> schedule_id) {
        this.schedule_id = schedule_id;
    }
}
