/*
 * Pairs a view and a model for one notice. The model loads its detail, submits a multipart reply,
 * and assists or deletes it by activity id. The view plays a voice animation, shows attachment and
 * signature state, and redraws from a fetched notice.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.notice.NoticeList;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.VoteTitleAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

import okhttp3.MultipartBody;

public interface NoticeDetailContract {

    interface View extends IBaseView {

        void setAdapter(VoteTitleAdapter adapter);

        void startVoiceAnim();

        void stopVoiceAnim();

        void changeFeedback();

        void changeSignature();

        void showAttachment(int count);

        void setSignEnable();

        void refreshView(NoticeList.DataListBean notice);
    }

    interface Model extends IModel {

        Flowable<BaseResult> submitNotice(MultipartBody multipartBody);

        Flowable<BaseResult<NoticeList.DataListBean>> getTeacherNoticeDetail(int activityId, boolean isParse);

        Flowable<BaseResult> assistNotice(int activityId);

        Flowable<BaseResult> deleteNotice(int activityId);
    }
}
