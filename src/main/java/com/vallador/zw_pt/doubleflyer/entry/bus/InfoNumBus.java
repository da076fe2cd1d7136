/*
 * Carries a number and a reduce flag in public mutable fields.
 */
package com.vallador.zw_pt.doubleflyer.entry.bus;

public class InfoNumBus {

    public int num;
    public boolean reduce;

    public InfoNumBus(int num, boolean reduce) {
        this.num = num;
        this.reduce = reduce;
    }
}
