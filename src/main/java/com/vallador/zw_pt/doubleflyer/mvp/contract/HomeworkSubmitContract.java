/*
 * Contract for a homework's submission status. The Model fetches submissions by homework id and
 * can urge a student, and the View gets separate adapters for submitted and unsubmitted students.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.HomeworkSubmit;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.HomeworkSubmitAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.HomeworkUnSubmitAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

public interface HomeworkSubmitContract {
    interface Model extends IModel {
        Flowable<BaseResult<HomeworkSubmit>> getHomeworkSubmit(int homeworkId);

        /**
         * studentId is a String while homeworkId is an int, and the raw BaseResult carries no
         * typed payload.
         */
        Flowable<BaseResult> urgeHomework(String studentId, int homeworkId);
    }

    interface View extends IBaseView {
        void setSubmitAdapter(HomeworkSubmitAdapter homeworkSubmitAdapter);

        void setUnSubmitAdapter(HomeworkUnSubmitAdapter homeworkUnSubmitAdapter);
    }
}
