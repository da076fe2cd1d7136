/*
 * Pages through dynamic audits by page and position, and audits one item by id, position and
 * reason. The View receives the adapter.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.DynamicAuditList;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.DynamicAuditAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

public interface DynamicApprovalContract {

    interface Model extends IModel {

        Flowable<BaseResult<DynamicAuditList>> getDynamicAudit(int page, int position);

        /**
         * Returns a bare BaseResult, so only the outcome of the audit is reported.
         */
        Flowable<BaseResult> auditDynamic(int id, int position, String reason);

    }

    interface View extends IBaseView {

        void setAdapter(DynamicAuditAdapter adapter);

    }
}
