/*
 * Contract for the detail screen of one dynamic post. The model loads the same DynamicDetail
 * either by post id or by the id of one of its images, and the view redraws from that object.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.DynamicDetail;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

public interface DynamicDetailContract {
    interface View extends IBaseView {
        void refreshView(DynamicDetail dynamicDetail);
    }
    interface Model extends IModel {
        Flowable<BaseResult<DynamicDetail>> dynamicDetail(int dynamicId);
        Flowable<BaseResult<DynamicDetail>> dynamicDetailByImageId(int imageId);
    }
}
