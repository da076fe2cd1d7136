/*
 * Pairs a view that takes a RepairHandleListAdapter with a model that adds nothing to IModel.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.RepairHandleListAdapter;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

public interface RepairContract {
    interface Model extends IModel {
    }

    interface View extends IBaseView {
        void setAdapter(RepairHandleListAdapter repairListAdapter);
    }
}
