/*
 * Declares a single teacher activity's detail screen: the Model loads the detail and signs up or
 * cancels through Flowable results, and the View receives the activity data bean to display.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.teacherac.TeacherActivityDetail;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

public interface ActivityTeacherDetailContract {
    interface View extends IBaseView {
        void setViewData(TeacherActivityDetail.ActivityDataBean dataBean);
    }

    interface Model extends IModel {
        Flowable<BaseResult<TeacherActivityDetail>> teacherActivityDetail(int activityId);
        /**
         * This overload also sends a name, while the one-argument form below sends only the
         * activity id.
         */
        Flowable<BaseResult> teacherActivitySignUp(int activityId, String name);
        Flowable<BaseResult> teacherActivitySignUp(int activityId);
        Flowable<BaseResult> cancelTeacherActivitySignUp(int activityId);
    }
}
