/*
 * Loads the class notice list one page at a time into an adapter that it hands to the view. The
 * field index holds the next page to ask for, and size holds the page length. classNoticeList
 * shows a loading indicator, then fills or replaces the list with page index. loadMore appends the
 * next page and tells the adapter whether more pages remain. loadMore uses the adapter without a
 * null check, so classNoticeList must succeed first. Calling initIndex before classNoticeList
 * restarts the list from page 1.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.ClassNoticeList;
import com.vallador.zw_pt.doubleflyer.mvp.contract.NoticeClassContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.ClassNoticeListAdapter;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.FragmentScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.RxUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.reactivestreams.Subscription;

@FragmentScope
public class NoticeClassPresenter extends BasePresenter<NoticeClassContract.Model, NoticeClassContract.View> {
    /**
     * Pages are numbered from 1. The value only advances after a successful response, so a failed
     * request is retried for the same page next time.
     */
    private int index = 1;
    /**
     * The field is public, so callers can change the page length before the next request.
     */
    public int size = 12;
    private Application mApplication;
    private ClassNoticeListAdapter mAdapter;

    @Inject
    public NoticeClassPresenter(NoticeClassContract.Model model, NoticeClassContract.View rootView, Application application) {
        super(model, rootView);
        this.mApplication = application;
    }

    public void classNoticeList() {
        mModel.classNoticeList(index, size).subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription disposable) throws Exception {
                        mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load));
                    }
                })
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())//render in main thread
                .subscribe(new BaseSubscriber<BaseResult<ClassNoticeList>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<ClassNoticeList> baseResult) {
                        if (mAdapter == null) {
                            // The first successful response creates the adapter and gives it to
                            // the view.
                            mAdapter = new ClassNoticeListAdapter(R.layout.item_class_notice_layout, baseResult.getData().getNotice_list());
                            mBaseView.setAdapter(mAdapter);
                        } else {
                            // This replaces the whole list, which suits a refresh only when
                            // initIndex has reset the page to 1 beforehand.
                            mAdapter.setNewData(baseResult.getData().getNotice_list());
                        }
                        // For example, the first load asks for page 1, leaves index at 2, and so
                        // the first loadMore asks for page 2.
                        index++;
                    }
                });
    }

    /**
     * Unlike classNoticeList, this shows no loading indicator.
     */
    public void loadMore() {
        mModel.classNoticeList(index, size).subscribeOn(Schedulers.io())
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())//render in main thread
                .subscribe(new BaseSubscriber<BaseResult<ClassNoticeList>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<ClassNoticeList> baseResult) {
                        // This relies on mAdapter having been created by an earlier
                        // classNoticeList call.
                        mAdapter.addData(baseResult.getData().getNotice_list());
                        // With count 30 and size 12, the list holds 12 then 24 items, so loading
                        // continues. The third page brings it to 30, and 30 >= 30 ends loading.
                        if (mAdapter.getData().size() >= baseResult.getData().getCount()) {
                            mAdapter.loadMoreEnd();
                        } else {
                            mAdapter.loadMoreComplete();
                        }
                        index++;
                    }
                });
    }

    /**
     * The adapter is not cleared here. The next classNoticeList replaces its data with page 1.
     */
    public void initIndex() {
        index = 1;
    }

}
