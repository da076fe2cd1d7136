/*
 * Declares the View and Model for a form's admin detail: getFormAdminDetail and getFormReply each
 * take an int id, the FormAdminDetail goes to saveShow, and replies reach the View through
 * FormReplyAdapter.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.FormAdminDetail;
import com.vallador.zw_pt.doubleflyer.entry.FormReply;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.FormReplyAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

public interface TaskFormAdminDetailContract {
    interface View extends IBaseView {

        void saveShow(FormAdminDetail detail);

        void setAdapter(FormReplyAdapter adapter);
    }

    interface Model extends IModel {

        Flowable<BaseResult<FormAdminDetail>> getFormAdminDetail(int id);

        Flowable<BaseResult<FormReply>> getFormReply(int id);
    }
}
