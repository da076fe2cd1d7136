/*
 * Shared read-only view of any object that supplies an integer id, a unified name, a teacher flag
 * and an integer type.
 */
package com.vallador.zw_pt.doubleflyer.entry;

public interface ISendObj {
    int getId();

    String getUnifyName();

    boolean isTeacher();

    int getType();
}
