/*
 * Wraps one path string fixed at construction; it may be null.
 */
package com.vallador.zw_pt.doubleflyer.entry.bus;

public class EditPicBus {
    private String path;

    public EditPicBus(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
