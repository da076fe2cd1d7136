/*
 * Holds one integer setting, select_auditor_value, which reads 0 until its setter is called.
 */
package com.vallador.zw_pt.doubleflyer.entry;

public class AuthorityConfig {

    private int select_auditor_value;

    public int getSelect_auditor_value() {
        return select_auditor_value;
    }

    public void setSelect_auditor_value(int select_auditor_value) {
        this.select_auditor_value = select_auditor_value;
    }
}
