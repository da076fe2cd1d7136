/*
 * Declares, for activity scope, that CardAttendanceMonthActivity serves as
 * CardAttendanceMonthContract.View and CardAttendanceMonthModel as its Model.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.CardAttendanceMonthContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.CardAttendanceMonthModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.CardAttendanceMonthActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Binds;

/**
 * Description : 考勤卡模块
 *
 */
@dagger.Module
public abstract class CardAttendanceMonthModule {
    @ActivityScope
    @Binds
    abstract CardAttendanceMonthContract.View provideCardAttendanceMonthView(CardAttendanceMonthActivity activity);

    @ActivityScope
    @Binds
    abstract CardAttendanceMonthContract.Model provideCardAttendanceMonthModel(CardAttendanceMonthModel model);
}
