/*
 * Only the view side declares a member, which receives a FragmentPagerAdapter. The model interface
 * adds nothing beyond IModel.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.FragmentPagerAdapter;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

/**
 * 场地预约首页
 */
public interface SiteReservationContract {
    interface View extends IBaseView {
        void setAdapter(FragmentPagerAdapter mAdapter);
    }

    interface Model extends IModel {

    }


}
