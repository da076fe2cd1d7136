package com.vallador.zw_pt.doubleflyer.entry.bus;

/**
 * Carries no data about the new notice. Only its type is matched.
 */
public class NewsUpdate {  //新增通知成功时 更新通知里的列表
}
