/*
 * One row of a sectioned list built on the adapter library's SectionEntity: either a header with
 * text or an item wrapping a ScoresPerson in the inherited field t. It adds an expand flag, a size
 * and a child list stu, so a header can carry its items for collapsing and expanding. Items are
 * equal when their persons' names match.
 */
package com.vallador.zw_pt.doubleflyer.entry.scores;

import com.chad.library.adapter.base.entity.SectionEntity;

import java.io.Serializable;
import java.util.List;

public class ScoresSection extends SectionEntity<ScoresPerson> implements Serializable {
    private boolean expand=false;
    private int size;
    private List<ScoresSection>stu;

    public ScoresSection(ScoresPerson scoresPerson) {
        super(scoresPerson);
    }
    public ScoresSection(boolean isHeader,String header) {
        super(isHeader,header);
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public boolean isExpand() {
        return expand;
    }

    public List<ScoresSection> getStu() {
        return stu;
    }

    public void setStu(List<ScoresSection> stu) {
        this.stu = stu;
    }

    /**
     * Equality needs both sides to wrap a person. Headers, whose t is null, are equal only to
     * themselves, so two headers with the same text stay distinct.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof  ScoresSection){
            ScoresSection scoresSection= (ScoresSection) obj;
            if (scoresSection.t!=null&&t!=null){
                return t.getName().equals(scoresSection.t.getName());
            }
        }
        return false;
    }

    /**
     * Kept consistent with equals: items hash by person name, with 0 for a null name, and headers
     * fall back to identity hashing.
     */
    @Override
    public int hashCode() {
        if (t != null) {
            return t.getName() == null ? 0 : t.getName().hashCode();
        }
        return super.hashCode();
    }
}
