/*
 * Wraps a single integer id in a public mutable field.
 */
package com.vallador.zw_pt.doubleflyer.entry.bus;

public class DeleteByIdBus {
    public int id;

    public DeleteByIdBus(int id) {
        this.id = id;
    }
}
