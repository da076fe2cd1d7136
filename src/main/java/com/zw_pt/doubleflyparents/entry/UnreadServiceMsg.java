/*
 * Wraps the unread counts in one list field, which stays null until set; the getter returns the
 * stored list itself.
 */
package com.zw_pt.doubleflyparents.entry;

import java.util.List;

/**
 * 各功能的未读消息列表
 */
public class UnreadServiceMsg {

    private List<UnreadMessage> unread_message_list;

    public List<UnreadMessage> getUnread_message_list() {
        return unread_message_list;
    }

    public void setUnread_message_list(List<UnreadMessage> unread_message_list) {
        this.unread_message_list = unread_message_list;
    }
}
