/*
 * Contracts a paged schedule replacement list with two sources. The model fetches a
 * ScheduleReplace page for a teacherId either from the ordinary list or from the manager list;
 * both calls take the same arguments. The view takes the adapter together with a refresh flag.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.ScheduleReplace;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.ScheduleReplaceAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

public interface ScheduleReplaceListContract {
    interface View extends IBaseView{
        void setAdapter(ScheduleReplaceAdapter adapter, boolean refresh);

    }
    interface Model extends IModel{
        public Flowable<BaseResult<ScheduleReplace>> getScheduleReplaceList(int teacherId, int page);
        public Flowable<BaseResult<ScheduleReplace>> getManagerScheduleReplaceList(int teacherId, int page);
    }
}
