/*
 * Binds the salary detail screen: SalaryDetailModel becomes the contract IModel and
 * SalaryDetailActivity the contract IView, both under ActivityScope.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ISalaryDetailContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.SalaryDetailModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.SalaryDetailActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class SalaryDetailModule {
    @ActivityScope
    @Provides
    ISalaryDetailContract.IModel provideSalaryDetailModel(SalaryDetailModel model) {
        return model;  //明文表示将使用的对象,
    }

    @ActivityScope
    @Provides
    ISalaryDetailContract.IView provideSalaryDetailView(SalaryDetailActivity view) {
        // The activity serves directly as the IView, so the contract view is the injecting screen.
        return view;
    }
}
