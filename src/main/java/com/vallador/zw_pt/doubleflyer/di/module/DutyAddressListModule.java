/*
 * Declares activity-scoped bindings that map DutyAddressListModel to the contract's Model and
 * DutyAddressListActivity to its View, returning each argument unchanged.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.DutyAddressListContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.DutyAddressListModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.DutyAddressListActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class DutyAddressListModule {

    /**
     * ActivityScope keeps a single result per scoped component, so repeated injections of the
     * Model share one object.
     */
    @ActivityScope
    @Provides
    DutyAddressListContract.Model provideDutyAddressListModel(DutyAddressListModel model) {
        return model;
    }

    @ActivityScope
    @Provides
    DutyAddressListContract.View provideDutyAddressListView(DutyAddressListActivity view) {
        return view;
    }

}
