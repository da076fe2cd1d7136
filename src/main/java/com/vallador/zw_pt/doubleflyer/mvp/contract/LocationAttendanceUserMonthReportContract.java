/*
 * Contract for one user's monthly attendance report: the Model requests a
 * TeacherAttendanceDayRecord by a month string and a user id. The View receives an adapter
 * together with a month label and a day count, and gets a second count through setNormalDay.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.TeacherAttendanceDayRecord;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.LocationAttendanceUserMonthReportAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

public interface LocationAttendanceUserMonthReportContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IBaseView{
        void setAdapter(LocationAttendanceUserMonthReportAdapter adapter, String month, int dayNum);

        void setNormalDay(int num);
    }
    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel{
        Flowable<BaseResult<TeacherAttendanceDayRecord>> getLocationAttendanceUserMonthReport(String month, int user_id);
    }
}
