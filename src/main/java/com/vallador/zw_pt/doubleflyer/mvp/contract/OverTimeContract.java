/*
 * Pairs a view and a model for the overtime list. The model fetches pages and a count. The view
 * reports admin status, takes the list adapter with a flag, and stores the count.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.Count;
import com.vallador.zw_pt.doubleflyer.entry.OverTime;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.OverTimeAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

public interface OverTimeContract {

    interface View extends IBaseView {

        boolean isAdmin();

        void setAdapter(OverTimeAdapter adapter, boolean flag);

        void saveCount(int count);
    }

    interface Model extends IModel {

        Flowable<BaseResult<OverTime>> getOverTimeList(int page, int pageSize);
        Flowable<BaseResult<Count>> getOverTimeCount();
    }
}
