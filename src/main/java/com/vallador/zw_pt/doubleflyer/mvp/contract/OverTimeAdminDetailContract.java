/*
 * Pairs a view and a model for reviewing one overtime request. The model loads its details and
 * sends an audit with a check status and a reason, and the view redraws from a list item.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.OverTime;
import com.vallador.zw_pt.doubleflyer.entry.OverTimeDetails;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

public interface OverTimeAdminDetailContract {

    interface View extends IBaseView {

        void refreshView(OverTime.DataListBean dataListBean);

        void setResult();
    }

    interface Model extends IModel {

        Flowable<BaseResult<OverTimeDetails>> getOvertimeAdminDetail(int overTimeId);

        Flowable<BaseResult> auditOverTime(int overTime, int checkStatus, String reason);
    }
}
