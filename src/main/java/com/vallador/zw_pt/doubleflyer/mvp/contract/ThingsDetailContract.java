/*
 * Defines a detail contract for one int id. The Model fetches a ThingsDetail, deletes it, or sends
 * a store request with status and remark. The View gets a VoteTitleAdapter and refreshes from a
 * nested item.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.ThingsDetail;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.VoteTitleAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

public interface ThingsDetailContract {
    interface View extends IBaseView {
        void setAdapter(VoteTitleAdapter adapter);

        /**
         * This takes only the nested ThingsDetail.ItemData, not the whole ThingsDetail.
         */
        void refreshView(ThingsDetail.ItemData data);
    }


    interface Model extends IModel {
        Flowable<BaseResult<ThingsDetail>> getThingsDetail(int id);

        Flowable<BaseResult> deleteThings(int id);

        /**
         * The status goes as a String here, not as an int.
         */
        Flowable<BaseResult> addThingsStore(int id,String status,String remark);
    }
    
}
