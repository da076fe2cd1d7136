package com.vallador.zw_pt.doubleflyer.entry.notice;

import com.chad.library.adapter.base.entity.SectionEntity;

import java.io.Serializable;
import java.util.List;

public class NoticeSection extends SectionEntity<NoticePerson> implements Serializable {
    /**
     * Sections start expanded.
     */
    private boolean expand = true;
    private int size;

    public NoticeSection(NoticePerson noticePerson) {
        super(noticePerson);
    }

    public NoticeSection(boolean isHeader, String header) {
        super(isHeader, header);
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

    private List<NoticeSection> stu;

    public List<NoticeSection> getStu() {
        return stu;
    }

    public void setStu(List<NoticeSection> stu) {
        this.stu = stu;
    }

    /**
     * Two sections are equal only when both wrap a person and the names match. Header sections
     * have no person, so they never equal anything, not even themselves. Two people who share a
     * name count as equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof NoticeSection)) {
            return false;
        }
        NoticeSection section = (NoticeSection) obj;
        // If this section's person has a null name, getName().equals throws NullPointerException.
        if (section.t != null && t != null && t.getName().equals(section.t.getName())) {
            return true;
        }
        return false;
    }
}
