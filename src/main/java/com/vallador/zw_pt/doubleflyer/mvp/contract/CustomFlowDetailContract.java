/*
 * Loads, audits and deletes one procedure application by id, with each Model call returning an
 * RxJava Flowable of BaseResult; the View then renders the loaded data through a form adapter.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.ProcedureApplyDetail;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.CustomFlowDetailFormAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

import java.util.List;

public interface CustomFlowDetailContract {

    interface Model extends IModel {

        Flowable<BaseResult<ProcedureApplyDetail>> getProcedureApplyDetail(int id);

        /**
         * Returns a raw BaseResult with no typed payload, unlike the detail query, so only the
         * outcome of the audit can be read.
         */
        Flowable<BaseResult> auditCustomFlowAppLy(int id, int auditState, String auditRemark, String auditOpion);

        Flowable<BaseResult> deleteCustomFlowApply(int id);

    }

    interface View extends IBaseView {

        void setAdapterAndData(CustomFlowDetailFormAdapter formAdapter,
                               ProcedureApplyDetail.ApplyData applyData, List<ProcedureApplyDetail.AuditStep> auditSteps);

    }
}
