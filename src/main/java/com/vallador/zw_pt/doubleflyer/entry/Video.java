/*
 * Describes one video by name, path and size, plus a checked flag that is plain mutable state,
 * false by default and changed only through setChecked.
 */
package com.vallador.zw_pt.doubleflyer.entry;

public class Video {
    private String name;
    private String path;
    /**
     * A long, so values beyond the int range still fit.
     */
    private long size;
    private boolean checked;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
