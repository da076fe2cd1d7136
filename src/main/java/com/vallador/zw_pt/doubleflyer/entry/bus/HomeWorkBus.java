package com.vallador.zw_pt.doubleflyer.entry.bus;

/**
 * Several homework screens share this type, and receivers cannot tell which screen posted it.
 */
public class HomeWorkBus {  //编辑评阅回来刷新
    // 作业布置点击时
    // 作业布置进编辑的时候通知 作业选择弹窗刷新
    // 作业批阅列表进入详情通知作业批阅列表刷新
}
