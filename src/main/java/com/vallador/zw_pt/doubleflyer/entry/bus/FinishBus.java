package com.vallador.zw_pt.doubleflyer.entry.bus;

/**
 * No fields. A single post covers both closing details and refreshing home.
 */
public class FinishBus {
    //finish掉课程详情 刷新首页
}
