/*
 * Aliases the SiteApply contract's Model to SiteApplyModel and its View to SiteApplyFragment with
 * abstract @Binds methods; FragmentScope makes a scoped component reuse each result for its
 * lifetime.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.SiteApplyContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.SiteApplyModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.SiteApplyFragment;
import com.zw.baselibrary.di.scope.FragmentScope;

import dagger.Binds;

@dagger.Module
public abstract class SiteApplyModule {

    @FragmentScope
    @Binds
    abstract SiteApplyContract.Model provdeSiteApplyModel(SiteApplyModel model);

    @FragmentScope
    @Binds
    abstract SiteApplyContract.View provideSiteApplyView(SiteApplyFragment view);

}
