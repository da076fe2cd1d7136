/*
 * Empty view and model roles for a schedule-add screen; neither declares methods.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

public interface ScheduleAddContract {
    interface View extends IBaseView{

    }
    interface Model extends IModel{

    }
}
