/*
 * Carries one integer, like_id, through a plain getter and setter.
 */
package com.vallador.zw_pt.doubleflyer.entry;

public class PraiseId {

    /**
     * like_id : 69782
     */

    private int like_id;

    public int getLike_id() {
        return like_id;
    }

    public void setLike_id(int like_id) {
        this.like_id = like_id;
    }
}
