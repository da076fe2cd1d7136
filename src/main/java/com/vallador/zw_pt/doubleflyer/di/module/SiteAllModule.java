/*
 * Ties the SiteAll contract to its classes under FragmentScope: the Model resolves to SiteAllModel
 * and the View to SiteAllFragment, through abstract @Binds aliases that have no body.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.SiteAllContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.SiteAllModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.SiteAllFragment;
import com.zw.baselibrary.di.scope.FragmentScope;

import dagger.Binds;

@dagger.Module
public abstract class SiteAllModule {

    @FragmentScope
    @Binds
    abstract SiteAllContract.Model provideSiteAllModel(SiteAllModel model);

    @FragmentScope
    @Binds
    abstract SiteAllContract.View provideSiteAllView(SiteAllFragment view);
}
