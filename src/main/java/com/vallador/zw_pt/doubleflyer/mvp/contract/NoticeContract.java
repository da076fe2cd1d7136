/*
 * Pairs a view that takes a fragment pager adapter with a model that answers directly whether the
 * user is a teacher.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.FragmentPagerAdapter;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

public interface NoticeContract {

    interface View extends IBaseView {

        void setAdapter(FragmentPagerAdapter adapter);
    }

    interface Model extends IModel {

        boolean isTeacher();
    }
}
