/*
 * Binds GroupManageDetailActivity to GroupManageDetailContract.View and GroupManageDetailModel to
 * GroupManageDetailContract.Model. Both use @Binds, so no module instance is created.
 * ActivityScope keeps one instance of each per activity component.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.GroupManageDetailContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.GroupManageDetailModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.GroupManageDetailActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class GroupManageDetailModule {

    @ActivityScope
    @Binds
    abstract GroupManageDetailContract.View provideGroupManageDetailView(GroupManageDetailActivity view);

    @ActivityScope
    @Binds
    abstract GroupManageDetailContract.Model provideGroupManageDetailModel(GroupManageDetailModel model);

}
