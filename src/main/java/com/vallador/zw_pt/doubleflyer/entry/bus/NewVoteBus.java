package com.vallador.zw_pt.doubleflyer.entry.bus;

/**
 * Covers both vote and activity edits, and carries nothing that says which.
 */
public class NewVoteBus {  //编辑投票回来 动态列表刷新
    //编辑活动完刷新动态列表
}
