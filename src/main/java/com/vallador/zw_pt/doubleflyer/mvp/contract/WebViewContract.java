/*
 * Declares a view with a single permissionSuccess callback and a model that adds no methods.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

public interface WebViewContract {

    interface View extends IBaseView{
        void permissionSuccess();
    }
    interface Model extends IModel{
    }

}
