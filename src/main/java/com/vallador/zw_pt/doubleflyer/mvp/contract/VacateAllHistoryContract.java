/*
 * Defines a paged history contract. The Model streams BaseResult<Vacate> pages through a Flowable,
 * and the View receives a VacateApproveAdapter with a more-pages flag.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.bus.Vacate;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.VacateApproveAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

public interface VacateAllHistoryContract  {
    interface View extends IBaseView {

        void setAdapter(VacateApproveAdapter vacateApproveAdapter, boolean hasMore);
    }

    interface Model extends IModel {
        /**
         * The handleId comes before page, and both are ints.
         */
        Flowable<BaseResult<Vacate>> getVacateAllHistory(int handleId, int page);
    }
}
