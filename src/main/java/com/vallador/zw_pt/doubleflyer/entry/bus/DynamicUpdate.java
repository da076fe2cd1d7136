package com.vallador.zw_pt.doubleflyer.entry.bus;

/**
 * No payload, and one event type drives both list refreshes.
 */
public class DynamicUpdate {  //发布动态后通知 动态列表刷新 更新列表和更新看过此班的列表
}
