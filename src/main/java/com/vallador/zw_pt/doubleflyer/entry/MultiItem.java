/*
 * Declares one method for items that report an int position.
 */
package com.vallador.zw_pt.doubleflyer.entry;

public interface MultiItem {
    public int getPosition();
}
