/*
 * Pairs a view that is handed a ready FeedbackHistoryAdapter with a model that fetches feedback
 * for one school task and reads a teacher name locally.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.WorkFeedback;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.FeedbackHistoryAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

public interface FeedbackHistoryContract {
  interface View extends IBaseView {
    void setAdapter(FeedbackHistoryAdapter adapter);
  }

  interface Model extends IModel {
    /**
     * The task id is an int, and WorkFeedback arrives wrapped in BaseResult inside an RxJava
     * Flowable.
     */
    Flowable<BaseResult<WorkFeedback>> getFeedback(int school_task_id);

    String getTeacherName();
  }
}
