/*
 * Event object carrying one int id, fixed when created.
 */
package com.vallador.zw_pt.doubleflyer.entry.bus;

public class VotedBus {
    private int id;

    public VotedBus(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
