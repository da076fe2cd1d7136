/*
 * Declares a homework assignment screen whose view is filled field by field: classes, subject,
 * content, date text, online flag, end time and photos. The view also reports voice recording and
 * playback state. Its model saves a draft synchronously, since saveDraft returns void, and sends
 * new or edited work as multipart bodies.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.HomeworkDraft;
import com.vallador.zw_pt.doubleflyer.entry.Subject;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.UploadPhotoAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

import java.util.Date;
import java.util.List;

import okhttp3.MultipartBody;

public interface WorkAssignContract {

    interface View extends IBaseView{
        void setClassData(List<Subject> cacheInstance);

        void setSubject(Subject subject);

        void setContentText(String contentText);

        void setDateText(String endDate);

        void setOnlineChecked(boolean onlineChecked);

        void setEndTime(Date value);

        void setAdapter(UploadPhotoAdapter adapter);

        /**
         * Hands the view the recorded voice's local path together with an int duration, so both
         * are saved in one call.
         */
        void saveVoice(String mVoiceLocalFullPath, int mVoiceDura);

        /**
         * These hooks switch the play control between stop and play images, while setMediaProgress
         * and setComplete report playback position and its end.
         */
        void setStopImg();
        void setPlayImg();

        void setMediaProgress(int current);

        void setComplete();
    }
    interface Model extends IModel{
        void saveDraft(HomeworkDraft homeworkDraft);
        Flowable<BaseResult> assignWork(MultipartBody multipartBody);
        Flowable<BaseResult> editWork(MultipartBody multipartBody);
    }

}
