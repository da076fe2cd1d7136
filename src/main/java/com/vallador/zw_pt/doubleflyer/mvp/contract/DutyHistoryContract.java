/*
 * Fetches the user's duty history for a getMode string, returns the teacher id synchronously and
 * submits a remark for a string id. The View receives the history adapter.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.DutyHistory;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.DutyHistoryAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

public interface DutyHistoryContract {

    interface Model extends IModel {

        Flowable<BaseResult<DutyHistory>> getMyDutyHistory(String getMode);

        int getTeacherId();

        Flowable<BaseResult> submitRemark(String remark, String id);
    }

    interface View extends IBaseView {


        void setAdapter(DutyHistoryAdapter historyAdapter);
    }
}
