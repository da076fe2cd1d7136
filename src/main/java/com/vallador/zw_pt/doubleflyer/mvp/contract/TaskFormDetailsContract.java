/*
 * Declares the View and Model for one form's details: getFormDetails loads a FormDetail by id, its
 * CustomFormDataBean part goes to saveShow, and formConfirm sends just the id.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.FormDetail;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

public interface TaskFormDetailsContract {
    interface View extends IBaseView {

        void saveShow(FormDetail.CustomFormDataBean customFormDataBean);

    }

    interface Model extends IModel {

        Flowable<BaseResult<FormDetail>> getFormDetails(int id);

        Flowable<BaseResult> formConfirm(int id);
    }
}
