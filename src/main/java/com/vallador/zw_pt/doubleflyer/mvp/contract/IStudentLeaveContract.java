/*
 * Contract for handled student leave pages plus an unhandled count. The Model fetches a page of
 * handled leave and the count by type, and the View shows the adapter, a no-more flag and the
 * count.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.StudentLeave;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.StudentLeaveAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;

import io.reactivex.Flowable;

public interface IStudentLeaveContract {
    interface IView extends IBaseView {
        void setAdapter(StudentLeaveAdapter adapter, boolean noMore);

        void setUnhandledCount(int result);
    }

    interface IModel extends com.zw.baselibrary.mvp.IModel {
        Flowable<BaseResult<StudentLeave>> getHandled(int pageNumber, int pageSize, int type);

        /**
         * The count comes as BaseResult<Integer>, while setUnhandledCount takes a primitive int,
         * so the value is unboxed before it reaches the View.
         */
        Flowable<BaseResult<Integer>> getUnhandledCount(int type);


    }
}
