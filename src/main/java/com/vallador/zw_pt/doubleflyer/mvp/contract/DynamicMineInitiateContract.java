/*
 * Empty contract: neither the view nor the model adds anything beyond the base MVP interfaces.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

public interface DynamicMineInitiateContract {
    interface View extends IBaseView {
    }
    interface Model extends IModel {
    }
}
