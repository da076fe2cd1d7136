/*
 * Defines the approver selection contract. The Model loads department send-target data as a
 * SendObj Flowable, the View shows it through a RepairRoleAdapter, and the chosen approvers are
 * handed back through setResult.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.Approver;
import com.vallador.zw_pt.doubleflyer.entry.SendObj;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.RepairRoleAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

import java.util.List;

/**
 * @Description 选择同意人
 */

public interface CustomFlowApproverContract {
    interface View extends IBaseView{
        void setAdapter(RepairRoleAdapter  repairRoleAdapter);
        void setResult(List<Approver> approvers);
    }

    /**
     * getDeptSendObj takes no parameters, so the caller does not choose which departments are
     * loaded.
     */
    interface Model extends IModel{

        /**
         * 获取部门
         * @return 部门
         */
        Flowable<BaseResult<SendObj>> getDeptSendObj();
    }
}
