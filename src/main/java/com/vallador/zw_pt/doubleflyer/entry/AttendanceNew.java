/*
 * Flat record of an int id, a publisher name, a publish time kept as a raw string and an int
 * person count, with accessors only and no checks.
 */
package com.vallador.zw_pt.doubleflyer.entry;

public class AttendanceNew {
    private int id;
    private String publisher_name;
    private String publish_time;
    /**
     * This defaults to 0 when not set, with no sign or range check.
     */
    private int person_num;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public int getPerson_num() {
        return person_num;
    }

    public void setPerson_num(int person_num) {
        this.person_num = person_num;
    }
}
