/*
 * Contract for a paged list of student evaluations under one evaluation item. The model loads
 * terms, categories and pages of evaluations, fetches score totals in two result shapes, deletes
 * entries and sends a notice to a class. The view toggles loading overlays, term display and the
 * keyboard, refreshes scores and can open a separate scoring view.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.EvaluateCategory;
import com.vallador.zw_pt.doubleflyer.entry.EvaluateTerm;
import com.vallador.zw_pt.doubleflyer.entry.EvaluationScore;
import com.vallador.zw_pt.doubleflyer.entry.EvaluationScoreTwo;
import com.vallador.zw_pt.doubleflyer.entry.StudentEvaluate;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.StudentEvaAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

import java.util.List;

public interface EvaluationItemContract {
    interface View extends IBaseView {
        void setAdapter(StudentEvaAdapter adapter, boolean isHome);
        void clear();
        int getId();
        void hideTransLoading();
        void showTerm(boolean visibility);

        void showTransLoading();

        void closeKeyboard();

        // 老师/园长首页评价项目的时候进入老师评分界面，该页面为Activity
        void setScoresView();

        void refreshScore();

        void toFirst();
    }

    interface Model extends IModel {
        Flowable<BaseResult<EvaluateTerm>> getTermData();

        /**
         * Fetches one page, narrowed by evaluation id, type id and class id; page is the number of
         * the page to fetch.
         */
        Flowable<BaseResult<StudentEvaluate>> getStudentEvaluation(int page, int evaId, int typeId, int classId);

        Flowable<BaseResult> deleteEva(int evaId);

        // 学其他评语的分数
        Flowable<BaseResult<List<EvaluationScore>>> getTotalScore(int id, int classId);

        // 园长/老师评语的评分信息
        Flowable<BaseResult<EvaluationScoreTwo>> getTotalScoreByTypeTwo(int evaId, int classId);

        String getTeacherName();

        Flowable<BaseResult<EvaluateCategory>> getEvaluateCatetory();

        /**
         * Sends the notice for the whole class identified by classId; the reply carries no typed
         * payload.
         */
        Flowable<BaseResult> sendEvaluateNotice(int classId);
    }
}
