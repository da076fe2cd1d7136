/*
 * Dagger module that binds the dynamic approval contract's Model to DynamicApprovalModel and its
 * View to the fragment itself.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.DynamicApprovalContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.DynamicApprovalModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.DynamicApprovalFragment;
import com.zw.baselibrary.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class DynamicApprovalModule {

    /**
     * FragmentScope keeps one Model per scoped component instead of one per request.
     */
    @FragmentScope
    @Binds
    abstract DynamicApprovalContract.Model provideDynamicApprovalModel(DynamicApprovalModel model);

    /**
     * The fragment must already be bound in the component, because this only re-types it as the
     * View.
     */
    @FragmentScope
    @Binds
    abstract DynamicApprovalContract.View provideDynamicApprovalView(DynamicApprovalFragment view);
}
