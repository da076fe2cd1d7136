/*
 * Fetches the DutyTeacherList with no arguments, and the View receives the adapter that displays
 * it.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.DutyTeacherList;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.DutyTeacherListAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

public interface DutyTeacherListContract {

    interface Model extends IModel {

        Flowable<BaseResult<DutyTeacherList>> getDutyTeacherList();

    }

    interface View extends IBaseView {

        void setAdapter(DutyTeacherListAdapter adapter);

    }
}
