/*
 * Defines a contract whose Model streams a VersionList for a platform String and whose View
 * receives a prebuilt VersionListAdapter.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.VersionList;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.VersionListAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

public interface VersionUpdateContract {
    interface View extends IBaseView {
        void setAdapter(VersionListAdapter adapter);
    }

    interface Model extends IModel {
        /**
         * The platform is a free-form String, not a typed constant.
         */
        Flowable<BaseResult<VersionList>> versionList(String platform);
    }
}
