/*
 * Leaves the Model empty; the View handles camera permission success, starting the spot and
 * showing today's date.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

public interface DutyScanContract {

    interface Model extends IModel {
    }

    interface View extends IBaseView {
        void getCameraPermissionSucess();
        void startSpot();

        void setDate(String todayDate);
    }
}
