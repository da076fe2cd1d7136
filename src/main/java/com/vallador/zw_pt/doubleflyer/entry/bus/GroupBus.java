/*
 * Wraps one teacher flag, fixed at construction with no setter.
 */
package com.vallador.zw_pt.doubleflyer.entry.bus;

public class GroupBus {
    private boolean teacher;

    public GroupBus(boolean teacher) {
        this.teacher = teacher;
    }

    public boolean isTeacher() {
        return teacher;
    }
}
