/*
 * Immutable pair of a count and a submitted flag, set only through the constructor and read
 * through getters.
 */
package com.vallador.zw_pt.doubleflyer.entry.bus;

public class HomeworkSubmitNum {
    private int num;
    private boolean submit;

    public HomeworkSubmitNum(int num, boolean submit) {
        this.num = num;
        this.submit = submit;
    }

    public int getNum() {
        return num;
    }

    public boolean isSubmit() {
        return submit;
    }
}
