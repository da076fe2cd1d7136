/*
 * Presenter for the vote result screen. It holds the model, the view and the application, and has
 * no request methods of its own. It releases the application reference when destroyed.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.VoteResultContract;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;

import javax.inject.Inject;

/**
 * function:投票结果
 */
@ActivityScope
public class VoteResultPresenter extends BasePresenter<VoteResultContract.Model, VoteResultContract.View> {
    private Application mApplication;
    @Inject
    public VoteResultPresenter(VoteResultContract.Model model, VoteResultContract.View rootView,Application application) {
        super(model, rootView);
        mApplication=application;
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Set to null after the base teardown so the presenter no longer keeps the application.
        mApplication=null;
    }
}
