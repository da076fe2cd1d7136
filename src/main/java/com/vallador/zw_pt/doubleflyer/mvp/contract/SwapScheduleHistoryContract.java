/*
 * Declares the View and Model for two history lists: an unpaged ScheduleHandle result shown
 * through ScheduleHandleAdapter, and a paged ManagerSwapScheduleHistoryEntity result shown through
 * ManagerSwapScheduleHistoryAdapter.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.ManagerSwapScheduleHistoryEntity;
import com.vallador.zw_pt.doubleflyer.entry.ScheduleHandle;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.ManagerSwapScheduleHistoryAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.ScheduleHandleAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

public interface SwapScheduleHistoryContract {
    interface View extends IBaseView {

        void setAdapter(ScheduleHandleAdapter adapter);

        /**
         * Unlike setAdapter, this takes a boolean alongside the adapter, and the implementing view
         * decides what that flag does.
         */
        void setManagerSwapAdapter(ManagerSwapScheduleHistoryAdapter adapter, boolean flag);

    }

    interface Model extends IModel {

        Flowable<BaseResult<ScheduleHandle>> getSwapScheduleHistory();

        /**
         * Paged by pageNum and pageSize, while getSwapScheduleHistory takes no arguments at all.
         */
        Flowable<BaseResult<ManagerSwapScheduleHistoryEntity>> getManagerSwapScheduleHistory(int pageNum, int pageSize);
    }
}
