/*
 * Supplies the ICardAttendanceContract pair for activity scope: the CardAttendanceActivity itself
 * is exposed as the IView and an injected CardAttendanceModel as the IModel.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ICardAttendanceContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.CardAttendanceModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.CardAttendanceActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Provides;

/**
 * Description : 考勤卡模块
 *
 */
@dagger.Module
public class CardAttendanceModule {
    /**
     * Returns the activity unchanged, so consumers see it only through the IView interface.
     */
    @ActivityScope
    @Provides
    ICardAttendanceContract.IView provideCardAttendanceView(CardAttendanceActivity activity) {
        return activity;
    }

    @ActivityScope
    @Provides
    ICardAttendanceContract.IModel provideCardAttendanceModel(CardAttendanceModel model) {
        return model;
    }
}
