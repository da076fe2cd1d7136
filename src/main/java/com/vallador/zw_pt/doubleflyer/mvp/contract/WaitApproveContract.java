/*
 * Declares a view that takes a lazy fragment pager adapter, with a model that adds no methods.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.LazyFragmentPagerAdapter;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

public interface WaitApproveContract {

    interface View extends IBaseView{
        void setAdapter(LazyFragmentPagerAdapter lazyAdapter);
    }
    interface Model extends IModel{
    }

}
