package com.vallador.zw_pt.doubleflyer.entry.bus;

/**
 * One empty type serves both the create and the delete refresh.
 */
public class NewTaskBus {  //新建任务回来 更新数据  //任务删除时更新列表
}
