/*
 * Wraps a single name string, exposed read-only through getName.
 */
package com.vallador.zw_pt.doubleflyer.entry;

public class RenameFileOrDictResult {
    String name;

    public String getName() {
        return name;
    }
}
