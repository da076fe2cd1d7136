/*
 * Pairs a view that takes an overtime adapter and a flag with a model that fetches one page of
 * overtime history by page number and size.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.OverTime;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.OvertimeManagerAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

public interface OverTimeHistoryContract {

    interface View extends IBaseView {

        void setAdapter(OvertimeManagerAdapter adapter, boolean flag);
    }

    interface Model extends IModel {
        Flowable<BaseResult<OverTime>> getOverTimeHistory(int currentPage, int pageSize);
    }
}
