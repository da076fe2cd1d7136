/*
 * Uses instance @Provides methods rather than abstract @Binds ones; each returns its argument
 * unchanged, giving ReplacePhoneNextContract its Model and View once per ActivityScope component.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ReplacePhoneNextContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.ReplacePhoneNextModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ReplacePhoneNextActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class ReplacePhoneNextModule {

    @ActivityScope
    @Provides
    ReplacePhoneNextContract.Model provideReplacePhoneNextModel(ReplacePhoneNextModel model) {
        return model;
    }

    /**
     * Returns the activity itself, so the activity implements the View interface.
     */
    @ActivityScope
    @Provides
    ReplacePhoneNextContract.View provideReplacePhoneNextView(ReplacePhoneNextActivity view) {
        return view;
    }
}
