/*
 * Loads the list of make-up sign-in requests and exposes removal of a single row.
 * getSignInBehindList fetches the list on an IO thread, shows a loading message, and on the main
 * thread wraps the returned data list in a new SignInBehindListAdapter that it hands to the view.
 * remove works on that stored adapter, so it depends on a load having succeeded first.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.SignInBehindList;
import com.vallador.zw_pt.doubleflyer.mvp.contract.SignInBehindListContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.SignInBehindListAdapter;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.RxUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@ActivityScope
public class SignInBehindListPresenter extends BasePresenter<SignInBehindListContract.Model, SignInBehindListContract.View> {

    @Inject
    public SignInBehindListPresenter(SignInBehindListContract.Model model, SignInBehindListContract.View rootView, Application application) {
        super(model, rootView);
        this.mApplication = application;
    }

    private Application mApplication;

    /**
     * Set only in next after a successful load. It stays null until then.
     */
    private SignInBehindListAdapter mAdapter;


    public void getSignInBehindList() {
        mModel.getSignInBehindList()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load)))
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<SignInBehindList>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<SignInBehindList> signInBehindListBaseResult) {
                        // Each successful load replaces the adapter, so earlier removals are not
                        // carried over. The response data must be non-null.
                        mAdapter = new SignInBehindListAdapter(R.layout.item_sign_in_behind_list_layout, signInBehindListBaseResult.getData().getData_list());
                        mBaseView.setAdapter(mAdapter);
                    }
                });
    }

    /**
     * Must only be called after getSignInBehindList has delivered, because mAdapter is null before
     * that. position must be a valid index in the adapter's current list.
     */
    public void remove(int position) {
        mAdapter.remove(position);
    }

}
