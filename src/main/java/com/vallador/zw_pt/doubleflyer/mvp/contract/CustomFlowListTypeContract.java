/*
 * Lists custom flow types for a type string that the View supplies through getType, and deletes a
 * type by id. The View receives the adapter that shows the FlowList.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.FlowList;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.CustomFlowListTypeAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

public interface CustomFlowListTypeContract {

    interface Model extends IModel {

        Flowable<BaseResult<FlowList>> getCustomeFlowType(String type);

        Flowable<BaseResult> deleteCustomeType(int id);

    }

    interface View extends IBaseView {

        void setAdapter(CustomFlowListTypeAdapter adapter);

        String getType();
    }
}
