/*
 * Contract for a supplement detail screen: the Model fetches one
 * LocationAttendanceSupplementDetail by int id, and the View gets that object directly through
 * updateData rather than through an adapter.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.LocationAttendanceSupplementDetail;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

public interface LocationAttendanceSupplementDetailContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IBaseView{
        void updateData(LocationAttendanceSupplementDetail detail);
    }
    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel{
        Flowable<BaseResult<LocationAttendanceSupplementDetail>> getSupplementDetail(int supplement_id);
    }
}
