/*
 * Contract for work feedback. The model loads the feedback entries for one deliverId, posts a text
 * reply to an entry id and exposes the teacher name, while the view only receives the adapter.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.WorkFeedback;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.WorkFeedbackAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

public interface FeedbackContract {
    interface View extends IBaseView {
        void setAdapter(WorkFeedbackAdapter workFeedbackAdapter);
    }
    interface Model extends IModel {
        Flowable<BaseResult<WorkFeedback>> getFeedbacks(int deliverId);
        Flowable<BaseResult> replyFeedback(int parId, String description);
        String getTeacherName();
    }
}
