/*
 * Wires the edit-info contract for Dagger: the activity acts as the View and the injected model
 * class as the Model, each kept once per activity scope.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.EditInfoContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.EditInfoModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.EditInfoActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class EditInfoModule {

    @ActivityScope
    @Provides
    EditInfoContract.View provideEditInfoView(EditInfoActivity view) {
        // The activity is returned directly as the View.
        return view;
    }

    @ActivityScope
    @Provides
    EditInfoContract.Model provideEditInfoModel(EditInfoModel model) {
        return model;
    }
}
