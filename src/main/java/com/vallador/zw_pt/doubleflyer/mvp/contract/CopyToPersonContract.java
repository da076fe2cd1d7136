/*
 * Declares an empty View and Model pair for choosing copy recipients; neither adds methods.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

/**
 * @Description 选择抄送人
 */

public interface CopyToPersonContract {
    interface View extends IBaseView {
    }

    interface Model extends IModel {
    }
}
