/*
 * Declares View and Model roles that add nothing beyond IBaseView and IModel.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

public interface VoteResultContract {
    interface View extends IBaseView {
    }

    interface Model extends IModel {
    }
}
