/*
 * Holds an exchange id, the boolean yon and a comment. Until they are set, the id is 0, yon is
 * false and the comment is null.
 */
package com.vallador.zw_pt.doubleflyer.entry.json;

public class ApproveScheduleJson {
    private int exchange_id;
    private boolean yon;
    private String comment;

    public int getExchange_id() {
        return exchange_id;
    }

    public void setExchange_id(int exchange_id) {
        this.exchange_id = exchange_id;
    }

    public boolean isYon() {
        return yon;
    }

    public void setYon(boolean yon) {
        this.yon = yon;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }
}
