/*
 * Binds the salary-list screen's MVP roles: the SalaryListActivity becomes the list view contract
 * and the injected SalaryListModel becomes the list model contract.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ISalaryListContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.SalaryListModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.SalaryListActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**---------------------------------------------------------------
 *      文件：SalaryListModule
 *      描述：工资列表
 *------------------------------------------------------------*/
@Module
public class SalaryListModule {


    @ActivityScope
    @Provides
    ISalaryListContract.IView provideSalaryListView(SalaryListActivity salaryListActivity){
        return salaryListActivity;
    }

    /**
     * A pass-through upcast, so the model arrives already built from the graph.
     */
    @ActivityScope
    @Provides
    ISalaryListContract.IModel provideSalaryListModel(SalaryListModel salaryListModel){
        return salaryListModel;
    }
}
