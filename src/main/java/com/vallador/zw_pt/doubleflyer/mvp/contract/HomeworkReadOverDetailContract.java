/*
 * Contract for one student's homework detail and the teacher's reply. The Model loads the detail
 * by homework and student id and posts a remark as a multipart body. The View takes photo and
 * reply adapters, playback callbacks, the draft remark or voice clip, and whether confirm is
 * enabled.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.HomeworkStuSubmitDetail;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.UploadPhotoAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.WorkReplyListAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

import okhttp3.MultipartBody;

public interface HomeworkReadOverDetailContract {
    interface Model extends IModel {
        /**
         * Both ids are needed because the detail is for one student within one homework.
         */
        Flowable<BaseResult<HomeworkStuSubmitDetail>> getStuSubmitDetail(int homeworkId, int studentId);

        /**
         * Uses the raw BaseResult type, so callers get no typed payload back.
         */
        Flowable<BaseResult> teacherWorkRemark(MultipartBody params);
    }

    /**
     * saveRemark receives the whole detail object next to type, content and projectId.
     */
    interface View extends IBaseView {
        void setAdapter(UploadPhotoAdapter adapter);

        void setWorkReplyAdapter(WorkReplyListAdapter workReplyListAdapter);

        //停止播放
        void setStopImg();

        //开始播放
        void setPlayImg();

        //播放完毕
        void setComplete();

        //进度条与位置同步
        void setMediaProgress(int progress);

        //没有语音
        void nothingRead(int position);

        //保存老师回复
        void saveRemark(int type, String content, int projectId, HomeworkStuSubmitDetail homeworkStuSubmitDetail);

        //保存老师回复
        void saveVoice(String url, int duration);

        //能否点击确定
        void setSureEnable(boolean enable);
    }
}
