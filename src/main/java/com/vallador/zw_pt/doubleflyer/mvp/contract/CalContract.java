/*
 * Declares the contract for the work calendar screen. The Model stores and returns the selected
 * day and loads that day's work history as an RxJava Flowable. The View receives one adapter for
 * the history list and one for the calendar.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.WorkHistory;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.CalAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.WorkHistoryAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

/**
 * @Description 作业日历契约层
 */

public interface CalContract {

    interface View extends IBaseView {
        /**
         * 更新Adapter
         */
        void setAdapter(WorkHistoryAdapter historyAdapter);

        /**
         * 更新日历Adapter
         */
        void setCalAdapter(CalAdapter calAdapter);
    }

    /**
     * The day kept by saveCurrentDay and returned by getCurrentDay uses the same yyyy-MM-dd form
     * that getWorkHistory takes, so a saved day can be passed straight to it.
     */
    interface Model extends IModel {
        /**
         * 保存当前时间
         *
         * @param dataTime 时间 yyyy-MM-dd
         */
        void saveCurrentDay(String dataTime);

        /**
         * @return 当前时间 yyyy-MM-dd
         */
        String getCurrentDay();

        /**
         * 获取作业列表
         *
         * @param dataTime 时间 yyyy-MM-dd
         * @return Data
         */
        Flowable<BaseResult<WorkHistory>> getWorkHistory(String dataTime);
    }
}
