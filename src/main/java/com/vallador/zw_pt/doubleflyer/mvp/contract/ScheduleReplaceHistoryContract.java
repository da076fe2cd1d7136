/*
 * Declares a paged history of schedule replacements. The model fetches one ScheduleReplace page
 * for a given teacherId and page number. The view takes the shared ScheduleReplaceAdapter plus an
 * isFirstPage flag.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.ScheduleReplace;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.ScheduleReplaceAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

public interface ScheduleReplaceHistoryContract {
    interface View extends IBaseView{

        void setAdapter(ScheduleReplaceAdapter adapter, boolean isFirstPage);
    }
    interface Model extends IModel{
        public Flowable<BaseResult<ScheduleReplace>> getScheduleReplaceHistory(int teacherId, int page);
    }
}
