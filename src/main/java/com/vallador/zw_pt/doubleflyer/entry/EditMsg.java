/*
 * Pairs a JPushMsg with a select flag; the constructor takes both, and setters let the flag change
 * without replacing the message object.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import com.vallador.zw_pt.doubleflyer.db.JPushMsg;

public class EditMsg {
    private boolean select;
    private JPushMsg msg;



    public EditMsg(JPushMsg msg, boolean select) {
        this.msg = msg;
        this.select = select;
    }

    public JPushMsg getMsg() {
        return msg;
    }

    public void setMsg(JPushMsg msg) {
        this.msg = msg;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

}
