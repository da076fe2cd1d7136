/*
 * Declares empty View and Model interfaces, so implementations need only the members of IBaseView
 * and IModel.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

public interface TaskContract {
    interface View extends IBaseView {
    }

    interface Model extends IModel {
    }
}
