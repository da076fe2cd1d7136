/*
 * Creates or edits a custom flow, with the Model sending either one as a prebuilt okhttp
 * RequestBody and loading an existing flow's CustomFlowDetail by flowId. The View is filled in
 * field by field and can close itself with finishNow.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.CustomFlowDetail;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

public interface CustomFlowNewContract {

    interface Model extends IModel {

        Flowable<BaseResult> newCustomeFlow(RequestBody params);

        Flowable<BaseResult<CustomFlowDetail>> getCustomDetail(int flowId);

        Flowable<BaseResult> editCustomeFlow(RequestBody params);
    }

    interface View extends IBaseView {

        void setName(String name);

        void setUseName(String useName);

        void setIsAllTeacher(boolean isAllTeacher);

        void setCopy(int copy);

        void setSetp(int index);

        void finishNow();
    }
}
