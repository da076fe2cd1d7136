/*
 * Pairs a view that takes a record adapter with a model that sends an SMS for one notice to the
 * members listed in a single string.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.NotDownloadRecordAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

public interface NotDownloadRecordContract {

    interface View extends IBaseView {

        void setAdapter(NotDownloadRecordAdapter adapter);
    }

    interface Model extends IModel {

        Flowable<BaseResult> sendNotDownloadSms(int noticeId, String memberIds);
    }
}
