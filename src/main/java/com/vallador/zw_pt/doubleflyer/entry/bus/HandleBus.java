/*
 * Wraps one position; the no-argument constructor leaves it at 0, the same value as HandleBus(0).
 */
package com.vallador.zw_pt.doubleflyer.entry.bus;

public class HandleBus {
    private int position;

    public HandleBus() {
    }

    public HandleBus(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
