/*
 * Pairs a view and a model for one question. The model fetches the question with its answer,
 * claims it, posts a multipart answer and saves a draft. The view adds question and answer views
 * and reports the question id.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.Question;
import com.vallador.zw_pt.doubleflyer.entry.QuestionDraft;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

import okhttp3.MultipartBody;

public interface OnlineAnsweredContract {

    interface View extends IBaseView {

        void setTitle(int status);

        /**
         * The type is fully qualified because the enclosing interface is itself named View.
         */
        void addQuesView(android.view.View view);

        void addAnswerView(android.view.View view);

        int getQuestionId();

        void showBottom();

        void openImages();

        void updateAnswer();
    }

    interface Model extends IModel {

        Flowable<BaseResult<Question>> getQuestionAnswer(int questionId);

        Flowable<BaseResult> claimQuestion(int questionId);

        Flowable<BaseResult> answerQuestion(MultipartBody build);

        void saveDraft(QuestionDraft questionDraft);
    }
}
