/*
 * Pairs a view that takes an overtime adapter with a model that fetches its list in a single call.
 * Unlike the history contracts, it takes no page arguments.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.OverTime;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.OvertimeManagerAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

public interface OverTimeManagerContract {

    interface View extends IBaseView {

        void setAdapter(OvertimeManagerAdapter adapter);
    }

    interface Model extends IModel {

        Flowable<BaseResult<OverTime>> getOverHandleList();
    }
}
