/*
 * Contract for one salary record's breakdown. The Model fetches detail rows by salary id, and the
 * View gets the adapter together with a title.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.SalaryDetail;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.SalaryDetailAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;

import io.reactivex.Flowable;

import java.util.List;

public interface ISalaryDetailContract {
    interface IView extends IBaseView {
        /**
         * The title travels with the adapter, so both are set in one call.
         */
        void setAdapter(SalaryDetailAdapter detailAdapter, String title);
    }

    interface IModel extends com.zw.baselibrary.mvp.IModel {
        Flowable<BaseResult<List<SalaryDetail>>> getDetail(int salaryId);
    }
}
