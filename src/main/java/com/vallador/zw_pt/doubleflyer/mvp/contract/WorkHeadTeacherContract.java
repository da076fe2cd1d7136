/*
 * Declares a view that takes a fragment pager adapter and can show or hide an empty state. Its
 * model fetches all work for a given number of days as a Flowable of BaseResult.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.WorkHeadTeacher;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.FragmentPagerAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

public interface WorkHeadTeacherContract {
    interface View extends IBaseView {
        void setFragmentAdapter(FragmentPagerAdapter fragmentAdapter);
        void showEmpty(boolean isShow);
    }

    interface Model extends IModel{
        Flowable<BaseResult<WorkHeadTeacher>> getWorkAll(int days);
    }
}
