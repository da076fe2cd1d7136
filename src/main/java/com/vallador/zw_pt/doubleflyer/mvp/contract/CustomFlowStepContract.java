/*
 * Only hands the View a FlowStepAdapter, because the Model declares no methods of its own.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.FlowStepAdapter;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

public interface CustomFlowStepContract {

    interface Model extends IModel {


    }

    interface View extends IBaseView {

        void setAdapter(FlowStepAdapter flowStepAdapter);
    }
}
