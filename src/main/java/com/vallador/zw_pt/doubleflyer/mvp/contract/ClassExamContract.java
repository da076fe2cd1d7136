/*
 * Defines the class exam contract for score lookup. The Model requests the exam list of one class
 * id as a Flowable. The View stores the grade selection list and receives the exam adapter.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.scores.ClassExamList;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.ClassExamAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

import java.util.List;

/**
 * @Description 成绩查询 班群考试
 */

public interface ClassExamContract {
    /**
     * setAdapter passes an isTeacher flag together with the adapter, so the View learns the user's
     * role in the same call that gives it the list.
     */
    interface View extends IBaseView {
        /**
         * @param grade 班级
         *              年级选择列表
         */
        void saveGradeList(List<ClassExamList.ExamList> grade);

        /**
         * 更新Adapter
         */
        void setAdapter(ClassExamAdapter classExamAdapter, boolean isTeacher);
    }

    interface Model extends IModel {
        /**
         * @param classId 班级id
         * @return 班群考试
         */
        Flowable<BaseResult<ClassExamList>> requestClassExam(int classId);
    }
}
