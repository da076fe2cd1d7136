/*
 * Defines the contract for applying to an approval flow and filling in its form. The Model submits
 * the application as multipart data and loads an approval detail by id. The View receives the form
 * preview adapter together with the procedure's procedureota value, name, logo, sending flag and
 * status.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.CustomFlowApproveDetail;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.TaskFormPreviewAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

import okhttp3.MultipartBody;

/**
 * @Description 申请和申请输入 契约
 */

public interface CustomFlowApplyInputContract {
    interface View extends IBaseView {
        /**
         * 设置Adapter
         */
        void setAdapter(TaskFormPreviewAdapter taskFormPreviewAdapter,int procedureota,String procedureName,String procedureLogo,boolean isSending,int status);
    }

    /**
     * procedureApply takes a MultipartBody rather than a plain RequestBody, so form fields and
     * file parts can travel in one request.
     */
    interface Model extends IModel {
        /**
         * 流程申请,
         * @param multipartBody 请求参数
         * @return 申请
         */
        Flowable<BaseResult>procedureApply(MultipartBody multipartBody);

        /**
         * 获取审批详情
         * @param approveId 详情ID
         * @return 详情
         */
        Flowable<BaseResult<CustomFlowApproveDetail>>getDetail(int approveId);
    }
}
