/*
 * Callback with no arguments that only signals an event to the implementer.
 */
package com.vallador.zw_pt.doubleflyer.interf;

public interface PraiseInterface {
    void callback();
}
