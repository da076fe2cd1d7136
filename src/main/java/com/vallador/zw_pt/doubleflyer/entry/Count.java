/*
 * Holds an integer count and a list of integers named audit_abled_procedure_list. The count reads
 * 0 and the list null until set, and nothing ties the count to the list's size.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import java.util.List;

public class Count {
    private int count;
    private List<Integer> audit_abled_procedure_list;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<Integer> getAudit_abled_procedure_list() {
        return audit_abled_procedure_list;
    }

    public void setAudit_abled_procedure_list(List<Integer> audit_abled_procedure_list) {
        this.audit_abled_procedure_list = audit_abled_procedure_list;
    }
}
