/*
 * One page of JPushMsg rows: page_num and count are kept beside the rows list, and nothing here
 * checks that count matches the list size or that rows is non-null.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import com.vallador.zw_pt.doubleflyer.db.JPushMsg;

import java.util.List;

public class WaitApprove {
    private int page_num;
    private int count;
    private List<JPushMsg> rows;

    public int getPage_num() {
        return page_num;
    }

    public void setPage_num(int page_num) {
        this.page_num = page_num;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<JPushMsg> getRows() {
        return rows;
    }

    public void setRows(List<JPushMsg> rows) {
        this.rows = rows;
    }
}
