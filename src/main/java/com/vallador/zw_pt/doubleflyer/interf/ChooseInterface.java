/*
 * Lets an item expose an id, a display name and a checked flag.
 */
package com.vallador.zw_pt.doubleflyer.interf;

public interface ChooseInterface {
     int showId();

     String showName();

     boolean showChecked();

     void setShowChecked(boolean change);
}
