/*
 * Pairs a repair-list view, which takes an adapter and shows handle and maintenance counts and a
 * repairman permission flag, with a model that fetches a paged list, two counts and module roles.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.Count;
import com.vallador.zw_pt.doubleflyer.entry.MineRepair;
import com.vallador.zw_pt.doubleflyer.entry.ModuleRole;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.RepairListAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

public interface RepairListContract {
    interface Model extends IModel {
        Flowable<BaseResult<MineRepair>> requestRepairList(int page, int pageSize);

        /**
         * Both count calls emit the same Count type, so mixing them up still compiles.
         */
        Flowable<BaseResult<Count>> requestRepairCount();

        Flowable<BaseResult<Count>> getMaintenanceCount();

        /**
         * Takes a String argument, unlike the int page arguments elsewhere.
         */
        Flowable<BaseResult<ModuleRole>> getModuleFunctionRoles(String repairOrder);
    }

    interface View extends IBaseView {
        /**
         * The boolean travels with the adapter, so the view learns both in one call.
         */
        void setAdapter(RepairListAdapter repairListAdapter, boolean isAnnal);

        void setHandleCount(int totalCount);

        void setMaintenanceCount(int totalCount);

        /**
         * A single boolean tells the view whether the permission is held.
         */
        void repairmanPermission(boolean hasPermission);
    }
}
