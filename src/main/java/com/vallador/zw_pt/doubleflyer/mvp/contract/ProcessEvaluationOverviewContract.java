/*
 * Pairs an overview view, which takes three adapters, reports whether it is open and shows a week
 * number, with a model that fetches overview rows and the current term.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.CurrentTerm;
import com.vallador.zw_pt.doubleflyer.entry.ProcessEvaluationOverview;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.DateAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.OverviewStudentScoreAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.OverviewStudentTotalAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

import java.util.List;

public interface ProcessEvaluationOverviewContract {
    interface View extends IBaseView{
        /**
         * All three adapters arrive in one call: student totals, student scores and dates.
         */
        void setAdapter(OverviewStudentTotalAdapter totalAdapter, OverviewStudentScoreAdapter scoreAdapter,
                        DateAdapter dateAdapter);

        /**
         * The view answers this synchronously, so a caller can check it before deciding what to do
         * next.
         */
        boolean isOpen();

        void setWeek(int week);
    }

    interface Model extends IModel{
        /**
         * The int type and the String class and course ids are passed as given; the result is a
         * list of ProcessEvaluationOverview entries.
         */
        Flowable<BaseResult<List<ProcessEvaluationOverview>>> getProcessEvaluationOverview(int type, String classId, String courseId);

        /**
         * Emits the current term wrapped in BaseResult, separately from the overview request.
         */
        Flowable<BaseResult<CurrentTerm>> getCurrentTerm();
    }
}
