/*
 * Gives Dagger the unbind screen's Model and View by returning the injected UnbindModel and
 * UnbindActivity as their contract types.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.UnbindContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.UnbindModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.UnbindActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class UnbindModule {

    /**
     * Non-static, so the component needs a module instance to call it.
     */
    @ActivityScope
    @Provides
    UnbindContract.Model provideUnbindModel(UnbindModel model) {
        return model;
    }

    @ActivityScope
    @Provides
    UnbindContract.View provideUnbindView(UnbindActivity view) {
        return view;
    }
}
