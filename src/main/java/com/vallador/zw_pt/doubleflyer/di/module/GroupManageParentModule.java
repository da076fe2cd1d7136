/*
 * Binds GroupManageParentFragment to GroupManageListContract.View and GroupManageListModel to
 * GroupManageListContract.Model, both with FragmentScope. The same list contract and model are
 * also bound by GroupManageTeacherModule, so only the fragment class differs between the two.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.GroupManageListContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.GroupManageListModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.GroupManageParentFragment;
import com.zw.baselibrary.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class GroupManageParentModule {

    @FragmentScope
    @Binds
    abstract GroupManageListContract.View provideGroupManageParentView(GroupManageParentFragment myFragment);


    @FragmentScope
    @Binds
    abstract GroupManageListContract.Model provideGroupManageParentModel(GroupManageListModel model);

}
