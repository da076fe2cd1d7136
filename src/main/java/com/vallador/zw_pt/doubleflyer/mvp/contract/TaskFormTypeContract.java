/*
 * Declares a View that receives one FormNew.FieldsBean through handleResult, and an empty Model
 * with no data calls.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.json.FormNew;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

public interface TaskFormTypeContract {
    interface View extends IBaseView {

        void handleResult(FormNew.FieldsBean fieldsbean);

    }

    interface Model extends IModel {
    }
}
