/*
 * Declares a paged list of schedule replacements to handle. The model fetches a ScheduleReplace
 * page for a teacherId and page number. The view receives the ScheduleReplaceAdapter together with
 * a flag telling whether it holds the first page.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.ScheduleReplace;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.ScheduleReplaceAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

public interface ScheduleReplaceHandleContract {
    interface View extends IBaseView{

        void setAdapter(ScheduleReplaceAdapter adapter, boolean isFirstPage);
    }
    interface Model extends IModel{
        Flowable<BaseResult<ScheduleReplace>> getScheduleReplaceHandle(int teacherId, int page);
    }
}
