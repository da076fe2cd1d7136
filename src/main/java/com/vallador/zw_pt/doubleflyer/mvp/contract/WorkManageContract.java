/*
 * Declares view and model interfaces that add nothing to IBaseView and IModel.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

public interface WorkManageContract {

    interface View extends IBaseView{
    }
    interface Model extends IModel{
    }

}
