/*
 * Maps the FriendCircle contract to concrete classes for a fragment-scoped component. Injecting
 * FriendCircleContract.View yields the FriendCircleFragment, and injecting
 * FriendCircleContract.Model yields the FriendCircleModel. FragmentScope keeps one instance of
 * each per component.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.FriendCircleContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.FriendCircleModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.FriendCircleFragment;
import com.zw.baselibrary.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class FriendCircleModule {
    @Binds
    @FragmentScope
    abstract FriendCircleContract.View provideFriendCircleView(FriendCircleFragment FriendCircleFragment);

    @Binds
    @FragmentScope
    abstract FriendCircleContract.Model provideFriendCircleModel(FriendCircleModel FriendCircleModel);

}
