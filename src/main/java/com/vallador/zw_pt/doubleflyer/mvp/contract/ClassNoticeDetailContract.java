/*
 * Defines the class notice detail contract. The Model loads one notice by its int id and returns
 * the same NoticeListBean type used for list items, and the View refreshes its display from that
 * bean.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.ClassNoticeList;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

/**
 * @Description 班级通知详情
 */

public interface ClassNoticeDetailContract {
    interface View extends IBaseView{
        /**
         * 刷新详情
         * @param bean Data
         */
        void refreshView(ClassNoticeList.NoticeListBean bean);
    }

    interface Model extends IModel{
        /**
         * 班级通知详情
         * @param notice id
         * @return 解析
         */
        Flowable<BaseResult<ClassNoticeList.NoticeListBean>> getClassNoticeDetails(int notice);
    }
}
