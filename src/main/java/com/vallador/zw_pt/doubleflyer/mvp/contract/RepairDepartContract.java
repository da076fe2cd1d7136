/*
 * Pairs a view that takes a RepairRoleAdapter and a list of Approver entries with a model that
 * fetches a RepairApplyObj for given module roles.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.Approver;
import com.vallador.zw_pt.doubleflyer.entry.RepairApplyObj;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.RepairRoleAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

import java.util.List;

public interface RepairDepartContract {
    interface Model extends IModel {
        /**
         * Same result type as requestRole in RepairApplyContract, but this one takes an int of
         * module roles.
         */
        Flowable<BaseResult<RepairApplyObj>> requestRole(int moduleRoles);
    }

    interface View extends IBaseView {
        void setAdapter(RepairRoleAdapter repairRoleAdapter);

        /**
         * Receives a plain list of Approver entries rather than a wrapped result.
         */
        void setResult(List<Approver> dataList);
    }
}
