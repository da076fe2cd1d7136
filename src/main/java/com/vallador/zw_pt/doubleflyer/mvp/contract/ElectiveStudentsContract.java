/*
 * Contract for the students enrolled in one elective course, fetched by course id and auth id. A
 * cancellation is sent as a prebuilt request body whose fields the caller must assemble, and the
 * view only receives the list adapter.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.ElectiveCourseStu;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.ElectiveCourseStuAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

import java.util.List;

import okhttp3.RequestBody;

public interface ElectiveStudentsContract {
    interface View extends IBaseView {
        void setAdapter(ElectiveCourseStuAdapter electiveCourseStuAdapter);
    }

    interface Model extends IModel {
        Flowable<BaseResult<List<ElectiveCourseStu>>> getCourseStu(int courseId , int authId);

        Flowable<BaseResult> cancelCourse(RequestBody body);
    }
}
