/*
 * Dagger module for the notice activity. Its provider methods return NoticeActivity as
 * NoticeContract.View and NoticeModel as NoticeContract.Model unchanged, each kept once per
 * activity scope.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.NoticeContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.NoticeModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.NoticeActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class NoticeModule {

    @ActivityScope
    @Provides
    NoticeContract.View provideNoticeView(NoticeActivity view){
        return view;
    }

    @ActivityScope
    @Provides
    NoticeContract.Model provideNoticeModel(NoticeModel model){
        return model;
    }

}
