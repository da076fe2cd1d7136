/*
 * Carries a fixed id and a mutable update flag.
 */
package com.vallador.zw_pt.doubleflyer.entry.bus;

public class HandOverBus {
    private int id;
    /**
     * Starts true, so a new instance reports an update unless setUpdate(false) is called.
     */
    private boolean update = true;

    public HandOverBus(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public boolean isUpdate() {
        return update;
    }

    public void setUpdate(boolean update) {
        this.update = update;
    }
}
