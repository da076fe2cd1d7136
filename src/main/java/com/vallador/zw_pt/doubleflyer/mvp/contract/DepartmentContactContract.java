/*
 * Fetches a DepartmentRole list for a mode string and also returns a host string synchronously
 * through getHostBySp. The View receives a FragmentPagerAdapter.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.DepartmentRole;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.FragmentPagerAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

public interface DepartmentContactContract {

    interface Model extends IModel {

        Flowable<BaseResult<DepartmentRole>> getDepartList(String mode);

        String getHostBySp();
    }

    interface View extends IBaseView {

        void setAdapter(FragmentPagerAdapter adapter);
    }
}
