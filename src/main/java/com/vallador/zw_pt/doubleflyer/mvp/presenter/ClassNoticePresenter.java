/*
 * Loads the class-notice list a page at a time and keeps it in a ClassNoticeListAdapter handed to
 * the view. classNoticeList() fetches the current page behind a loading message and creates the
 * adapter from its first result; loadMore() fetches the next page and appends it, using the
 * adapter classNoticeList() created. Both share the page counter index, which advances only when a
 * response reaches next(). The event-bus handler addData puts a newly posted notice at the top of
 * the list.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.ClassNoticeList;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ClassNoticeContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.ClassNoticeListAdapter;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.RxUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.reactivestreams.Subscription;

@ActivityScope
public class ClassNoticePresenter extends BasePresenter<ClassNoticeContract.Model,ClassNoticeContract.View> {

    @Inject
    public ClassNoticePresenter(ClassNoticeContract.Model mModel, ClassNoticeContract.View mBaseView, Application mApplication) {
        super(mModel, mBaseView);
        this.mApplication = mApplication;
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    private Application mApplication;
    /**
     * Page number sent with each request, starting at 1; it is incremented inside next(), so a
     * request that never delivers a result leaves it unchanged and the same page is asked for
     * again.
     */
    private int index = 1;
    /**
     * Page size for every request; addData also uses it as the threshold below which the list is
     * treated as having no further pages.
     */
    public int size = 12;
    private ClassNoticeListAdapter mAdapter;

    public void classNoticeList() {
        mModel.classNoticeList(index, size).subscribeOn(Schedulers.io()).doOnSubscribe(new Consumer<Subscription>() {
            @Override
            public void accept(Subscription subscription) throws Exception {
                mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load));
            }
        }).compose(RxUtils.bindToLifecycle(mBaseView)).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<BaseResult<ClassNoticeList>>(mApplication, mBaseView) {
            @Override
            public void next(BaseResult<ClassNoticeList> classNoticeListBaseResult) {
                // The adapter is created only once; a later call to classNoticeList still advances
                // index, but its rows are not added to the existing adapter.
                if (mAdapter == null) {
                    mAdapter = new ClassNoticeListAdapter(R.layout.item_class_notice_layout, classNoticeListBaseResult.getData().getNotice_list());
                    mBaseView.setAdapter(mAdapter);
                }
                index++;
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addData(ClassNoticeList.NoticeListBean bean) {
        if (mAdapter == null) {
            return;
        }
        // Insert at position 0 so the newest notice comes first, then refresh the whole list
        // because every existing item's position shifts by one.
        mAdapter.getData().add(0, bean);
        mAdapter.notifyDataSetChanged();
        // Fewer items than one page (for example 5 with size 12) means no further page can exist,
        // so load-more is switched off.
        if (mAdapter.getData().size() < size) {
            mAdapter.loadMoreEnd();
        }
    }

    public void loadMore() {
        mModel.classNoticeList(index, size).subscribeOn(Schedulers.io()).compose(RxUtils.bindToLifecycle(mBaseView)).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<BaseResult<ClassNoticeList>>(mApplication, mBaseView) {
            @Override
            public void next(BaseResult<ClassNoticeList> classNoticeListBaseResult) {
                mAdapter.addData(classNoticeListBaseResult.getData().getNotice_list());
                // Compares items held against the total count the server reports: with count 30
                // and size 12 the adapter holds 12, 24, then 30, and that third page ends paging
                // while the first two only complete the current load.
                if (mAdapter.getData().size() >= classNoticeListBaseResult.getData().getCount()) {
                    mAdapter.loadMoreEnd();
                }else {
                    mAdapter.loadMoreComplete();
                }
                index++;
            }
        });
    }
}
