/*
 * Loads the school's subject categories through the injected CacheClient rather than the contract
 * model, and shows them in a list. mClient is set by field injection after the constructor
 * returns, so getAllSubject depends on that injection having run. The request runs on an IO thread
 * behind a loading message and is bound to the view's lifecycle. The first result creates the
 * adapter and later results replace its data; the view is handed the adapter after each result.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.CacheClient;
import com.vallador.zw_pt.doubleflyer.entry.SubjectCategory;
import com.vallador.zw_pt.doubleflyer.mvp.contract.AllSubjectContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.AllSubjectAdapter;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.RxUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class AllSubjectPresenter extends BasePresenter<AllSubjectContract.Model, AllSubjectContract.View> {
     AllSubjectAdapter adapter;
    /**
     * Package-private so the members injector can assign it; it is still null while the
     * constructor runs.
     */
    @Inject
    CacheClient mClient;
    Application mApplication;
    private List<SubjectCategory> mSubjects;

    @Inject
    public AllSubjectPresenter(AllSubjectContract.Model model, AllSubjectContract.View rootView, Application application) {
        super(model, rootView);
        this.mApplication = application;
    }

    /**
     * Subscribes to the client's subject list and delivers it on the main thread.
     */
    public void getAllSubject() {
        mClient.getSchoolSubject()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load)))
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<List<SubjectCategory>>(mApplication, mBaseView) {
                    @Override
                    public void next(List<SubjectCategory> result) {
                        // The adapter is reused across calls, but setAdapter is called on every
                        // result, not only the first.
                        if (adapter == null) {
                            adapter = new AllSubjectAdapter(R.layout.item_all_subject,result);
                        }else{
                            adapter.setNewData(result);
                        }
                        mBaseView.setAdapter(adapter);
                    }
                });
    }
}
