/*
 * Contract for a monthly location-attendance report: the Model asks for report entries with two
 * strings and emits a wrapped list, and the View receives a built adapter instead of raw data.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.LocationAttendanceMonthReport;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.LocationAttendanceMonthReportAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

import java.util.List;

public interface LocationAttendanceMonthReportContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IBaseView{
        void setAdapter(LocationAttendanceMonthReportAdapter adapter);
    }
    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel{
        /**
         * Both arguments are plain strings, so the format of ym and range is left to the caller
         * and the implementation.
         */
        Flowable<BaseResult<List<LocationAttendanceMonthReport>>> getLocationAttendanceMonthReport(String ym, String range);
    }
}
