/*
 * Contract for listing a class's students against an elective course, grouped under index letters.
 * The view takes the adapter with the current letters, can replace the letter index and can move
 * to a position. The model loads the students, loads the class's elective courses for a term, and
 * records a preset course choice.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.ElectiveStuCourses;
import com.vallador.zw_pt.doubleflyer.entry.Student;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.StudentCoursesAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

import java.util.List;

public interface ElectiveClassStuContract {
    interface View extends IBaseView {
        void setAdapter(StudentCoursesAdapter studentCoursesAdapter , List<String> curLetters);
        void setDec(List<Student.GroupListBean.StudentListBean> studentLists);
        void setNewLetters(List<String> letters);
        void move(int position);

        boolean isChoose();

        void setResult();
    }

    interface Model extends IModel {
        Flowable<BaseResult<Student>> getStudentsInClass(int classId, int courseId);

        Flowable<BaseResult<ElectiveStuCourses>> getTeacherElectiveCourse(int classId, int termId);

        Flowable<BaseResult> choosePreCourse(int courseId, int teacherId, int classId);
    }
}
