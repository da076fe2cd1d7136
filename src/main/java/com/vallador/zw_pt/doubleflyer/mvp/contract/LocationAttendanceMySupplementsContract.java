/*
 * Contract for a paged list of supplements: the Model is asked for one page by an int index and
 * emits one LocationAttendanceMySupplements object, and the View only receives an adapter.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.LocationAttendanceMySupplements;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.LocationAttendanceMySupplementsAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

public interface LocationAttendanceMySupplementsContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IBaseView{
        void setAdapter(LocationAttendanceMySupplementsAdapter adapter);
    }
    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel{
        /**
         * Each page comes back as a single object, not a list, so any paging details sit inside
         * LocationAttendanceMySupplements.
         */
        Flowable<BaseResult<LocationAttendanceMySupplements>> getTeacherSupplements(int page);
    }
}
