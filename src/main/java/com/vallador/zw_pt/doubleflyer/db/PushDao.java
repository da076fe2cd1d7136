/*
 * Declares storage for JPushMsg records. Lookups narrow by receiver alone, by receiver and school,
 * or by receiver, sender and school. The receiver, service and related-id triple identifies a
 * message for deletion, read-state updates and a full rewrite, and operate further narrows the
 * single-record lookup.
 */
package com.vallador.zw_pt.doubleflyer.db;

import java.util.List;

public interface PushDao {
    void insertPush(JPushMsg... pushes);

    void delete(JPushMsg push);

    void delete(int receiver_id, String service, int service_relative_id);

    List<JPushMsg> queryAll(int receiver_id, int sender_id, int school_id);

    List<JPushMsg> queryAll(int receiver_id, int school_id);

    List<JPushMsg> queryAll(int receiver_id);

    JPushMsg queryAll(int receiver_id, String service, int service_relative_id, String operate);

    List<JPushMsg> queryNoRead(int receiver_id, boolean isRead);

    void updatePush(int receiver_id, String service, int service_relative_id, boolean isRead);

    void updatePush(int receiver_id, String service, int service_relative_id, boolean isRead, String description, String remind_time, String title, String sender_name, String service_title, int sender_id, int school_id, String receiver_role, String receiver_name, String operate, String sender_role);
}
