/*
 * Declares the Dagger bindings for the vote details screen. VoteDetailsModel becomes its contract
 * Model, VoteDetailsActivity its View, and an RxPermissions is built around that same activity.
 * All three are marked @ActivityScope, so the component holding that scope reuses one instance of
 * each.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.VoteDetailsContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.VoteDetailsModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.VoteDetailsActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class VoteDetailsModule {

    @ActivityScope
    @Binds
    abstract VoteDetailsContract.Model provideVoteDetailsModel(VoteDetailsModel model);

    @ActivityScope
    @Binds
    abstract VoteDetailsContract.View provideVoteDetailsView(VoteDetailsActivity view);

    @ActivityScope
    @Provides
    static RxPermissions provideRxPermissions(VoteDetailsActivity activity) {
        return new RxPermissions(activity);
    }
}
