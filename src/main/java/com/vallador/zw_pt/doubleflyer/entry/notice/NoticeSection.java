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
     * Two sections are equal when they are the same section, or when both wrap a person and the
     * names match. Header sections have no person, so they equal only themselves. Two people who
     * share a name count as equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NoticeSection)) {
            return false;
        }
        NoticeSection section = (NoticeSection) obj;
        // Null names match only other null names.
        if (section.t != null && t != null && (t.getName() == null ? section.t.getName() == null
                : t.getName().equals(section.t.getName()))) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (t == null) {
            return System.identityHashCode(this);
        }
        return t.getName() == null ? 0 : t.getName().hashCode();
    }
}
