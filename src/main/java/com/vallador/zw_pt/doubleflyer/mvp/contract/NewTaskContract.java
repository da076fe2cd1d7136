/*
 * Pairs a view and a model for creating a task. The view takes adapters for photos, contacts and
 * attachments, runs a voice animation and shows an end date. The model sends the whole task as one
 * multipart request.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.AttachmentAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.NoticeContactAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.UploadPhotoAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

import java.util.Date;

import okhttp3.MultipartBody;

public interface NewTaskContract {

    interface View extends IBaseView {

        void openImages();

        /**
         * Starts with a capital S, unlike stopVoiceAnim, so implementers must match this exact
         * name.
         */
        void StartVoiceAnim();

        void stopVoiceAnim();

        void showVoiceView();

        void setAdapter(UploadPhotoAdapter adapter);

        void setContactAdapter(NoticeContactAdapter adapter);

        void setAttachmentAdapter(AttachmentAdapter adapter);

        void setEndTime(Date endTime);
    }

    interface Model extends IModel {

        Flowable<BaseResult> newTask(MultipartBody multipartBody);
    }
}
