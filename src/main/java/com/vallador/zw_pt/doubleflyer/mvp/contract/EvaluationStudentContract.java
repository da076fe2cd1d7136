/*
 * Contract for a paged list of teacher evaluations filtered by type id. The model fetches a page
 * and deletes an entry by id. The view gets the adapter with an isHome flag and shows or hides a
 * loading overlay.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.TeacherEvaluate;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.TeacherEvaAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

public interface EvaluationStudentContract {
    interface View extends IBaseView {
        void setAdapter(TeacherEvaAdapter adapter, boolean isHome);
        void showTransLoading();
        void hideTransLoading();
    }

    interface Model extends IModel {
        Flowable<BaseResult<TeacherEvaluate>> getTeacherEvaluation(int currentPage, int typeId);
        Flowable<BaseResult> deleteEva(int parId);
    }
}
