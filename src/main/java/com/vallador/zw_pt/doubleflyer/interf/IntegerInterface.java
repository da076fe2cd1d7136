/*
 * Callback that passes a single int position back to the caller.
 */
package com.vallador.zw_pt.doubleflyer.interf;

public interface IntegerInterface {
     void callback(int pos);
}
