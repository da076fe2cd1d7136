/*
 * Pairs a view that takes a receiver adapter and a flag with a model that sends a notice by
 * activity id.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.NoticeReceivePeopleAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

public interface NoticeReadContract {

    interface View extends IBaseView {

        void setAdapter(NoticeReceivePeopleAdapter adapter, boolean flag);
    }

    interface Model extends IModel {

        /**
         * Despite its name, pageSize is a boolean, so callers pass a flag here rather than a
         * count.
         */
        Flowable<BaseResult> sendTeacherParentNotice(int currentPage, String activityId, boolean pageSize);
    }
}
