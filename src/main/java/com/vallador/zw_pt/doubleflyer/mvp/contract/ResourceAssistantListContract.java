/*
 * Pairs a view that takes a list adapter and a permission flag with a model that fetches a
 * resource list and deletes one resource.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.ResAssiatant;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.ResAssistantListAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

import java.util.Map;

public interface ResourceAssistantListContract {
    interface Model extends IModel {

        /**
         * Query values go in as a map of named entries rather than typed arguments.
         */
        Flowable<BaseResult<ResAssiatant>> getResAssiatantList(Map<String, Object> params);

        Flowable<BaseResult> deleteResource(int resId);
    }

    interface View extends IBaseView {

        /**
         * The permission flag arrives together with the adapter in a single call.
         */
        void setAdapter(ResAssistantListAdapter resAssistantListAdapter, boolean hasPermission);

    }
}
