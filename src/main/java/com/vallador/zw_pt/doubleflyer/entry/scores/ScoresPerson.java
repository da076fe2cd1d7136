/*
 * One student entry for the sectioned notice list: name, the student's parents as
 * ParentInfoListBean entries and a read flag. ScoresSection uses the name for equals and hashCode.
 */
package com.vallador.zw_pt.doubleflyer.entry.scores;

import com.vallador.zw_pt.doubleflyer.entry.scores.ScoresStatusSms.DataListBean.ParentInfoListBean;

import java.io.Serializable;
import java.util.List;

public class ScoresPerson implements Serializable {
    private String name;
    private List<ParentInfoListBean> parents;
    private boolean read;

    public ScoresPerson(String name, List<ParentInfoListBean> parents, boolean read) {
        this.name = name;
        this.parents = parents;
        this.read = read;
    }

    public String getName() {
        return name;
    }

    /**
     * Changing the name of a person already wrapped in a ScoresSection that sits in a hash-based
     * collection changes that section's hash and breaks lookups.
     */
    public void setName(String name) {
        this.name = name;
    }

    public List<ParentInfoListBean> getParents() {
        return parents;
    }

    public void setParents(List<ParentInfoListBean> parents) {
        this.parents = parents;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }
}
