/*
 * Supplies the new notice screen's dependencies, one instance each per activity scope: an
 * RxPermissions tied to the activity, the activity as NewNoticeContract.View, and the model as
 * NewNoticeContract.Model.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.NewNoticeContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.NewNoticeModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.NewNoticeActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class NewNoticeModule {
    @ActivityScope
    @Provides
    RxPermissions provideRxPermissions(NewNoticeActivity activity){
        // A new RxPermissions is built around this activity; @ActivityScope keeps reusing that one
        // instance within the scope instead of making one per injection.
        return new RxPermissions(activity);
    }

    @ActivityScope
    @Provides
    NewNoticeContract.View provideNewNoticeView(NewNoticeActivity view){
        // The activity implements the View contract and is returned as-is.
        return view;
    }

    @ActivityScope
    @Provides
    NewNoticeContract.Model provideNewNoticeModel(NewNoticeModel model){
        return model;
    }
}
