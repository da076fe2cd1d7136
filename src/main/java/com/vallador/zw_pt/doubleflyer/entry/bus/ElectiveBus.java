/*
 * Fieldless class; an instance says nothing beyond its own type.
 */
package com.vallador.zw_pt.doubleflyer.entry.bus;

public class ElectiveBus {  //申请或处理申请之后刷新通用审核
}
