/*
 * Binds DutyManageTypeListModel as the contract's Model and DutyManageTypeListFragment as its
 * View, each fragment-scoped and declared only as an abstract mapping.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.DutyManageTypeListContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.DutyManageTypeListModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.DutyManageTypeListFragment;
import com.zw.baselibrary.di.scope.FragmentScope;

import dagger.Binds;

@dagger.Module
public abstract class DutyManageTypeListModule {
    /**
     * A Binds method has no body. Its argument type must implement the returned interface, and the
     * injected Model is that same instance, kept once per fragment-scoped component.
     */
    @FragmentScope
    @Binds
    abstract DutyManageTypeListContract.Model provideDutyManageTypeListModel(DutyManageTypeListModel model);

    @FragmentScope
    @Binds
    abstract DutyManageTypeListContract.View provideDutyManageTypeListView(DutyManageTypeListFragment view);
}
