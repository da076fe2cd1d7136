package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.AllClassContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.AllClassAdapter;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;

import javax.inject.Inject;

/**
 * Presenter for the class list. It holds the application and an adapter field.
 */
@ActivityScope
public class AllClassPresenter extends BasePresenter<AllClassContract.Model, AllClassContract.View> {

    private Application mApplication;

    private AllClassAdapter mAdapter;

    @Inject
    public AllClassPresenter(AllClassContract.Model model, AllClassContract.View rootView, Application application) {
        super(model, rootView);
        this.mApplication = application;
    }

    public void getAllClass() {
    }

}
