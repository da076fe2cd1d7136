/*
 * Plain data holder whose snake_case field names match JSON keys of the same spelling when bound
 * by field name, as Gson does.
 */
package com.zw_pt.doubleflyparents.entry;

/**
 * 工作台某个功能的未读消息数
 */
public class UnreadMessage {

    /**
     * 功能 id，对应工作台菜单项的 id
     */
    private int id;
    /**
     * An int, so the count reads 0 when it was never set.
     */
    private int message_count;
    private String service;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getMessage_count() {
        return message_count;
    }

    public void setMessage_count(int message_count) {
        this.message_count = message_count;
    }

    public String getService() {
        return service;
    }

    public void setService(String service) {
        this.service = service;
    }
}
