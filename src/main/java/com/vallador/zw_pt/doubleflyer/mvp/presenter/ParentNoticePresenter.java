/*
 * Loads a paged list of notices and keeps it in one adapter shown by the view. parentNoticeList
 * fetches the page at index with a loading indicator and creates the adapter once. loadMore
 * fetches the following pages and then ends or completes paging by comparing the item count with
 * the server's total. Notices created elsewhere arrive over EventBus as NoticeListBean and are
 * inserted at the top. index is shared by both fetches and moves forward after each successful
 * page.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.ParentNotice;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ParentNoticeContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.ParentNoticeAdapter;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.RxUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@ActivityScope
public class ParentNoticePresenter extends BasePresenter<ParentNoticeContract.Model, ParentNoticeContract.View> {
    private Application mApplication;

    @Inject
    public ParentNoticePresenter(ParentNoticeContract.Model model, ParentNoticeContract.View rootView, Application mApplication) {
        super(model, rootView);
        this.mApplication = mApplication;
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    /**
     * Null until the first page succeeds; addData and loadMore both rely on it.
     */
    private ParentNoticeAdapter mAdapter;

    /**
     * Page to request next; it starts at 1 and only moves forward.
     */
    private int index = 1;
    /**
     * Page size sent with every request; addData also uses it as a threshold.
     */
    public int size = 12;

    /**
     * If the adapter already exists, the returned page is not shown, but index still moves
     * forward.
     */
    public void parentNoticeList() {
        mModel.parentNoticeList(index, size)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load)))
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<ParentNotice>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<ParentNotice> parentNoticeBaseResult) {
                        if (mAdapter == null) {
                            mAdapter = new ParentNoticeAdapter(R.layout.item_class_notice_layout, parentNoticeBaseResult.getData().getNotice_list());
                            mBaseView.setAdapter(mAdapter);
                        }
                        index++;
                    }
                });
    }

    /**
     * Main-thread handler for the beans that ParentNoticeNewPresenter posts after a successful
     * submit.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addData(ParentNotice.NoticeListBean bean) {
        // Until the first page has loaded there is no mAdapter, so the notice is skipped. The new notice
        // goes to the top. Fewer than size items in total means there is no further page, so
        // load-more is ended; for example, 3 existing plus 1 new gives 4, which is less than 12.
        if (mAdapter == null)
            return;
        mAdapter.getData().add(0, bean);
        mAdapter.notifyDataSetChanged();
        if (mAdapter.getData().size() < size)
            mAdapter.loadMoreEnd();
    }

    /**
     * Shows no loading indicator; progress is reported through the adapter instead. Paging ends
     * once the adapter holds at least count items. For example, with count 30 and 24 held, a page
     * of 6 gives 30 and paging ends, while a total of 18 would call loadMoreComplete for another
     * page. On failure loadMoreFail is called and index stays unchanged.
     */
    public void loadMore() {
        mModel.parentNoticeList(index, size)
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<ParentNotice>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<ParentNotice> parentNoticeBaseResult) {
                        mAdapter.addData(parentNoticeBaseResult.getData().getNotice_list());
                        index++;
                        if (mAdapter.getData().size() >= parentNoticeBaseResult.getData().getCount()) {
                            mAdapter.loadMoreEnd();
                        } else {
                            mAdapter.loadMoreComplete();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mAdapter.loadMoreFail();
                    }
                });
    }
}
