package com.vallador.zw_pt.doubleflyer.entry.bus;

/**
 * Signal with no payload. Receivers reload the student list themselves.
 */
public class IsUpdateStuEva {  //一学期评语小结回来 刷新 学生操作界面列表
}
