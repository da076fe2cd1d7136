/*
 * Declares the View and Model for a form preview: the View receives a TaskFormPreviewAdapter, and
 * the Model sends a RequestBody through either formEditor or formReply, each returning an untyped
 * BaseResult.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.TaskFormPreviewAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

public interface TaskFormPreviewContract {
    interface View extends IBaseView {

        void setAdapter(TaskFormPreviewAdapter adapter);

    }

    interface Model extends IModel {

        Flowable<BaseResult> formEditor(RequestBody data);

        Flowable<BaseResult> formReply(RequestBody data);
    }
}
