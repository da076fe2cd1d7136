/*
 * Declares an empty View and Model pair for the cloud list screen; neither adds methods to
 * IBaseView or IModel.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

/**
 * @Description 云盘列表
 */

public interface CloudListContract {
    interface View extends IBaseView{
    }

    interface Model extends IModel{
    }
}
