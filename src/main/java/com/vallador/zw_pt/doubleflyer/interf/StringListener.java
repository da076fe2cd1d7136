/*
 * Callback that passes one string, whose parameter is named date.
 */
package com.vallador.zw_pt.doubleflyer.interf;

public interface StringListener {
     void callback(String date);
}
