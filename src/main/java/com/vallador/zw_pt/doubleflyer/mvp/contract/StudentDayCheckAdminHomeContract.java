/*
 * Serves an administrator's daily check overview. The model loads class summaries by week and
 * time, one class's list, ignored classes, check times and a student's history. It also sends a
 * key reminder for a class. The view shows either kind of summary and a student history dialog.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.medical.DayCheckClass;
import com.vallador.zw_pt.doubleflyer.entry.medical.DayCheckIgnore;
import com.vallador.zw_pt.doubleflyer.entry.medical.DayCheckList;
import com.vallador.zw_pt.doubleflyer.entry.medical.DayCheckStuHistory;
import com.vallador.zw_pt.doubleflyer.entry.medical.DayCheckTimes;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

import java.util.List;

public interface StudentDayCheckAdminHomeContract {
    interface View extends IBaseView {
        /**
         * This is overloaded with the next method. A class summary arrives with a morning flag,
         * while a single class list arrives with a date string.
         */
        void setDayCheckData(DayCheckClass data, int week, boolean isMorning);

        void setDayCheckData(DayCheckList data, int week, String date);

        void loadHistoryData(List<DayCheckStuHistory.Item> item);

        void loadHistoryFail();

        void showHistoryDialog(List<DayCheckStuHistory.Item> item, int studentId, int position, String name);

    }

    interface Model extends IModel {
        Flowable<BaseResult<DayCheckClass>> getDayCheckClassList(int week, String time);

        Flowable<BaseResult<DayCheckList>> getDayCheckList(int classId, String time, int week);

        Flowable<BaseResult<DayCheckIgnore>> getDayCheckIgnoreClass();

        /**
         * The items in this result have the type that loadHistoryData and showHistoryDialog
         * accept.
         */
        Flowable<BaseResult<DayCheckStuHistory>> getDayCheckStuHistory(int studentId, int limit, int isTempRemark);


        Flowable<BaseResult<DayCheckTimes>> getDayCheckTimes();

        Flowable<BaseResult> dayCheckKeyRemind(int classId);

    }


}
