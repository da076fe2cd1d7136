/*
 * Defines the class notice list contract. The Model fetches notices for a school class id plus a
 * second int id as a Flowable of ClassNoticeList, and the View is given the list adapter that
 * shows them.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.ClassNoticeList;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.ClassNoticeListAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

/**
 * @Description 班级通知列表契约层
 */

public interface ClassNoticeContract {
    interface View extends IBaseView{
        /**
         * 更新Adapter
         */
        void setAdapter(ClassNoticeListAdapter noticeListAdapter);
    }

    interface Model extends IModel{
        /**
         * @return 班级通知列表
         */
        Flowable<BaseResult<ClassNoticeList>> classNoticeList(int schoolClassId,int id);
    }
}
