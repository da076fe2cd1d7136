/*
 * Six status values for a site; NONE stands for no status.
 */
package com.vallador.zw_pt.doubleflyer.interf;

public enum SiteStatus {
    APPLY,
    WAIT,
    USE,
    DISABLE,
    REJECT,
    NONE
}
