/*
 * Has the same shape as the reservation contract: the view receives a FragmentPagerAdapter, and
 * the model adds no members to IModel.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.FragmentPagerAdapter;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

public interface SlideContract {
    interface View extends IBaseView {
        void setAdapter(FragmentPagerAdapter mAdapter);
    }

    interface Model extends IModel {
    }

}
