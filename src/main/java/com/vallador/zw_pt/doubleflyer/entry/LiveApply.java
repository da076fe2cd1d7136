/*
 * Carries one integer live_id, which is 0 until it is set.
 */
package com.vallador.zw_pt.doubleflyer.entry;

public class LiveApply {
    private int live_id;

    public int getLive_id() {
        return live_id;
    }

    public void setLive_id(int live_id) {
        this.live_id = live_id;
    }
}
