/*
 * Declares a view that redraws from one vacate entry and a model that fetches a vacate's handling
 * details by id. The model also sends two kinds of audit decision, each with an int flag and a
 * reason string, as BaseResult Flowables.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.JPushVacate;
import com.vallador.zw_pt.doubleflyer.entry.bus.Vacate;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

public interface WaitApproveVacateContract {
    interface View extends IBaseView{
        void refreshView(Vacate.DataListBean dataListBean);
    }

    interface Model extends IModel{
        Flowable<BaseResult<JPushVacate>> getVacateHandleDetail(int vacateId);
        Flowable<BaseResult> audit(int id, int hostFlag, String reason);
        Flowable<BaseResult> auditChange(int id, int approve, String reason);
    }
}
