/*
 * Defines the approval record contract. The Model loads one page of CustomFlowList records, and
 * the View receives the list adapter.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.CustomFlowList;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.CustomFlowListAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

/**
 * @Description 审批记录
 */

public interface CustomFLowRecordContract {
    interface View extends IBaseView{
        /**
         * 更新Adapter
         */
        void setAdapter(CustomFlowListAdapter customFlowListAdapter);
    }

    /**
     * getCustomeFlowRecord takes id, documented as the page number, and pageSize, which sets how
     * many records a page holds, so paging is driven by the caller.
     */
    interface Model extends IModel{

        /**
         * 获取审批记录
         * @param id 页数
         */
        Flowable<BaseResult<CustomFlowList>> getCustomeFlowRecord(int id,int pageSize);
    }
}
