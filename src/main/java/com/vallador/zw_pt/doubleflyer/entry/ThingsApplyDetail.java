/*
 * Wraps one ThingsApply.DataListBean, exposed only through a getter.
 */
package com.vallador.zw_pt.doubleflyer.entry;

//情况申请详细信息
public class ThingsApplyDetail {

    private ThingsApply.DataListBean apply_data;

    public ThingsApply.DataListBean getApply_data() {
        return apply_data;
    }

}
