/*
 * Carries an id, a name and a total, all set once in the constructor. With no setters, an instance
 * never changes after it is built.
 */
package com.vallador.zw_pt.doubleflyer.entry;

public class OverviewStudentTotal {
    private int id;
    private String name;
    private int total;

    public OverviewStudentTotal(int id, String name, int total) {
        this.id = id;
        this.name = name;
        this.total = total;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getTotal() {
        return total;
    }
}
