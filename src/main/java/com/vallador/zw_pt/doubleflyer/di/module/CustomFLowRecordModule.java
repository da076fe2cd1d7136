package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.CustomFLowRecordContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.CustomFLowRecordModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.CustomFLowRecordActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Binds;

/**
 * 通过Module将CustomFLowRecord的View和Model注入Activity
 */
@dagger.Module
public abstract class CustomFLowRecordModule {

    //此方法用来注入View
    @ActivityScope
    @Binds
    abstract CustomFLowRecordContract.View provideCustomFLowRecordView(CustomFLowRecordActivity activity);

    //此方法用于注入data
    @ActivityScope
    @Binds
    abstract CustomFLowRecordContract.Model provideCustomFLowRecordModel(CustomFLowRecordModel model);
}
