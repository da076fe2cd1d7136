/*
 * Defines the View and Model roles for a list screen. The Model streams a BaseResult-wrapped
 * ThingsClaim list and a Count through Flowables. The View is handed a ready ThingsClaimAdapter
 * and an int.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.Count;
import com.vallador.zw_pt.doubleflyer.entry.ThingsClaim;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.ThingsClaimAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

public interface ThingsApplyListContract {
    interface View extends IBaseView {

        /**
         * The adapter arrives fully built, so the view only has to attach it.
         */
        void setAdapter(ThingsClaimAdapter thingsClaimAdapter);
        void setCount(int roleId);
    }

    interface Model extends IModel {
        Flowable<BaseResult<ThingsClaim>> getMineThingsApplyList();

        Flowable<BaseResult<Count>> getHandleThingsCount();
    }
}
