/*
 * Contract for choosing or cancelling an elective course for a class. The model returns the course
 * selection state and the updated Courses after each choose or cancel. The view exposes a maximum,
 * a start date and an admin flag, which the presenter reads back.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import android.text.SpannableString;

import com.vallador.zw_pt.doubleflyer.entry.Courses;
import com.vallador.zw_pt.doubleflyer.entry.ElectiveStuCourse;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.ElectiveCourseAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

import java.util.Date;

import okhttp3.RequestBody;

public interface ElectiveChooseContract {
    interface View extends IBaseView {
        void setAdapter(ElectiveCourseAdapter adapter);
        /**
         * The subtitle arrives as a styled SpannableString together with a visibility value for
         * showing or hiding it.
         */
        void setSubTitle(SpannableString title, int visibility);
        void clearSearch();

        int getMaximum();
        Date getStart();
        void showTime();

        boolean isAdmin();
    }

    interface  Model extends IModel {
        Flowable<BaseResult<ElectiveStuCourse>> chooseIndex(int courseId, int classId);

        Flowable<BaseResult<Courses>> choose(int courseId, int teacherId, int classId);

        Flowable<BaseResult<Courses>> cancel(RequestBody requestBody);
    }

}
