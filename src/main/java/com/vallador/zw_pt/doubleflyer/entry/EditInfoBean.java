/*
 * Holds a list of message ids as boxed Integers; the list is stored and returned as given, and can
 * be null.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import java.util.List;

public class EditInfoBean {
    private List<Integer> message_ids;

    public List<Integer> getMessage_ids() {
        return message_ids;
    }

    public void setMessage_ids(List<Integer> message_ids) {
        this.message_ids = message_ids;
    }
}
