/*
 * Binds GroupManageTeacherFragment to GroupManageListContract.View and GroupManageListModel to
 * GroupManageListContract.Model, both with FragmentScope. It shares the list contract and model
 * with GroupManageParentModule, and only the bound fragment differs.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.GroupManageListContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.GroupManageListModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.GroupManageTeacherFragment;
import com.zw.baselibrary.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class GroupManageTeacherModule {

    @FragmentScope
    @Binds
    abstract GroupManageListContract.View provideGroupManageTeacherView(GroupManageTeacherFragment myFragment);


    @FragmentScope
    @Binds
    abstract GroupManageListContract.Model provideGroupManageTeacherModel(GroupManageListModel model);

}
