/*
 * Callback that passes one remark string back to the caller.
 */
package com.vallador.zw_pt.doubleflyer.interf;

public interface RemarkInterface {

    void  callback(String remark);
}
