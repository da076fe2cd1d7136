/*
 * Pairs the teacher and parent halves of an address book in one value. The constructor sets both,
 * and either setter may replace one later; neither is checked for null.
 */
package com.vallador.zw_pt.doubleflyer.entry;

public class AddressList {
    private AddressListTeacher teacher;
    private AddressListParent parent;

    public AddressList(AddressListTeacher teacher, AddressListParent parent) {
        this.teacher = teacher;
        this.parent = parent;
    }

    public AddressListTeacher getTeacher() {
        return teacher;
    }

    public void setTeacher(AddressListTeacher teacher) {
        this.teacher = teacher;
    }

    public AddressListParent getParent() {
        return parent;
    }

    public void setParent(AddressListParent parent) {
        this.parent = parent;
    }
}
