/*
 * Defines a minimal contract: the Model streams a BaseResult-wrapped ThingsClass through a
 * Flowable without taking any argument, and the View only receives a prebuilt ThingsClassAdapter.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.ThingsClass;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.ThingsClassAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

public interface ThingsClaimClassContract {
    interface View extends IBaseView {
        void setAdapter(ThingsClassAdapter adapter);
    }

    interface Model extends IModel {
        Flowable<BaseResult<ThingsClass>> getThingsClass();
    }
}
