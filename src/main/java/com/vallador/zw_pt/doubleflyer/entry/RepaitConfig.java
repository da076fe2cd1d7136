/*
 * Holds one integer, commit_value, through a plain getter and setter; it is 0 until set.
 */
package com.vallador.zw_pt.doubleflyer.entry;

public class RepaitConfig {

    /**
     * commit_value : 1
     */

    private int commit_value;

    public int getCommit_value() {
        return commit_value;
    }

    public void setCommit_value(int commit_value) {
        this.commit_value = commit_value;
    }
}
