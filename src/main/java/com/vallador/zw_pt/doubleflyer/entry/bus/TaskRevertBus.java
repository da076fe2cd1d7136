package com.vallador.zw_pt.doubleflyer.entry.bus;

/**
 * Carries no reply data. Subscribers match only on its type.
 */
public class TaskRevertBus {  //作业布置模块的任务详情旁边点击任务回复 通知 回复列表刷新
}
