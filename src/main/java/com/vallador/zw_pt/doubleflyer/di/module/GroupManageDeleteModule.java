/*
 * Binds GroupManageDeleteActivity to GroupManageDeleteContract.View and GroupManageDeleteModel to
 * GroupManageDeleteContract.Model. Both use @Binds, so no module instance is created.
 * ActivityScope keeps one instance of each per activity component.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.GroupManageDeleteContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.GroupManageDeleteModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.GroupManageDeleteActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class GroupManageDeleteModule {

    @ActivityScope
    @Binds
    abstract GroupManageDeleteContract.View provideGroupManageDeleteView(GroupManageDeleteActivity view);

    @ActivityScope
    @Binds
    abstract GroupManageDeleteContract.Model provideGroupManageDeleteModel(GroupManageDeleteModel model);

}
