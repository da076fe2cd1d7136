/*
 * Maps the month vitality rank screen's contract interfaces onto their concrete classes, with one
 * instance per activity scope.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.MonthVitalityRankContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.MonthVitalityRankModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.MonthVitalityRankActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Binds;

@dagger.Module
public abstract class MonthVitalityRankModule {

    @ActivityScope
    @Binds
    abstract MonthVitalityRankContract.Model provideMonthVitalityRankModel(MonthVitalityRankModel model);

    /**
     * Requests for the View resolve to the MonthVitalityRankActivity held in the graph.
     */
    @ActivityScope
    @Binds
    abstract MonthVitalityRankContract.View provideOMonthVitalityRankView(MonthVitalityRankActivity view);

}
