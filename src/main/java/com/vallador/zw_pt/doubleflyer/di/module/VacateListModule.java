/*
 * Maps VacateListActivity to the contract View and VacateListModel to the contract Model; both
 * @Provides methods return their argument unchanged.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.VacateListContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.VacateListModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.VacateListActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class VacateListModule {

    /**
     * Generated factories are named after these methods and call them directly, so a rename
     * changes them too.
     */
    @Provides
    @ActivityScope
    VacateListContract.View provideVacateListView(VacateListActivity  view) {
        return view;
    }

    @Provides
    @ActivityScope
    VacateListContract.Model provideVacateListModel(VacateListModel model) {
        return model;
    }
}
