/*
 * Defines a list contract. The Model streams Vacate pages filtered by status along with a Count.
 * The View takes the adapter with a load-more flag and two separate counts.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.Count;
import com.vallador.zw_pt.doubleflyer.entry.bus.Vacate;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.VacateListAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

public interface VacateListContract {
    interface View extends IBaseView {

        void setAdapter(VacateListAdapter adapter,boolean isLoadMore);

        /**
         * setHandleCount and setCount are separate calls, so each count can be updated alone.
         */
        void setHandleCount(int count);

        /**
         * This is the only View method here that returns a value, so callers read a flag from the
         * view as well as pushing data to it.
         */
        boolean isAdmin();

        void setCount(int count);
    }

    interface Model extends IModel {
        Flowable<BaseResult<Vacate>> requestVacateList(int status, int page);

        Flowable<BaseResult<Count>> requestVacateCount();
    }
}
