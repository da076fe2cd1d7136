/*
 * Serves a teacher's daily check page. The model loads a class's check list by morning flag, time
 * and keyword, along with student history, check times, remark presets and ignored classes. It
 * also sets a student's state or remark and removes remarks. The view shows statistics, the class
 * name, attendance lists, history and task counters, and applies saved states, remarks and
 * removals. isAdmin and getHeadTeacherClass return plain values, not streams.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.medical.DayCheckIgnore;
import com.vallador.zw_pt.doubleflyer.entry.medical.DayCheckList;
import com.vallador.zw_pt.doubleflyer.entry.medical.DayCheckRemark;
import com.vallador.zw_pt.doubleflyer.entry.medical.DayCheckStuHistory;
import com.vallador.zw_pt.doubleflyer.entry.medical.DayCheckStuRemark;
import com.vallador.zw_pt.doubleflyer.entry.medical.DayCheckStuState;
import com.vallador.zw_pt.doubleflyer.entry.medical.DayCheckTimes;
import com.vallador.zw_pt.doubleflyer.entry.medical.Item;
import com.vallador.zw_pt.doubleflyer.entry.medical.StatisticsData;
import com.vallador.zw_pt.doubleflyer.mvp.model.AllClass;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

import java.util.List;

public interface StudentDayCheckTeacherHomeContract {
    interface View extends IBaseView {
        void setDayCheckData(StatisticsData data, int week);

        void setClassName(String className);

        void createAttendanceOrRemarkList(List<Item> attendances, int week);

        void createAttendanceList(List<Item> attendances, int week);

        void loadHistoryData(List<DayCheckStuHistory.Item> item);

        void loadHistoryFail();

        void showHistoryDialog(List<DayCheckStuHistory.Item> item, int studentId, int position, String name, boolean isEditAttendance);

        /**
         * The seven long counters are passed by position in the order total, checked, late, leave,
         * absent, remark and unchecked. Swapping two of them still compiles but mislabels the
         * counts.
         */
        void setDayCheckTask(long total, long stuChecked, long hasLate, long hasLeave, long hasAbsent, long hasRemark, long noCheck);

        void saveStuRemark(int studentId, DayCheckStuRemark info);

        void saveStuState(int studentId, DayCheckStuState info);

        void removeRemark(int position, int studentId, int remarkId);
    }

    interface Model extends IModel {
        /**
         * Here isMorning is an int, whereas the admin view contract takes it as a boolean.
         */
        Flowable<BaseResult<DayCheckList>> getDayCheckList(int classId, int isMorning, String time, String keyWord);

        Flowable<BaseResult<DayCheckStuHistory>> getDayCheckStuHistory(int studentId, int limit, int isTempRemark);

        Flowable<BaseResult<DayCheckTimes>> getDayCheckTimes();

        Flowable<BaseResult<DayCheckRemark>> getDayCheckRemarks();

        Flowable<BaseResult> setDayCheckStuState(int studentId, int dayCheckId, String state);

        Flowable<BaseResult> setDayCheckStuRemark(int studentId, int dayCheckId, String remark);

        /**
         * The two remove calls use different keys: this one takes a class and item id, and the
         * next takes a student and remark id.
         */
        Flowable<BaseResult> removeDayCheckRemark(int classId, int itemId);

        Flowable<BaseResult> removeDayCheckTempRemark(int studentId, int remarkId);

        Flowable<BaseResult<DayCheckIgnore>> getDayCheckIgnoreClass();

        List<AllClass> getHeadTeacherClass();

        boolean isAdmin();
    }


}
