package com.vallador.zw_pt.doubleflyer.entry;

import com.vallador.zw_pt.doubleflyer.db.JPushMsg;

import java.util.List;

/**
 * Gson model with two JPushMsg lists. Either list is null when its key is absent from the JSON.
 */
public class InfoSync {
    private List<JPushMsg> todo_rows;
    private List<JPushMsg> unsyn_rows;

    public List<JPushMsg> getTodo_rows() {
        return todo_rows;
    }

    public void setTodo_rows(List<JPushMsg> todo_rows) {
        this.todo_rows = todo_rows;
    }

    public List<JPushMsg> getUnsyn_rows() {
        return unsyn_rows;
    }

    public void setUnsyn_rows(List<JPushMsg> unsyn_rows) {
        this.unsyn_rows = unsyn_rows;
    }
}
