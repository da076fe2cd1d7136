package com.vallador.zw_pt.doubleflyer.entry.bus;

/**
 * Generic signal with no fields, so it cannot name which list to refresh.
 */
public class UpdateListBus {  //回来之后 刷新列表
}
