/*
 * Splits a paged view-history screen into a model and a view. The model fetches
 * ResouresViewHistory from a caller-built parameter map, and deletes entries named by a single
 * String of ids. The view receives the adapter with first-page and next-page flags, and new or
 * added lists of HistoriesBean. It is also told of a successful delete or of no data.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.ResouresViewHistory;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.ResourceViewHistoryAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

public interface ResourceViewHistoryContract {
    interface View extends IBaseView{
        void setAdapter(ResourceViewHistoryAdapter adapter, boolean isFirstPage, boolean hasNextPage);
        void deleteSuccess();
        void noData();

        void setNewDecor(List<ResouresViewHistory.HistoriesBean> histories);

        void addDecor(List<ResouresViewHistory.HistoriesBean> histories);
    }
    interface Model extends IModel{
        Flowable<BaseResult<ResouresViewHistory>> getResourceViewHistory(Map<String, Object> map);

        Flowable<BaseResult> deleteResourceViewHistory(String historyIds);
    }
}
