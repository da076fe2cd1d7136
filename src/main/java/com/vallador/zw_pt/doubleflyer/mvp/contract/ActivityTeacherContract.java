/*
 * Declares what a presenter for a paged list of teacher activities calls on either side. The Model
 * fetches list pages, sign-ups, cancellations and single details as Flowable results. The View
 * gets a finished adapter and is told when to stop its refresh state.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.teacherac.TeacherActivityDetail;
import com.vallador.zw_pt.doubleflyer.entry.teacherac.TeacherActivityList;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.ActivityTeacherAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

public interface ActivityTeacherContract {
    interface View extends IBaseView {
        /**
         * The flag separates a refresh from other loads, and the view decides how the adapter is
         * shown for each.
         */
        void setAdapter(ActivityTeacherAdapter adapter, boolean isRefresh);
        void finishRefresh();
    }

    interface Model extends IModel {
        /**
         * page and pageSize pick a slice of the list, and isUpcoming chooses which of two sets of
         * activities the slice is taken from.
         */
        Flowable<BaseResult<TeacherActivityList>> teacherActivityList(int page,
                                                                      int pageSize,
                                                                      boolean isUpcoming);
        /**
         * Sign-up and cancellation return a bare BaseResult with no typed data, so only the result
         * status can be read from them.
         */
        Flowable<BaseResult> teacherActivitySignUp(int activityId);
        Flowable<BaseResult> cancelTeacherActivitySignUp(int activityId);
        Flowable<BaseResult<TeacherActivityDetail>> teacherActivityDetail(int activityId);
    }
}
