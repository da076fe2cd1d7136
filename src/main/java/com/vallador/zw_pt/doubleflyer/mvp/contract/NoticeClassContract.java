/*
 * Pairs a view that takes a class notice adapter with a model that fetches one page of class
 * notices, chosen by page number and page size, as a Flowable.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.ClassNoticeList;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.ClassNoticeListAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

public interface NoticeClassContract {

    interface View extends IBaseView {

        void setAdapter(ClassNoticeListAdapter adapter);
    }

    interface Model extends IModel {

        Flowable<BaseResult<ClassNoticeList>> classNoticeList(int currentPage, int pageSize);
    }
}
