/*
 * Holds a single integer, commit_value, with a getter and setter and no range check.
 */
package com.vallador.zw_pt.doubleflyer.entry;

public class CourseConfig {
    private int commit_value;

    public int getCommit_value() {
        return commit_value;
    }

    public void setCommit_value(int commit_value) {
        this.commit_value = commit_value;
    }
}
