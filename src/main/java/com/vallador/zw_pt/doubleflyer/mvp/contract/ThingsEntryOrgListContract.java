/*
 * Defines a contract whose Model streams a ThingsEntryOrgList through a Flowable and whose View
 * receives a prebuilt ThingsEntryOrgListAdapter.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.ThingsEntryOrgList;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.ThingsEntryOrgListAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

public interface ThingsEntryOrgListContract {
    interface View extends IBaseView {
        void setAdapter(ThingsEntryOrgListAdapter orgListAdapter);
    }

    interface Model extends IModel {
        /**
         * The single argument, named page, is a String, the same type ThingsClaimListContract uses
         * for orgId on a method of the same name.
         */
        Flowable<BaseResult<ThingsEntryOrgList>>  getThingsEntryOrgList(String page);
    }
}
