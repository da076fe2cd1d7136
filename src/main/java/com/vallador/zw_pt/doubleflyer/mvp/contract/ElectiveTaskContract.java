/*
 * Contract for a list of elective course tasks. The model fetches all of them with one call that
 * takes no parameters, and the view only receives the adapter.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.ElectiveTask;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.ElectiveTaskAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

import java.util.List;

public interface ElectiveTaskContract {
    interface View extends IBaseView {
        void setAdapter(ElectiveTaskAdapter electiveTaskAdapter);
    }

    interface Model extends IModel {
        Flowable<BaseResult<List<ElectiveTask>>> coursesTask();
    }
}
