/*
 * Wraps the single count sent_count, exposed through a getter and a setter.
 */
package com.vallador.zw_pt.doubleflyer.entry.scores;

import java.io.Serializable;

public class SendCount implements Serializable{
    /**
     * sent_count : 1
     */

    private int sent_count;

    public int getSent_count() {
        return sent_count;
    }

    public void setSent_count(int sent_count) {
        this.sent_count = sent_count;
    }
}
