/*
 * Fetches day-check sick entries for students from a free-form parameter map whose keys the
 * interface leaves to the caller. The View receives the adapter that shows the DayCheckStuSick
 * result.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.medical.DayCheckStuSick;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.DayCheckStuEntryAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

import java.util.Map;

public interface DayCheckStuEntryContract {

    interface Model extends IModel {

        Flowable<BaseResult<DayCheckStuSick>> geyDayCheckEntryList(Map<String, Object> params);
    }

    interface View extends IBaseView {

        void setAdapter(DayCheckStuEntryAdapter adapter);
    }
}
