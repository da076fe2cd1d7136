/*
 * Groups one int status and one reply text, to apply to a list of integer ids, with plain
 * accessors.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import java.util.List;

public class AuditThingsClaimBean {
    private int status;
    private String reply_content;
    /**
     * This list is null until set. It is stored as given, with no check that it has entries or
     * that its ids are unique.
     */
    private List<Integer> apply_ids;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getReply_content() {
        return reply_content;
    }

    public void setReply_content(String reply_content) {
        this.reply_content = reply_content;
    }

    public List<Integer> getApply_ids() {
        return apply_ids;
    }

    public void setApply_ids(List<Integer> apply_ids) {
        this.apply_ids = apply_ids;
    }
}
