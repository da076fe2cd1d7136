/*
 * Pairs a view that takes a RepairHandleListAdapter with a model that fetches the maintenance
 * repair list.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.MineRepair;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.RepairHandleListAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

public interface RepairMaintenanceListContract {
    interface Model extends IModel {
        /**
         * Takes no paging arguments, unlike the method of the same name in
         * RepairMaintenanceHistoryContract.
         */
        Flowable<BaseResult<MineRepair>> getRepairMaintenanceList();
    }

    interface View extends IBaseView {
        void setAdapter(RepairHandleListAdapter mineRepairmanAdapter);
    }
}
