/*
 * Loads a paged list of received notices into a TeacherReNoticeAdapter and keeps the list's
 * load-more state in step with the page count the server reports. requestTeacherNotice fills the
 * list, creating the adapter and handing it to the view on first use, and loadMore appends later
 * pages. Both read and advance the shared page_index. An UpdateListBus event resets paging to page
 * 1 and reloads, and setRead patches one row in place after it is signed.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.bus.NoticeReadBus;
import com.vallador.zw_pt.doubleflyer.entry.bus.UpdateListBus;
import com.vallador.zw_pt.doubleflyer.entry.notice.NoticeList;
import com.vallador.zw_pt.doubleflyer.mvp.contract.NoticeReceiveContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.TeacherReNoticeAdapter;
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

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.reactivestreams.Subscription;

@FragmentScope
public class NoticeReceivePresenter extends BasePresenter<NoticeReceiveContract.Model, NoticeReceiveContract.View> {
    /**
     * Next page to request, starting at 1. It moves forward only after a page arrives, so a failed
     * request leaves it on the same page for the next try.
     */
    public int page_index = 1;
    private int page_size = 15;//每页个数
    private TeacherReNoticeAdapter adapter;//接收的通知适配器
    private Application mApplication;

    @Inject
    public NoticeReceivePresenter(NoticeReceiveContract.Model model, NoticeReceiveContract.View rootView,Application application) {
        super(model, rootView);
        this.mApplication = application;
    }

    /**
     * Releases the Application reference once the base class has torn down.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mApplication = null;
    }

    //拉取老师通知
    public void requestTeacherNotice() {
        // Requests page_index with page_size rows. The result replaces the adapter's contents
        // rather than appending, so this is the entry point for the first page and for reloads.
        mModel.requestTeacherNotice(page_index, page_size)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        // doOnSubscribe sits downstream of subscribeOn, so this runs on the thread
                        // that subscribes rather than on the io scheduler.
                        mBaseView.showLoading(ResourceUtils.getString(mApplication,R.string.load));
                    }
                })
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<NoticeList>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<NoticeList> result) {
                        // The adapter is created on the first successful response and given to the
                        // view once. Later calls only swap its data, and loadMore and setRead use
                        // the adapter this creates.
                        if (adapter == null) {
                            adapter = new TeacherReNoticeAdapter(R.layout.item_notice_receive_layout, result.getData().getData_list());
                            mBaseView.setAdapter(adapter);
                        } else {
                            adapter.setNewData(result.getData().getData_list());
                        }
                        // Example: with page_num 3, pages 1 and 2 end in loadMoreComplete and page
                        // 3 ends in loadMoreEnd, after which page_index is 4.
                        if (page_index >= result.getData().getPage_num()) {
                            adapter.loadMoreEnd();
                        } else {
                            adapter.loadMoreComplete();
                        }
                        page_index++;
                    }
                });
    }

    //列表需要刷新时从第一页重新拉取
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addInitiate(UpdateListBus notice) {
        // Paging is reset before reloading, so the refreshed list starts again at page 1 rather
        // than at the current page_index.
        page_index = 1;
        requestTeacherNotice();
    }

    //加载更多
    public void loadMore() {
        // Same request as requestTeacherNotice, but it shows no loading indicator and appends the
        // rows to the existing adapter.
        mModel.requestTeacherNotice(page_index, page_size)
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<NoticeList>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<NoticeList> result) {
                        adapter.addData(result.getData().getData_list());
                        if (page_index >= result.getData().getPage_num()) {
                            adapter.loadMoreEnd();
                        } else {
                            adapter.loadMoreComplete();
                        }
                        page_index++;
                    }

                    // This overrides the base error handling without calling super, so a failure
                    // only marks load-more as failed. page_index is not advanced, so the next
                    // attempt asks for the same page.
                    @Override
                    public void onError(Throwable e) {
                        adapter.loadMoreFail();
                    }
                });
    }

    //标记为已读并保存签名
    public void setRead(int pos, NoticeReadBus read) {
        // pos indexes the adapter's data. Only an unconfirmed item is changed, so a row that is
        // already confirmed keeps its first signature path.
        NoticeList.DataListBean item = adapter.getItem(pos);
        if (!item.isConfirmed()) {
            item.setConfirmed(read.isRead());
            item.setSignature(read.getPath());
            // Writes the changed item back at pos so that row is redrawn.
            adapter.setData(pos, item);
        }
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }
}
