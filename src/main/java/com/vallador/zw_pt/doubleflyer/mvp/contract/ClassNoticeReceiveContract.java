/*
 * Defines the notice recipient contract. The Model loads the recipients of one school class as a
 * Flowable of ClassNoticeReceive, and the View receives the adapter that lists them.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.mvp.model.ClassNoticeReceive;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.ClassNoticeReceiveAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

/**
 * @Description 消息接受者
 */

public interface ClassNoticeReceiveContract {
    interface View extends IBaseView{
        /**
         * 更新Adapter
         */
        void setAdapter(ClassNoticeReceiveAdapter classNoticeReceiveAdapter);

    }

    /**
     * Only a school class id is passed and no notice id, so recipients are looked up per class.
     */
    interface Model extends IModel{
        /**
         * 消息接受者
         *
         * @return Data
         */
        Flowable<BaseResult<ClassNoticeReceive>> classNoticeReceive(int schoolClassId);
    }
}
