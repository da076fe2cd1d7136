/*
 * Returns the injected FCardAttendanceModel and CardAttendanceFragment unchanged as the
 * IFCardAttendanceContract model and view, so code asking for the contract interfaces receives
 * these concrete objects.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.IFCardAttendanceContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.FCardAttendanceModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.CardAttendanceFragment;
import com.zw.baselibrary.di.scope.FragmentScope;

import dagger.Provides;

/**
 * 绑定Model&View
 */
@dagger.Module
public class FCardAttendanceModule {

    /**
     * FragmentScope keeps one result per scoped component, so repeated requests share the same
     * instance.
     */
    @FragmentScope
    @Provides
    IFCardAttendanceContract.IModel provideFCardAttendanceModel(FCardAttendanceModel model) {
        return model;
    }

    @FragmentScope
    @Provides
    IFCardAttendanceContract.IView provideFCardAttendanceView(CardAttendanceFragment view) {
        return view;
    }

}
