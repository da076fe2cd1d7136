package com.vallador.zw_pt.doubleflyer.entry.bus;

/**
 * Signal only. Receivers must reload the lists by themselves.
 */
public class EditorEva {  //编辑成长评语回来 刷新每个学生的成长列表
}
