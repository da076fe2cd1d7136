/*
 * Defines a paged list contract. The Model streams ThingsEntryList pages through a Flowable, and
 * the View receives a ThingsEntryListAdapter with a more-pages flag.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.ThingsEntryList;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.ThingsEntryListAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

import java.util.Map;

public interface ThingsEntryListContract {
    interface View extends IBaseView {
        void setAdapter(ThingsEntryListAdapter adapter, boolean hasMore);
    }

    interface Model extends IModel {
        /**
         * The page and id are ints, while any extra filters travel as String pairs in the map.
         */
        Flowable<BaseResult<ThingsEntryList>> getThingsEntryList(int page,int id,Map<String,String> model);
    }
}
