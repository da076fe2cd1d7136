/*
 * Holds the supplies screen's model and view for the base presenter and adds no behavior of its
 * own; injection builds it from those two dependencies.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import com.vallador.zw_pt.doubleflyer.mvp.contract.SuppliesContract;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;

import javax.inject.Inject;

@ActivityScope
public class SuppliesPresenter extends BasePresenter<SuppliesContract.Model, SuppliesContract.View> {
    @Inject
    public SuppliesPresenter(SuppliesContract.Model model, SuppliesContract.View rootView) {
        super(model, rootView);
    }
}
