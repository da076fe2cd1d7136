/*
 * Pairs a read flag with a path string; both are fixed at construction and have no setters.
 */
package com.vallador.zw_pt.doubleflyer.entry.bus;

public class NoticeReadBus {
    private boolean read;
    private String path;

    public NoticeReadBus(boolean read, String path) {
        this.read = read;
        this.path = path;
    }

    public boolean isRead() {
        return read;
    }

    public String getPath() {
        return path;
    }
}
