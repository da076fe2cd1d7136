/*
 * Contract for creating or editing a duty point. The Model commits or updates with a prebuilt
 * RequestBody and loads an existing point's detail by point_id. The View shows that detail through
 * an adapter plus an address and a remark.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.DutyAddressDetail;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.NewDutyAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

public interface NewDutyContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IBaseView{
        void setAdapter(NewDutyAdapter adapter);

        void setAddressAndRemark(String address, String remark);
    }
    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel{
        /**
         * UpdateDuty and commitDuty share one signature, so the body alone carries whatever tells
         * the two apart.
         */
        Flowable<BaseResult> UpdateDuty(RequestBody body);

        Flowable<BaseResult> commitDuty(RequestBody body);

        Flowable<BaseResult<DutyAddressDetail>> getDutyDetail(int point_id);
    }
}
