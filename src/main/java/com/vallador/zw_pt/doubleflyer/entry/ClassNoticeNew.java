/*
 * Flat record of an int id, an int publisher id, a publisher name and a publish time kept as a raw
 * string, with accessors only and no parsing or checks.
 */
package com.vallador.zw_pt.doubleflyer.entry;

public class ClassNoticeNew {
    private int id;
    /**
     * This defaults to 0 when not set, like id.
     */
    private int publisher_id;
    private String publisher_name;
    private String publish_time;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPublisher_id() {
        return publisher_id;
    }

    public void setPublisher_id(int publisher_id) {
        this.publisher_id = publisher_id;
    }

    public String getPublisher_name() {
        return publisher_name;
    }

    public void setPublisher_name(String publisher_name) {
        this.publisher_name = publisher_name;
    }

    public String getPublish_time() {
        return publish_time;
    }

    public void setPublish_time(String publish_time) {
        this.publish_time = publish_time;
    }
}
