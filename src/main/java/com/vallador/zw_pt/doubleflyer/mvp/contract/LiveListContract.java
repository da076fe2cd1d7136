/*
 * Contract for a paged live list with delete. The Model fetches pages filtered by a status string
 * and deletes by id, and the View takes the adapter, a pageable flag and a signal that refresh has
 * finished.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.LiveListData;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.LiveListAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

public interface LiveListContract {
    interface Model extends IModel {
        /**
         * statusStr is free text, so the values it accepts are set by the implementation.
         */
        Flowable<BaseResult<LiveListData>> getLiveList(int pageIndex, int pageSize, String statusStr);
        Flowable<BaseResult> deleteLive(int id);
    }

    interface View extends IBaseView {
        void setAdapter(LiveListAdapter adapter, boolean pageable);
        void finishRefresh();
    }
}
