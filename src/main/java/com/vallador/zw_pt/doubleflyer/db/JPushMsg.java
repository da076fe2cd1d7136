/*
 * Holds one push notification record for a receiver: sender and receiver identities and roles,
 * school, a service type with its related id and operation, display text, a remind time string and
 * a read flag. PushDao stores and queries these records by receiver, sender, school and service
 * key. Every field has a plain getter and setter. is_cc is kept as a raw string with a separate
 * boolean view.
 */
package com.vallador.zw_pt.doubleflyer.db;

public class JPushMsg {

    /**
     * Every PushDao lookup and update takes this as its first argument.
     */
    private int receiver_id;

    private int id;

    /**
     * Filtered by PushDao.queryNoRead and changed through updatePush.
     */
    private boolean read;

    private String description;
    /**
     * Kept as text; nothing here parses it.
     */
    private String remind_time;
    private String title;
    private String sender_name;
    private String service_title;
    private int sender_id;
    private int school_id;
    private String service;
    private String receiver_role;
    private String receiver_name;
    private String operate;
    private String sender_role;
    /**
     * Together with receiver_id and service, this identifies a message for PushDao delete and
     * update.
     */
    private int service_relative_id;

    /**
     * Raw string as received; getIs_cc returns it unchanged.
     */
    private String is_cc;

    public String getIs_cc() {
        return is_cc;
    }

    public boolean isIs_cc() {
        // Only exactly "true" or "T" count. The match is case-sensitive, so "True" or "t" give
        // false. Null also gives false, because equals is called on the literal.
        return "true".equals(is_cc) || "T".equals(is_cc);
    }

    public void setIs_cc(String is_cc) {
        this.is_cc = is_cc;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public int getReceiver_id() {
        return receiver_id;
    }

    public void setReceiver_id(int receiver_id) {
        this.receiver_id = receiver_id;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getRemind_time() {
        return remind_time;
    }

    public void setRemind_time(String remind_time) {
        this.remind_time = remind_time;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSender_name() {
        return sender_name;
    }

    public void setSender_name(String sender_name) {
        this.sender_name = sender_name;
    }

    public String getService_title() {
        return service_title;
    }

    public void setService_title(String service_title) {
        this.service_title = service_title;
    }

    public int getSender_id() {
        return sender_id;
    }

    public void setSender_id(int sender_id) {
        this.sender_id = sender_id;
    }

    public int getSchool_id() {
        return school_id;
    }

    public void setSchool_id(int school_id) {
        this.school_id = school_id;
    }

    public String getService() {
        return service;
    }

    public void setService(String service) {
        this.service = service;
    }

    public String getReceiver_role() {
        return receiver_role;
    }

    public void setReceiver_role(String receiver_role) {
        this.receiver_role = receiver_role;
    }

    public String getReceiver_name() {
        return receiver_name;
    }

    public void setReceiver_name(String receiver_name) {
        this.receiver_name = receiver_name;
    }

    public String getOperate() {
        return operate;
    }

    public void setOperate(String operate) {
        this.operate = operate;
    }

    public String getSender_role() {
        return sender_role;
    }

    public void setSender_role(String sender_role) {
        this.sender_role = sender_role;
    }

    public int getService_relative_id() {
        return service_relative_id;
    }

    public void setService_relative_id(int service_relative_id) {
        this.service_relative_id = service_relative_id;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * id, read and is_cc are left out of this text.
     */
    @Override
    public String toString() {
        return "JPushMsg{" +
                "receiver_id=" + receiver_id +
                ", description='" + description + '\'' +
                ", remind_time='" + remind_time + '\'' +
                ", title='" + title + '\'' +
                ", sender_name='" + sender_name + '\'' +
                ", service_title='" + service_title + '\'' +
                ", sender_id=" + sender_id +
                ", school_id=" + school_id +
                ", service='" + service + '\'' +
                ", receiver_role='" + receiver_role + '\'' +
                ", receiver_name='" + receiver_name + '\'' +
                ", operate='" + operate + '\'' +
                ", sender_role='" + sender_role + '\'' +
                ", service_relative_id=" + service_relative_id +
                '}';
    }
}
