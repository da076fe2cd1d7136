/*
 * Contract for a paged salary list. The Model fetches one page, and the View receives the adapter
 * and whether more pages remain.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.SalaryList;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.SalaryListAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;

import io.reactivex.Flowable;

public interface ISalaryListContract {
    interface IView extends IBaseView {
        void setAdapter(SalaryListAdapter salaryListAdapter, boolean noMore);
    }

    interface IModel extends com.zw.baselibrary.mvp.IModel {
        /**
         * Takes pageNum then pageIndex, and since both are ints, swapping them still compiles.
         */
        Flowable<BaseResult<SalaryList>> getList(int pageNum, int pageIndex);

    }
}
