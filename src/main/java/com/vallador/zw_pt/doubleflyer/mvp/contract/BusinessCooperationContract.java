/*
 * Pairs a View and a Model that both declare no methods.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

public interface BusinessCooperationContract {
    interface View extends IBaseView {

    }

    interface Model extends IModel {

    }
}
