/*
 * Pairs a view that takes a notice adapter with a model that fetches one page of notices, as
 * NoticeList, by page number and page size.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.notice.NoticeList;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.TeacherReNoticeAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

public interface NoticeReceiveContract {

    interface View extends IBaseView {
        void setAdapter(TeacherReNoticeAdapter adapter);
    }

    interface Model extends IModel {

        Flowable<BaseResult<NoticeList>> requestTeacherNotice(int currentPage, int pageSize);
    }
}
