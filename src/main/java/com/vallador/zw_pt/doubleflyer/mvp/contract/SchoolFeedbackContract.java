/*
 * Empty view and model roles for a school feedback screen; neither declares methods.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

public interface SchoolFeedbackContract {
    interface View extends IBaseView{

    }
    interface Model extends IModel{

    }
}
