/*
 * Pairs a view that receives a ParentNoticeReceiveAdapter with a model that emits
 * BaseResult-wrapped ParentNoticeReceive data.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.ParentNoticeReceive;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.ParentNoticeReceiveAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

public interface ParentNoticeReceiveContract {
    interface View extends IBaseView {
        void setAdapter(ParentNoticeReceiveAdapter adapter);
    }

    interface Model extends IModel {
        /**
         * Three ints in a fixed order: publisher id, notice id, then status; this interface sets
         * no range for any of them.
         */
        Flowable<BaseResult<ParentNoticeReceive>> parentNoticeReceive(int publisherId, int noticeId, int status);
    }
}
