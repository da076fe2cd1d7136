package com.vallador.zw_pt.doubleflyer.entry.bus;

/**
 * Pure signal: it carries nothing about which item was deleted.
 */
public class DynamicDelBus {  // 动态删除后 通知动态列表刷新
}
