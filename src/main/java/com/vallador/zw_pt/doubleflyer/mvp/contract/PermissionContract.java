/*
 * Pairs a permission view, which takes a PermissionAdapter and can move on through toSplash, with
 * a model that records a flag.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.PermissionAdapter;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

public interface PermissionContract {
    interface View extends IBaseView {
        void setAdapter(PermissionAdapter permissionAdapter);

        void toSplash();
    }

    interface Model extends IModel {
        /**
         * Takes no argument and returns nothing, so callers cannot read the flag back through this
         * model.
         */
        void setIsFirstGetPermission();
    }
}
