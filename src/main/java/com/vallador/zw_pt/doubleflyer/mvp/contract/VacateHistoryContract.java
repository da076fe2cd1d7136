/*
 * Defines a paged history contract sharing VacateApproveAdapter with VacateAllHistoryContract. The
 * Model streams BaseResult<Vacate> pages for one user.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.bus.Vacate;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.VacateApproveAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

public interface VacateHistoryContract {
    interface View extends IBaseView {

        void setAdapter(VacateApproveAdapter vacateApproveAdapter, boolean hasMore);
    }

    interface Model extends IModel {
        /**
         * The userId comes before page, and both are ints.
         */
        Flowable<BaseResult<Vacate>> requestVacateHistory(int userId, int page);
    }
}
