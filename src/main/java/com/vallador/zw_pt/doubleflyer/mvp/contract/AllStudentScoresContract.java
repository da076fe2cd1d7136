/*
 * Declares a class's exam score table. The Model fetches scores for an exam and class in a chosen
 * sort order. The View shows the adapter, receives the project configs for sorting and updates its
 * title and sort label.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.scores.AllStudentScores;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.AllStudentScoresAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

import java.util.List;

public interface AllStudentScoresContract {
    //对于经常使用的关于View的方法可以定义到BaseView中,详情请查看IBaseView
    interface View extends IBaseView {

        void setAdapter(AllStudentScoresAdapter adapter);

        /**
         * Receives the sort configs carried inside AllStudentScores, so the sort choices come from
         * the fetched data.
         */
        void projectSort(List<AllStudentScores.Config> configs);

        /**
         * tileChange and sortChange each take only a display string, so the view only updates
         * text.
         */
        void tileChange(String title);

        void sortChange(String title);
    }

    //Model层定义接口,外部只需关心model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        /**
         * sortType is sent with the request, so reordering means fetching again.
         */
        Flowable<BaseResult<AllStudentScores>> sendClassExamScores(int examId,
                                                                   int classId,
                                                                   int sortType);
    }
}
