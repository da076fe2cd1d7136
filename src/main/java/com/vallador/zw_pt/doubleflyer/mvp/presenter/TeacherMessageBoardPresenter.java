/*
 * Presenter for a paged teacher message-board list. getTeacherMessageBoardList loads the current
 * page and creates or refreshes the adapter. loadMore appends the next page. addMessageBoard opens
 * an input dialog and, once a post succeeds, resets to page 1 and reloads. The shared page counter
 * is incremented after each successful load, so it names the next page to request, with a fixed
 * size of 12 items.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import androidx.fragment.app.FragmentManager;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.MessageBoard;
import com.vallador.zw_pt.doubleflyer.mvp.contract.TeacherMessageBoardContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.MessageBoardAdapter;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.vallador.zw_pt.doubleflyer.widget.dialog.MessageBoardDialog;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.RxUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@ActivityScope
public class TeacherMessageBoardPresenter extends
        BasePresenter<TeacherMessageBoardContract.Model, TeacherMessageBoardContract.View> {

    private Application mApplication;
    /**
     * Created on the first successful list response and reused afterwards; loadMore calls it
     * directly, so it must already exist before loadMore is called.
     */
    private MessageBoardAdapter mAdapter;
    /**
     * The next page to request. It starts at 1, goes up only after a successful response, and is
     * reset to 1 only after a message is posted.
     */
    int page = 1;
    int page_size = 12;

    @Inject
    public TeacherMessageBoardPresenter(TeacherMessageBoardContract.Model model, TeacherMessageBoardContract.View rootView,
                                        Application application) {
        super(model, rootView);
        mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mApplication = null;
    }

    /**
     * Fetches page `page` with a loading indicator shown.
     */
    public void getTeacherMessageBoardList() {
        mModel.getTeacherMessageBoardList(page, page_size)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> {
                    mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load, true)); //显示进度条
                })
                .compose(RxUtils.bindToLifecycle(mBaseView)) //请求与View周期同步
                .observeOn(AndroidSchedulers.mainThread()) //指定线程保证 UI 操作在主线程进行
                .subscribe(new BaseSubscriber<BaseResult<MessageBoard>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<MessageBoard> baseResult) {
                        // The first response creates the adapter and passes the view a flag that
                        // is true when this is the last page. Later responses replace the list
                        // through setNewData. For example, with page 1 and page_num 3, the flag is
                        // false and page becomes 2.
                        if (mAdapter == null) {
                            mAdapter = new MessageBoardAdapter(R.layout.item_message_board, baseResult.getData().getData_list(), false, 1);
                            mBaseView.setAdapter(mAdapter, page >= baseResult.getData().getPage_num());
                        } else {
                            mAdapter.setNewData(baseResult.getData().getData_list());
                            // page >= page_num means no further pages exist. For example, on page
                            // 3 of 3 the adapter gets loadMoreEnd, and on page 2 of 3 it gets
                            // loadMoreComplete.
                            if (page >= baseResult.getData().getPage_num()) {
                                mAdapter.loadMoreEnd();
                            } else {
                                mAdapter.loadMoreComplete();
                            }
                        }
                        // Incremented only after the comparison, so the check above uses the page
                        // just loaded.
                        page++;
                    }
                });
    }

    /**
     * Appends the next page without a loading indicator, using the same last-page test as the
     * first load.
     */
    public void loadMore() {
        mModel.getTeacherMessageBoardList(page, page_size)
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.bindToLifecycle(mBaseView)) //请求与View周期同步
                .observeOn(AndroidSchedulers.mainThread()) //指定线程保证 UI 操作在主线程进行
                .subscribe(new BaseSubscriber<BaseResult<MessageBoard>>(mApplication, mBaseView) {
                    @Override
                    public void onError(Throwable t) {
                        mAdapter.loadMoreFail();
                    }

                    @Override
                    public void next(BaseResult<MessageBoard> baseResult) {
                        mAdapter.addData(baseResult.getData().getData_list());
                        if (page >= baseResult.getData().getPage_num()) {
                            mAdapter.loadMoreEnd();
                        } else {
                            mAdapter.loadMoreComplete();
                        }
                        page++;
                    }
                });
    }

    public void addMessageBoard(FragmentManager supportFragmentManager) {
        // The listener receives the text entered in the dialog and posts it; the list is reloaded
        // only after the post succeeds.
        MessageBoardDialog instance = MessageBoardDialog.getDefault("留言", "请输入您的留言内容", false);
        instance.setListener(content -> mModel.addMessageBoard(content)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> {
                    mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load, true)); //显示进度条
                })
                .compose(RxUtils.bindToLifecycle(mBaseView)) //请求与View周期同步
                .observeOn(AndroidSchedulers.mainThread()) //指定线程保证 UI 操作在主线程进行
                .subscribe(new BaseSubscriber<BaseResult>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult baseResult) {
                        // Resetting to 1 makes the reload fetch the first page, which replaces the
                        // list through setNewData instead of appending to it.
                        page = 1;
                        getTeacherMessageBoardList();
                    }
                }));
        instance.show(supportFragmentManager, "MessageBoardDialog");
    }
}
