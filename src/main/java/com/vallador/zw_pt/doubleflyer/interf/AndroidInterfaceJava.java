/*
 * Callback interface with one method that asks the implementer to log in again.
 */
package com.vallador.zw_pt.doubleflyer.interf;

public interface AndroidInterfaceJava {
    void reLogin();
}
