/*
 * Defines the contract for the monthly attendance statistics screen. The Model fetches one class's
 * clock-in list for one month as a Flowable. The View returns the class icon string, accepts the
 * people adapter and is given the date to show.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.CardAttendancePeople;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.CardAttendancePeopleAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

import java.util.Date;

/**
 * @Description 月统计
 */

public interface CardAttendanceMonthContract {

    interface View extends IBaseView {
        /**
         * @return icon 班级图标
         */
        String getIcon();

        /**
         * 设置Adapter
         *
         * @param cardAttendancePeopleAdapter adapter实例
         */
        void setAdapter(CardAttendancePeopleAdapter cardAttendancePeopleAdapter);

        /**
         * @param time 日期
         */
        void setDate(Date time);
    }

    /**
     * The month argument is a yyyy-MM string, while the View's setDate takes a full
     * java.util.Date, so the two have to be converted between each other.
     */
    interface Model extends IModel {
        /**
         * 打卡详单
         *
         * @param schoolClassId 班级id
         * @param month         日期 yyyy-MM
         */
        Flowable<BaseResult<CardAttendancePeople>> getCardAttendanceList(int schoolClassId, String month);
    }
}
