/*
 * Pairs a view that takes a pager adapter with a model that fetches repair config and the list of
 * repairs to handle.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.MineRepair;
import com.vallador.zw_pt.doubleflyer.entry.RepaitConfig;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.FragmentPagerAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

public interface RepairHandleListContract {
    interface Model extends IModel {
        Flowable<BaseResult<RepaitConfig>> getRepairConfig();

        /**
         * Takes no paging arguments, unlike the history requests that take page and pageSize.
         */
        Flowable<BaseResult<MineRepair>> requestRepairHandleList();
    }

    interface View extends IBaseView {
        /**
         * This FragmentPagerAdapter is the class from the project's ui.adapter package.
         */
        void setAdapter(FragmentPagerAdapter repairHandleAdapter);
    }
}
