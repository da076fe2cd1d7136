/*
 * Declares the View and Model for reviewing a form: getFormValue loads a FormValue by id for
 * saveValue, and formAudit sends an int is_approve with a reason.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.FormValue;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

public interface TaskFormApproveContract {
    interface View extends IBaseView {

        /**
         * Takes is_approve as a String, while formAudit takes it as an int.
         */
        void updateUi(String is_approve);

        void saveValue(FormValue formValue);

    }

    interface Model extends IModel {

        Flowable<BaseResult<FormValue>> getFormValue(int id);

        Flowable<BaseResult> formAudit(int id, int is_approve, String reason);
    }
}
