/*
 * Holds three counters. total is stored as given and not computed from comment_num and
 * message_num, so nothing here keeps it equal to their sum.
 */
package com.vallador.zw_pt.doubleflyer.entry;

public class CommentsAuditCount {
    private int comment_num;
    private int message_num;
    private int total;

    public int getComment_num() {
        return comment_num;
    }

    public void setComment_num(int comment_num) {
        this.comment_num = comment_num;
    }

    public int getMessage_num() {
        return message_num;
    }

    public void setMessage_num(int message_num) {
        this.message_num = message_num;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
