/*
 * Holds one integer comment_id, which reads 0 until setComment_id is called.
 */
package com.vallador.zw_pt.doubleflyer.entry;

public class Comment {
    private int comment_id;

    public int getComment_id() {
        return comment_id;
    }

    public void setComment_id(int comment_id) {
        this.comment_id = comment_id;
    }
}
