/*
 * Pairs a view that takes a RepairHandleListAdapter with a model that fetches handled repairs one
 * page at a time.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.MineRepair;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.RepairHandleListAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

public interface RepairHandleHistoryContract {
    interface Model extends IModel {
        /**
         * Paged by page number and page size; this interface does not fix where numbering starts.
         */
        Flowable<BaseResult<MineRepair>> requestRepairHandleHistory(int page, int pageSize);
    }

    interface View extends IBaseView {
        void setAdapter(RepairHandleListAdapter repairHandleHistory);
    }
}
