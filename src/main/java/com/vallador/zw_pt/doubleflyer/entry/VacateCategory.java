/*
 * Holds one list of strings under leave_type_list, stored and returned as given and null until
 * set.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import java.util.ArrayList;

public class VacateCategory {

    private ArrayList<String> leave_type_list;

    public ArrayList<String> getLeave_type_list() {
        return leave_type_list;
    }

    public void setLeave_type_list(ArrayList<String> leave_type_list) {
        this.leave_type_list = leave_type_list;
    }
}
