/*
 * Contract for composing a notice with images, attachments, recipients and a voice clip. The View
 * gets separate adapters for attachments, recipients and photos, opens pickers, and drives the
 * voice animation and duration label. The Model loads SMS school settings and a notice category,
 * reads the stored school id, and submits the whole notice as one MultipartBody.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.NoticeCategory;
import com.vallador.zw_pt.doubleflyer.entry.SmsSchoolList;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.AttachmentAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.NoticeSendObjAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.UploadPhotoAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

import okhttp3.MultipartBody;

public interface NewNoticeContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IBaseView{
        void setAttachmentAdapter(AttachmentAdapter adapter);

        void setContactAdapter(NoticeSendObjAdapter adapter);

        void StartVoiceAnim();

        void setImageAdapter(UploadPhotoAdapter adapter);

        void showAttachmentNum(int size);

        void openAttachment();

        void openImages();

        void showVoiceView(boolean visible);

        void stopVoiceAnim();

        void setVoiceTime(String time);
    }
    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel{
        Flowable<BaseResult<SmsSchoolList>> getSmsSchoolConfig();

        Flowable<BaseResult<NoticeCategory>> getNoticeConfirm();

        int getSchoolId();

        /**
         * Takes a complete MultipartBody rather than separate parts, so every field must be
         * assembled into one body before the call.
         */
        Flowable<BaseResult> submitNotice(MultipartBody body);
    }
}
