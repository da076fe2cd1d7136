/*
 * The model's only call takes no paging arguments and returns one ScheduleHandle result. The view
 * receives a ScheduleHistoryAdapter.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.ScheduleHandle;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.ScheduleHistoryAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

public interface SwapScheduleApplyHistoryContract {
    interface View extends IBaseView {

        void setAdapter(ScheduleHistoryAdapter mAdapter); //设置填充数据
    }

    interface Model extends IModel {

        Flowable<BaseResult<ScheduleHandle>> listScheduleApply();

    }


}
