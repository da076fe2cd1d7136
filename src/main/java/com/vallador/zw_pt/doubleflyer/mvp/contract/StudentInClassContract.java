/*
 * Backs a class roster screen. The model fetches a student either by class and student id or by a
 * QR string, and also loads the evaluation config and one student's evaluation counts. The view
 * takes a StudentAdapter with its index letters, scrolls to a position, and toggles the statistics
 * and the quick side bar.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.EvaluateCategory;
import com.vallador.zw_pt.doubleflyer.entry.EvaluateNumber;
import com.vallador.zw_pt.doubleflyer.entry.Student;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.StudentAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

import java.util.List;

public interface StudentInClassContract {
    interface View extends IBaseView {


        void setAdapter(StudentAdapter studentPortraitAdapter, List<String> mLetters);

        void move(Integer position);

        void showStatistics(boolean show);

        void setQuickSideBarViewEnable(boolean show);
    }

    interface Model extends IModel {

        /**
         * Both lookup overloads return the same Student result type.
         */
        Flowable<BaseResult<Student>> requestStudent(int classId, int studentId);

        Flowable<BaseResult<Student>> requestStudent(String qr);

        Flowable<BaseResult<EvaluateCategory>> getEvaluateConfig();

        Flowable<BaseResult<EvaluateNumber>> getEvaluateNumber(int studentId);
    }


}
