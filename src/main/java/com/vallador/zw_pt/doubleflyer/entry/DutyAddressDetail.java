/*
 * Wraps one DutyAddressList.DataListBean under place_data, reusing the list entry type for a
 * single record.
 */
package com.vallador.zw_pt.doubleflyer.entry;

public class DutyAddressDetail {

    private DutyAddressList.DataListBean place_data;

    public DutyAddressList.DataListBean getPlace_data() {
        return place_data;
    }

    public void setPlace_data(DutyAddressList.DataListBean place_data) {
        this.place_data = place_data;
    }


}
