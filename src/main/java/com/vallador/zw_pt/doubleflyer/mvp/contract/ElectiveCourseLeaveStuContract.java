/*
 * Contract for a paged list of students on leave for one date, loaded either by an elective course
 * source id or by a class id. Both model calls return the same LeaveDataList shape, which feeds
 * the view's single adapter.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.LeaveDataList;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.ElectiveCourseLeaveStuAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

public interface ElectiveCourseLeaveStuContract {
    interface View  extends IBaseView {
        void setAdapter(ElectiveCourseLeaveStuAdapter electiveCourseLeaveStuAdapter);
    }

    interface Model extends IModel {
        Flowable<BaseResult<LeaveDataList>> getElectiveLeaveStu(int sourceId, String date, int page);
        Flowable<BaseResult<LeaveDataList>> getClassLeaveStu(int classId, String date, int page);
    }
}
