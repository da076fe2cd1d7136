/*
 * Adds no Model or View methods beyond the base interfaces.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

public interface DutyManageListContract {

    interface Model extends IModel {
    }

    interface View extends IBaseView {
    }
}
