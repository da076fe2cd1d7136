/*
 * Bundles two lists, one of Group and one of ParentClass from the mvp model package. Both are set
 * and read as whole lists without copying.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import com.vallador.zw_pt.doubleflyer.entry.depart.Group;

import java.util.List;

public class ParentPeople {
    private List<Group> groups;
    private List<com.vallador.zw_pt.doubleflyer.mvp.model.ParentClass> students;

    public List<Group> getGroups() {
        return groups;
    }

    public void setGroups(List<Group> groups) {
        this.groups = groups;
    }

    public List<com.vallador.zw_pt.doubleflyer.mvp.model.ParentClass> getStudents() {
        return students;
    }

    public void setStudents(List<com.vallador.zw_pt.doubleflyer.mvp.model.ParentClass> students) {
        this.students = students;
    }
}
