/*
 * Pairs a view that takes an adapter of notices the user started with a model that pages through
 * those notices, deletes one by id, and returns the teacher name directly.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.notice.NoticeList;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.NoticeInitiateAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

public interface NoticeInitiateContract {

    interface View extends IBaseView {

        void setInitiateAdapter(NoticeInitiateAdapter adapter);
    }

    interface Model extends IModel {

        Flowable<BaseResult<NoticeList>> requestNoticeInitiate(int currentPage, int pageSize);

        String getTeacherName();

        Flowable<BaseResult> deleteNotice(int noticeId);
    }
}
