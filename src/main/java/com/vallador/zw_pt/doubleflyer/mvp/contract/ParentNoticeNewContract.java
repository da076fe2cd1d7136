/*
 * Pairs a view that receives a ParentFlowAdapter with a model that sends a parent notice and
 * answers with a BaseResult-wrapped ClassNoticeNew.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.ClassNoticeNew;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.ParentFlowAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

public interface ParentNoticeNewContract {
    interface View extends IBaseView {
        void setAdapter(ParentFlowAdapter adapter);
    }

    interface Model extends IModel {
        /**
         * The caller builds the OkHttp RequestBody, so its fields and content type are set outside
         * this model.
         */
        Flowable<BaseResult<ClassNoticeNew>> newParentNotice(RequestBody body);
    }
}
