/*
 * Manages a teacher's day-check remarks: the Model lists them, adds one from text and a howLong
 * int, and removes one by id. The View shows them through a TeacherRemarkAdapter.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.medical.DayCheckRemark;
import com.vallador.zw_pt.doubleflyer.entry.medical.Remark;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.TeacherRemarkAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

public interface DayCheckRemarkSettingContract {

    interface Model extends IModel {
        Flowable<BaseResult> removeTeacherRemark(int id);

        /**
         * Unlike removal, adding returns the created Remark rather than a bare BaseResult.
         */
        Flowable<BaseResult<Remark>> addTeacherRemark(String content, int howLong);

        Flowable<BaseResult<DayCheckRemark>> getDayCheckTeacherRemark();

    }

    interface View extends IBaseView {

        void setAdapter(TeacherRemarkAdapter adapter);
    }
}
