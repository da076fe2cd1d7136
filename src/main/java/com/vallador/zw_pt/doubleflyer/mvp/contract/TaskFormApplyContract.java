/*
 * Declares the View and Model for submitting a form: the Model posts a RequestBody for a
 * FormApplyResult, and the View receives a NoticeContactAdapter and an end Date.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.FormApplyResult;
import com.vallador.zw_pt.doubleflyer.entry.Home;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.NoticeContactAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

import java.util.Date;

import okhttp3.RequestBody;

public interface TaskFormApplyContract {
    interface View extends IBaseView {
        void setAdapter(NoticeContactAdapter adapter);

        void setEndTime(Date date);

    }

    interface Model extends IModel {

        /**
         * This is the only Model member here that returns its value directly rather than as a
         * Flowable.
         */
        Home.UserDataBean getUser();

        Flowable<BaseResult<FormApplyResult>> submitForm(RequestBody data);

    }
}
