/*
 * Declares the View and Model for replying to a task: the View receives an AttachmentAdapter, and
 * the Model offers revertTask with reply text and an id, with or without a MultipartBody.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.AttachmentAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

import okhttp3.MultipartBody;

public interface TaskRevertContract {
    interface View extends IBaseView {

        void setAttachmentAdapter(AttachmentAdapter attachmentAdapter);


    }

    interface Model extends IModel {

        Flowable<BaseResult> revertTask(String replyContent, int id, MultipartBody multipartBodys);

        /**
         * This overload has no MultipartBody and sends only the text and the id.
         */
        Flowable<BaseResult> revertTask(String replyContent, int id);
    }
}
