/*
 * Pairs a list position with an AttendanceMine sign-in record; either can be replaced after
 * construction through its setter.
 */
package com.vallador.zw_pt.doubleflyer.entry.bus;

import com.vallador.zw_pt.doubleflyer.entry.AttendanceMine;

public class SignInBehindBus {

    /**
     * An index supplied by the sender; nothing here checks it against any list's bounds.
     */
    private int position;
    private AttendanceMine.DataListBean.SignDataBean bean;

    public SignInBehindBus(int position, AttendanceMine.DataListBean.SignDataBean bean) {
        this.position = position;
        this.bean = bean;
    }

    public AttendanceMine.DataListBean.SignDataBean getBean() {
        return bean;
    }

    public void setBean(AttendanceMine.DataListBean.SignDataBean bean) {
        this.bean = bean;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
