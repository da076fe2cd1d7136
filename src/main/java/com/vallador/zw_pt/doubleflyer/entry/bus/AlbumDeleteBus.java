/*
 * Carries a header string and a size count; both are set only in the constructor, and there are no
 * setters.
 */
package com.vallador.zw_pt.doubleflyer.entry.bus;

public class AlbumDeleteBus {
    private String header;
    private int size;

    public AlbumDeleteBus(String header, int size) {
        this.header = header;
        this.size = size;
    }

    public String getHeader() {
        return header;
    }

    public int getSize() {
        return size;
    }
}
