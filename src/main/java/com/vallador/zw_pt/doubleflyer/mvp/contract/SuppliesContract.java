/*
 * Both the view and model interfaces are empty and add nothing to their base interfaces.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

public interface SuppliesContract {
    interface View extends IBaseView {


    }

    interface Model extends IModel {


    }


}
