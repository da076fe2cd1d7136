package com.vallador.zw_pt.doubleflyer.entry.bus;

/**
 * No fields: create and edit post the same event.
 */
public class QuestionBus {

    //新建或编辑提问回来 问答列表刷新
}
