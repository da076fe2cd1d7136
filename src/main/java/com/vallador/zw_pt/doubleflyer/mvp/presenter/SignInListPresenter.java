/*
 * Loads sign-in records for an id, sorts them into four status buckets, and then either builds a
 * four-page fragment pager or posts the buckets on the default EventBus. Both getSignInList
 * overloads pick the model request by the signIn flag and fetch on the io scheduler. They show a
 * loading message when subscribed, bind to the view's lifecycle and handle the result on the
 * Android main thread. The bucketing loop is the same in both overloads; they differ only in where
 * the buckets go. mAdapter is the only presenter state a result writes.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.SignInList;
import com.vallador.zw_pt.doubleflyer.entry.bus.SignInBehindNewHandleBus;
import com.vallador.zw_pt.doubleflyer.mvp.contract.SignInListContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.LazyFragmentPagerAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.SignInListFragment;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.RxUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

@ActivityScope
public class SignInListPresenter extends BasePresenter<SignInListContract.Model, SignInListContract.View> {

    /**
     * Pager adapter from the latest result of the FragmentManager overload; each successful
     * response replaces it with a new adapter holding four fresh fragments.
     */
    private LazyFragmentPagerAdapter mAdapter;

    /**
     * Application context used to resolve the loading text and handed to each BaseSubscriber.
     */
    private Application mApplication;

    /**
     * Built by Dagger through SignInListPresenter_Factory; the model and view go to BasePresenter,
     * and the methods below reach them as mModel and mBaseView.
     */
    @Inject
    public SignInListPresenter(SignInListContract.Model model, SignInListContract.View rootView, Application application) {
        super(model, rootView);
        this.mApplication = application;
    }

    /**
     * 获取探勤记录列表
     */
    public void getSignInList(int sid, FragmentManager fm, boolean signIn) {
        Flowable<BaseResult<List<SignInList>>> signInClassList = null;
        // signIn true asks the model for getSignInClassList(sid), false for getSignInList(sid);
        // both return the same result type, so the rest of the chain is shared.
        if (signIn) {
            signInClassList = mModel.getSignInClassList(sid);
        } else {
            signInClassList = mModel.getSignInList(sid);
        }
        // observeOn comes after subscribeOn and the lifecycle binding, so next runs on the main
        // thread, where it builds fragments and calls the view.
        signInClassList
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load)))
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<List<SignInList>>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<List<SignInList>> listBaseResult) {
                        List<SignInList> nomal = new ArrayList<>();
                        List<SignInList> late = new ArrayList<>();
                        List<SignInList> absent = new ArrayList<>();
                        List<SignInList> leave = new ArrayList<>();
                        // Each record goes to the first bucket whose status substring its status
                        // contains, checked in the order below. A status matching several goes
                        // only to the earliest: one containing both the first and second
                        // substrings lands in nomal. A status matching none also lands in leave
                        // through the final else.
                        for (SignInList list : listBaseResult.getData()) {
                            if (list.getStatus().contains("正常")) {
                                nomal.add(list);
                            } else if (list.getStatus().contains("迟到")) {
                                late.add(list);
                            } else if (list.getStatus().contains("缺席")) {
                                absent.add(list);
                            } else if (list.getStatus().contains("假")) {
                                leave.add(list);
                            } else {
                                leave.add(list);
                            }
                        }
                        // Page order is fixed as nomal, late, absent, leave, and each page gets
                        // its own code (102 to 105) plus the signIn flag, so page positions and
                        // codes stay paired.
                        List<Fragment> fragments = new ArrayList<>();
                        fragments.add(SignInListFragment.getInstance(nomal, 102, signIn));
                        fragments.add(SignInListFragment.getInstance(late, 103, signIn));
                        fragments.add(SignInListFragment.getInstance(absent, 104, signIn));
                        fragments.add(SignInListFragment.getInstance(leave, 105, signIn));
                        // The caller's FragmentManager goes straight to the adapter; the presenter
                        // keeps no other reference to it.
                        mAdapter = new LazyFragmentPagerAdapter(fm, fragments);
                        mBaseView.setAdapter(mAdapter);
                    }

                });
    }

    /**
     * 获取探勤记录列表
     */
    public void getSignInList(int sid, final boolean signIn) {
        Flowable<BaseResult<List<SignInList>>> signInClassList = null;
        // Same choice of request as the FragmentManager overload above.
        if (signIn) {
            signInClassList = mModel.getSignInClassList(sid);
        } else {
            signInClassList = mModel.getSignInList(sid);
        }
        signInClassList
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load)))
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<List<SignInList>>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<List<SignInList>> listBaseResult) {
                        List<SignInList> nomal = new ArrayList<>();
                        List<SignInList> late = new ArrayList<>();
                        List<SignInList> absent = new ArrayList<>();
                        List<SignInList> leave = new ArrayList<>();
                        // Same first-match bucketing as above, with unmatched statuses also going
                        // to leave.
                        for (SignInList list : listBaseResult.getData()) {
                            if (list.getStatus().contains("正常")) {
                                nomal.add(list);
                            } else if (list.getStatus().contains("迟到")) {
                                late.add(list);
                            } else if (list.getStatus().contains("缺席")) {
                                absent.add(list);
                            } else if (list.getStatus().contains("假")) {
                                leave.add(list);
                            } else {
                                leave.add(list);
                            }
                        }
                        // This overload builds no fragments. It packs the four buckets into one
                        // SignInBehindNewHandleBus and posts it on the default EventBus, so the
                        // result goes to whatever is registered for that event rather than to this
                        // view.
                        SignInBehindNewHandleBus handleBus = new SignInBehindNewHandleBus();
                        handleBus.setNomal(nomal);
                        handleBus.setLate(late);
                        handleBus.setAbsent(absent);
                        handleBus.setLeave(leave);
                        EventBus.getDefault().post(handleBus);
                    }

                });
    }
}
