/*
 * Pages through the user's own custom flows by status and page number, and fetches two counts: one
 * from a free-form parameter map and one for admin flows. The View answers whether the user is an
 * admin and takes the adapter, a count and whether to show approval.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.Count;
import com.vallador.zw_pt.doubleflyer.entry.CustomFlowList;
import com.vallador.zw_pt.doubleflyer.entry.ThingsHistory;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.CustomFlowListAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

import java.util.Map;

public interface CustomFlowListContract {

    interface Model extends IModel {

        Flowable<BaseResult<CustomFlowList>> getMyCustomFlowList(int status, int page);

        Flowable<BaseResult<ThingsHistory>> getNeedMyDealCount(Map<String, Object> params);

        Flowable<BaseResult<Count>> getAdminFlowCount();

    }

    interface View extends IBaseView {

        /**
         * The View, not the Model, answers this, so the admin decision comes from the screen side.
         */
        boolean isAdmin();

        void setAdapter(CustomFlowListAdapter adapter, boolean isAdmin);

        void setCount(int count);

        void showApprove(boolean needShow);
    }
}
