/*
 * Defines the custom approval home contract. The Model fetches pending approvals and approval
 * history, both as ThingsHistory Flowables, and the View shows either list through one
 * ThingsHistoryAdapter.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.ThingsHistory;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.ThingsHistoryAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

/**
 * @Description 自定义审批首页
 */

public interface CustomFlowApproveContract {
    interface View extends IBaseView{
        /**
         * @param historyAdapter 历史
         * @param isUnApprove 待审批页面
         */
        void setAdapter(ThingsHistoryAdapter historyAdapter, boolean isUnApprove);
    }

    /**
     * Both methods take the same depatmentOrId argument and return ThingsHistory, which matches
     * the isUnApprove flag the View receives to tell the two lists apart.
     */
    interface Model extends IModel{
        Flowable<BaseResult<ThingsHistory>> getProcedureApproveList(int depatmentOrId);
        Flowable<BaseResult<ThingsHistory>> getProcedureApproveHistoryList(int depatmentOrId);
    }
}
