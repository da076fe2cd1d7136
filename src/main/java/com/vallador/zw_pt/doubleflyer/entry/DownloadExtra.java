/*
 * Holds one name string, set at construction or later, in a Serializable object.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import java.io.Serializable;

public class DownloadExtra implements Serializable {
    /**
     * Fixed at 1, so serialized copies keep loading after changes the runtime treats as
     * compatible.
     */
    private static final long serialVersionUID = 1L;
    private String name;

    public DownloadExtra(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
