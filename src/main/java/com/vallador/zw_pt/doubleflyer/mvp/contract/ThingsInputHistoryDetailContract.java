/*
 * Defines a contract whose Model fetches one ThingsInputHistory by int id. The View receives a
 * VoteTitleAdapter and is refreshed from the whole history object.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.ThingsInputHistory;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.VoteTitleAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

public interface ThingsInputHistoryDetailContract {
    interface View extends IBaseView {

        void setAdapter(VoteTitleAdapter adapter);

        /**
         * This receives the whole ThingsInputHistory, whereas ThingsDetailContract passes only a
         * nested item.
         */
        void refreshView(ThingsInputHistory data);
    }

    interface Model extends IModel {
        Flowable<BaseResult<ThingsInputHistory>> getThingsInputHistoryDetail(int id);
    }
}
