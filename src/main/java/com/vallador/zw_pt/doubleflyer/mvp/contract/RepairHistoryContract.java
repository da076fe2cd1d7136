/*
 * Pairs a view that takes a RepairListAdapter with a model that fetches repair history one page at
 * a time.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.MineRepair;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.RepairListAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

public interface RepairHistoryContract {
    interface Model extends IModel {
        /**
         * Takes page and pageSize, in that order, and emits one MineRepair per call.
         */
        Flowable<BaseResult<MineRepair>> requestRepairHistory(int page, int pageSize);
    }

    interface View extends IBaseView {

        void setAdapter(RepairListAdapter repairHistoryAdapter);
    }
}
