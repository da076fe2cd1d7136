/*
 * Pairs a view that redraws from an overtime list item with a model that loads one request's
 * details by id and revokes that request by the same id.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.OverTime;
import com.vallador.zw_pt.doubleflyer.entry.OverTimeDetails;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

public interface OverTimeDetailContract {

    interface View extends IBaseView {

        void refreshView(OverTime.DataListBean dataListBean);
    }

    interface Model extends IModel{

        Flowable<BaseResult<OverTimeDetails>> getOverTimeDetail(int overTimeId);

        Flowable<BaseResult> revocationOverTime(int overTimeId);
    }
}
