/*
 * Loads the notices the current teacher has started, page by page, into a NoticeInitiateAdapter,
 * and deletes them. The first load, refreshes and load-more all share page_index. Each successful
 * request moves it forward by one, and an UpdateListBus event resets it to 1 and reloads.
 * getNoticeInitiate must succeed before loadMore or deleteNotice, because only it creates the
 * adapter. Each loaded item gets, as its publisher name, the teacher name read from the model at
 * construction.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.bus.UpdateListBus;
import com.vallador.zw_pt.doubleflyer.entry.notice.NoticeList;
import com.vallador.zw_pt.doubleflyer.mvp.contract.NoticeInitiateContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.NoticeInitiateAdapter;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.FragmentScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.RxUtils;
import com.zw.baselibrary.util.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@FragmentScope
public class NoticeInitiatePresenter extends BasePresenter<NoticeInitiateContract.Model, NoticeInitiateContract.View> {
    private Application mApplication;
    /**
     * Next page to request, counting from 1.
     */
    private int page_index = 1;
    /**
     * Rows per request. A refresh that returns fewer rows than this ends load-more.
     */
    public int page_size = 15;

    private NoticeInitiateAdapter adapter;
    private final String teacherName;

    @Inject
    public NoticeInitiatePresenter(NoticeInitiateContract.Model model, NoticeInitiateContract.View rootView, Application mApplication) {
        super(model, rootView);
        this.mApplication = mApplication;
        // Read once here, so every page shows the same publisher name.
        teacherName = model.getTeacherName();
    }

    @Override
    protected boolean isUseEventBus() {
        // Returning true opts into the base presenter's EventBus handling, which the @Subscribe
        // method addInitiate relies on.
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mApplication = null;

    }


    @Override
    public void onStart() {
        super.onStart();
        this.mApplication = null;
    }

    public void getNoticeInitiate() {
        // The first success builds the adapter and hands it to the view. Later calls replace its
        // data, and a page shorter than page_size, such as 12 rows against 15, ends load-more.
        mModel.requestNoticeInitiate(page_index, page_size)
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<NoticeList>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<NoticeList> noticeInitiateListBaseResult) {
                        for (NoticeList.DataListBean noticeInitiateList : noticeInitiateListBaseResult.getData().getData_list()) {
                            noticeInitiateList.setPublisher_name(teacherName);
                        }

                        if (adapter == null) {
                            adapter = new NoticeInitiateAdapter(R.layout.item_notice_initiate_layout, noticeInitiateListBaseResult.getData().getData_list());
                            mBaseView.setInitiateAdapter(adapter);
                        } else {
                            adapter.setNewData(noticeInitiateListBaseResult.getData().getData_list());
                            if (adapter.getData().size() < page_size) {
                                adapter.loadMoreEnd();
                            }
                        }

                        // Advancing after each success means a refresh from page 1 leaves
                        // page_index at 2 for the next loadMore.
                        page_index++;
                    }

                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addInitiate(UpdateListBus notice) {
        // Runs on the main thread when UpdateListBus arrives, for example after a delete on the
        // detail screen, and restarts paging at page 1.
        page_index = 1;
        getNoticeInitiate();

    }

    public void loadMore() {
        // Appends the next page and compares the adapter's total with the server's count. With
        // count 40, pages of 15, 15 and 10 reach 40 and end load-more, while 30 rows only complete
        // this round.
        mModel.requestNoticeInitiate(page_index, page_size)
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<NoticeList>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<NoticeList> noticeInitiateListBaseResult) {
                        for (NoticeList.DataListBean noticeInitiateList : noticeInitiateListBaseResult.getData().getData_list()) {
                            noticeInitiateList.setPublisher_name(teacherName);
                        }

                        adapter.addData(noticeInitiateListBaseResult.getData().getData_list());
                        if (adapter.getData().size()>=noticeInitiateListBaseResult.getData().getCount()){
                            adapter.loadMoreEnd();
                        }else {
                            adapter.loadMoreComplete();
                        }
                        page_index++;

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure marks load-more as failed and leaves page_index unchanged, so
                        // the next loadMore asks for the same page.
                        adapter.loadMoreFail();
                    }
                });
    }

    public void deleteNotice(int notice_id, int position) {
        // On success this shows a toast and removes the row at position, which must still point at
        // the deleted notice.
        mModel.deleteNotice(notice_id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load));
                })
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult noticeInitiateListBaseResult) {
                        ToastUtil.showToast(mApplication, "删除成功");
                        adapter.remove(position);
                    }
                });
    }
}
