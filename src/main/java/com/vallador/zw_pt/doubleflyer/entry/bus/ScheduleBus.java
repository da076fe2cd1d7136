/*
 * Holds a schedule id and a batch flag, both readable and changeable through getters and setters.
 */
package com.vallador.zw_pt.doubleflyer.entry.bus;

public class ScheduleBus {

    private int schedule_id;//调课删除
    private boolean batch;//批量选取

    public ScheduleBus(int schedule_id, boolean batch) {
        this.schedule_id = schedule_id;
        this.batch = batch;
    }

    /**
     * Leaves batch at its default false, so receivers see a non-batch event unless setBatch is
     * called.
     */
    public ScheduleBus(int schedule_id) {
        this.schedule_id = schedule_id;
    }

    public boolean isBatch() {
        return batch;
    }

    public void setBatch(boolean batch) {
        this.batch = batch;
    }

    public int getSchedule_id() {
        return schedule_id;
    }

    public void setSchedule_id(int schedule_id) {
        this.schedule_id = schedule_id;
    }
}
