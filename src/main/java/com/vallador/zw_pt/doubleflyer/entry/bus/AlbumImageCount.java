/*
 * Wraps a single count fixed at construction, with no setter to change it.
 */
package com.vallador.zw_pt.doubleflyer.entry.bus;

public class AlbumImageCount {
    private int count;

    public AlbumImageCount(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }
}
