/*
 * Lets a view show a single parent notice fetched by id.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.ParentNotice;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

public interface ParentNoticeDetailContract {
    interface View extends IBaseView {
        /**
         * Takes the same NoticeListBean type that getParentNoticeDetail wraps, so an unwrapped
         * result can be handed straight across.
         */
        void refreshView(ParentNotice.NoticeListBean noticeList);
    }

    interface Model extends IModel {
        Flowable<BaseResult<ParentNotice.NoticeListBean>> getParentNoticeDetail(int noticeId);
    }
}
