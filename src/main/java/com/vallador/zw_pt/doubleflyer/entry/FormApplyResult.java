/*
 * Carries two ints, an id and a person count, each defaulting to 0 until its setter is called.
 */
package com.vallador.zw_pt.doubleflyer.entry;

public class FormApplyResult {
    private int id;
    private int person_num;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPerson_num() {
        return person_num;
    }

    public void setPerson_num(int person_num) {
        this.person_num = person_num;
    }
}
