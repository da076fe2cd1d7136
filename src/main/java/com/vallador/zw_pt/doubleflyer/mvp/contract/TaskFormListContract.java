/*
 * Declares a View for a form field list and an empty Model, so no data calls are declared; the
 * View can start an Intent for a result, set a preview visibility and answer isFlow.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import android.content.Intent;

import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.TaskFormListAdapter;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

public interface TaskFormListContract {
    interface View extends IBaseView {

        void setAdapter(TaskFormListAdapter adapter);

        void jumpActivityForResult(Intent intent, int addFormField);

        void handleResult();

        void setPreViewVisibility(int visibility);

        boolean isFlow();

    }

    interface Model extends IModel {

    }
}
