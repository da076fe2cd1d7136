/*
 * Splits score-notice recipients into three groups: not read, read and waiting. Each group has a
 * count and a list of ScoresSection rows that can feed a sectioned list. Counts and lists are set
 * separately, and nothing here ties a count to its list's size, so callers must keep them in step.
 * Unlike the other classes in this package, it does not implement Serializable.
 */
package com.vallador.zw_pt.doubleflyer.entry.scores;

import java.util.List;

public class ScoresPeople {
    /**
     * Count of the parentNoRead group, kept apart from that list; parentReadNum and parentWaitNum
     * pair with their lists the same way.
     */
    private int parentNoReadNum;
    private int parentReadNum;
    private int parentWaitNum;
    private List<ScoresSection> parentNoRead;
    private List<ScoresSection> parentRead;
    private List<ScoresSection> parentWait;

    public int getParentWaitNum() {
        return parentWaitNum;
    }

    public void setParentWaitNum(int parentWaitNum) {
        this.parentWaitNum = parentWaitNum;
    }

    public List<ScoresSection> getParentWait() {
        return parentWait;
    }

    public void setParentWait(List<ScoresSection> parentWait) {
        this.parentWait = parentWait;
    }

    public int getParentReadNum() {
        return parentReadNum;
    }

    public void setParentReadNum(int parentReadNum) {
        this.parentReadNum = parentReadNum;
    }

    public int getParentNoReadNum() {
        return parentNoReadNum;
    }

    public void setParentNoReadNum(int parentNoReadNum) {
        this.parentNoReadNum = parentNoReadNum;
    }

    public List<ScoresSection> getParentRead() {
        return parentRead;
    }

    public void setParentRead(List<ScoresSection> parentRead) {
        this.parentRead = parentRead;
    }

    public List<ScoresSection> getParentNoRead() {
        return parentNoRead;
    }

    public void setParentNoRead(List<ScoresSection> parentNoRead) {
        this.parentNoRead = parentNoRead;
    }
}
