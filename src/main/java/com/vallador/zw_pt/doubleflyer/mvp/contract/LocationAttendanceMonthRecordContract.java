/*
 * Contract for a teacher's attendance records over a date range. The Model fetches entries between
 * a start and end date for a teacher id, and the View takes the adapter and a no-more flag.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.TeacherAttendanceMonthRecord;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.TeacherAttendanceMonthRecorderAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

import java.util.List;

public interface LocationAttendanceMonthRecordContract {

    interface View extends IBaseView {

        void setAdapter(TeacherAttendanceMonthRecorderAdapter teacherAttendanceMonthRecorderAdapter, boolean noMore);
    }

    interface Model extends IModel {
        /**
         * The range is given as two date strings, and the result is a plain List with no paging
         * fields, so noMore does not come from a page object here.
         */
        Flowable<BaseResult<List<TeacherAttendanceMonthRecord>>> getTeacherAttendanceMonthRecord(String startDate, String endDate, int teacherId);
    }
}
