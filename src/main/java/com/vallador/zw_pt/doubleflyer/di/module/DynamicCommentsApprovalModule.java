/*
 * Tells Dagger which objects fill the comments-approval contract: the fragment itself stands in as
 * the View and the injected model class as the Model, each held once per fragment scope.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.DynamicCommentsApprovalContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.DynamicCommentsApprovalModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.DynamicCommentsApprovalFragment;
import com.zw.baselibrary.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class DynamicCommentsApprovalModule {

    @FragmentScope
    @Provides
    DynamicCommentsApprovalContract.View provideDynamicCommentsApprovalView(DynamicCommentsApprovalFragment view) {
        // The fragment is handed back unchanged, not wrapped.
        return view;
    }

    @FragmentScope
    @Provides
    DynamicCommentsApprovalContract.Model provideDynamicCommentsApprovalModel(DynamicCommentsApprovalModel model) {
        return model;
    }
}
