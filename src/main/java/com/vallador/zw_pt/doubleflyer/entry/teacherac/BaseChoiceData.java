/*
 * Couples an id and a name, fixed by the constructor, with a mutable choice flag that starts false
 * and changes only through setChoice.
 */
package com.vallador.zw_pt.doubleflyer.entry.teacherac;

public class BaseChoiceData {
    private int id;
    private String name;
    private boolean choice;

    public BaseChoiceData(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isChoice() {
        return choice;
    }

    public void setChoice(boolean choice) {
        this.choice = choice;
    }
}
