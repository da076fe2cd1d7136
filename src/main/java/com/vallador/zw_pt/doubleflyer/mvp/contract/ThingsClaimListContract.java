/*
 * Defines a paged list contract. The Model streams ThingsClaim pages filtered by an int status, a
 * ThingsEntryOrgList looked up by a String org id, and a Count. The View takes the adapter with a
 * more-pages flag, plus a count and a role flag.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.Count;
import com.vallador.zw_pt.doubleflyer.entry.ThingsClaim;
import com.vallador.zw_pt.doubleflyer.entry.ThingsEntryOrgList;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.ThingsClaimAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

public interface ThingsClaimListContract {
    interface View extends IBaseView {
        void setAdapter(ThingsClaimAdapter adapter, boolean hasMore);

        /**
         * The count and the flag arrive in one call, so the view updates both at once.
         */
        void setCountAndIsStoreManager(int count, boolean isStoreManager);
    }

    interface Model extends IModel {
        Flowable<BaseResult<ThingsClaim>> getMineThingsClaimList(int page, int status);

        /**
         * The org id is passed as a String, unlike the int page and status used elsewhere in this
         * contract.
         */
        Flowable<BaseResult<ThingsEntryOrgList>> getThingsEntryOrgList(String orgId);

        Flowable<BaseResult<Count>> getHandleThingsCount();

    }
}
