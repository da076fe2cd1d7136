/*
 * Loads one DynamicDetail by id and audits it with a status and reason. The View refreshes with
 * the detail and then sets a result.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.DynamicDetail;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

public interface DynamicAuditDetailContract {

    interface Model extends IModel {

        Flowable<BaseResult<DynamicDetail>> getDynamicDetail(int id);

        Flowable<BaseResult> auditDynamic(int id, int status, String reason);
    }

    interface View extends IBaseView {

        void refreshView(DynamicDetail detail);

        void setResult();
    }
}
