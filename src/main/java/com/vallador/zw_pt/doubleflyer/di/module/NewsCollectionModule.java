/*
 * Declares Dagger bindings that map NewsCollectionActivity to the contract's View and
 * NewsCollectionModel to its Model. The methods have no bodies because @Binds only maps an
 * implementation to its interface.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.NewsCollectionContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.NewsCollectionModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.NewsCollectionActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NewsCollectionModule {

    @ActivityScope
    @Binds
    abstract NewsCollectionContract.View provideNewsCollectionView(NewsCollectionActivity view);

    @ActivityScope
    @Binds
    abstract NewsCollectionContract.Model provideNewsCollectionModel(NewsCollectionModel model);

}
