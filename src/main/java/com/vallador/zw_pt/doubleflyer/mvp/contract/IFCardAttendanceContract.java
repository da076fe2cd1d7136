/*
 * Contract for a class's card attendance on one day. The Model fetches records by class id and
 * Date, and the View receives the list adapter.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.CardAttendance;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.CardAttendanceAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;

import io.reactivex.Flowable;

import java.util.Date;

public interface IFCardAttendanceContract {
    interface IModel extends com.zw.baselibrary.mvp.IModel {
        /**
         * Takes a java.util.Date, so turning it into request form is left to the implementation.
         */
        Flowable<BaseResult<CardAttendance>> getList(int classId, Date date);
    }

    interface IView extends IBaseView {
        void setAdapter(CardAttendanceAdapter cardAttendanceAdapter);
    }
}
