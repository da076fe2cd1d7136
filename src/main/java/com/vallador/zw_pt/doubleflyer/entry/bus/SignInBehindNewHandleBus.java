/*
 * Groups SignInList entries into four lists: nomal, late, absent and leave. Each has its own
 * getter and setter. There is no constructor, so all four start null until set.
 */
package com.vallador.zw_pt.doubleflyer.entry.bus;

import com.vallador.zw_pt.doubleflyer.entry.SignInList;

import java.util.List;

public class SignInBehindNewHandleBus {
    private List<SignInList>nomal;
    private List<SignInList>late;
    private List<SignInList>absent;
    private List<SignInList>leave;

    public List<SignInList> getNomal() {
        return nomal;
    }

    public void setNomal(List<SignInList> nomal) {
        this.nomal = nomal;
    }

    public List<SignInList> getLate() {
        return late;
    }

    public void setLate(List<SignInList> late) {
        this.late = late;
    }

    public List<SignInList> getAbsent() {
        return absent;
    }

    public void setAbsent(List<SignInList> absent) {
        this.absent = absent;
    }

    public List<SignInList> getLeave() {
        return leave;
    }

    public void setLeave(List<SignInList> leave) {
        this.leave = leave;
    }


    /**
     * Joins each list's own toString into one line; an unset list prints as null rather than
     * throwing.
     */
    @Override
    public String toString() {
        return "SignInBehindNewHandleBus{" +
                "nomal=" + nomal +
                ", late=" + late +
                ", absent=" + absent +
                ", leave=" + leave +
                '}';
    }
}
