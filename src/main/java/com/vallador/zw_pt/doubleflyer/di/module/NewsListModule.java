/*
 * Dagger module for the news list screen. It returns the injected NewsListActivity and
 * NewsListModel unchanged as the contract's View and Model, each kept once per activity scope.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.NewsListContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.NewsListModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.NewsListActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class NewsListModule {

    @ActivityScope
    @Provides
    NewsListContract.View provideNewsListView(NewsListActivity view) {
        return view;
    }

    @ActivityScope
    @Provides
    NewsListContract.Model provideNewsListModel(NewsListModel model) {
        return model;
    }

}
