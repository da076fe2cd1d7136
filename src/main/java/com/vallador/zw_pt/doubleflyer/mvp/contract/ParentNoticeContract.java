/*
 * Pairs a view that receives a ParentNoticeAdapter with a model that emits one BaseResult-wrapped
 * ParentNotice for a recipient and class.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.ParentNotice;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.ParentNoticeAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

public interface ParentNoticeContract {
    interface View extends IBaseView {
        void setAdapter(ParentNoticeAdapter adapter);
    }

    interface Model extends IModel {
        /**
         * Both ids are plain ints, recipient first and class second, so swapping them still
         * compiles.
         */
        Flowable<BaseResult<ParentNotice>> parentNoticeList(int recipientId, int classId);
    }
}
