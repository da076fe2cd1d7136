/*
 * Drives the message list of a fragment. Local push messages are read from the database on an io
 * thread and shown through one adapter. They are then merged with rows fetched from the server
 * since the newest local message. The adapter's list is kept newest first, and its first element
 * sets the next sync point, while size serves both as the page length and as the threshold for
 * ending paging. New pushes arrive as EventBus events. Reads, deletes and inserts go to the
 * database on the thread pool, and after them the unread count is worked out again and sent out.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.db.AppDataBase;
import com.vallador.zw_pt.doubleflyer.db.JPushMsg;
import com.vallador.zw_pt.doubleflyer.db.PushDao;
import com.vallador.zw_pt.doubleflyer.entry.EditInfoBean;
import com.vallador.zw_pt.doubleflyer.entry.InfoSync;
import com.vallador.zw_pt.doubleflyer.entry.bus.InfoNumBus;
import com.vallador.zw_pt.doubleflyer.mvp.contract.FInfoContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.FHomeInfoAdapter;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.FragmentScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.pool.OwnThreadPool;
import com.zw.baselibrary.util.RxUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;
import me.leolin.shortcutbadger.ShortcutBadger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 消息页: 先读本地推送消息, 再以最新一条的时间向服务器同步
 */
@FragmentScope
public class FInfoPresenter extends BasePresenter<FInfoContract.Model, FInfoContract.View> {

    /**
     * 每页条数, 新推送插入顶部时加一
     */
    public int size = 12;
    /**
     * Null until the first database load finishes. Several methods treat null as meaning nothing
     * has been shown yet.
     */
    private FHomeInfoAdapter mAdapter;
    private PushDao mDao;
    private Application mApplication;
    /**
     * Runs database writes and unread counts off the main thread.
     */
    private OwnThreadPool mPool;
    private Gson mGson;

    @Inject
    public FInfoPresenter(FInfoContract.Model model, FInfoContract.View rootView, Application application,
                          AppDataBase db, OwnThreadPool pool, Gson gson) {
        super(model, rootView);
        this.mApplication = application;
        mDao = db.pushDao();
        mPool = pool;
        mGson = gson;
    }

    @Override
    protected boolean isUseEventBus() {
        // The @Subscribe handler updateData depends on this returning true.
        return true;
    }

    public String getUserIcon() {
        return mModel.getUserIcon();
    }

    /**
     * 从数据库加载 首次加载后与服务器同步
     */
    public void getDataInfo() {
        Flowable.create((io.reactivex.FlowableEmitter<List<JPushMsg>> emitter) -> {
            // The query runs on the io scheduler, emits exactly one list, then completes.
            emitter.onNext(mDao.queryAll(mModel.getTeacherId()));
            emitter.onComplete();
        }, BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSubscriber<List<JPushMsg>>() {
                    @Override
                    public void onNext(List<JPushMsg> pushMsgs) {
                        // Only the first result builds the adapter and starts a sync. Later calls
                        // just swap in the new list without syncing.
                        if (mAdapter == null) {
                            mAdapter = new FHomeInfoAdapter(R.layout.item_f_info_layout, pushMsgs);
                            mBaseView.setAdapter(mAdapter);
                            syncData();
                        } else {
                            mAdapter.setNewData(pushMsgs);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void getInfoSync() {
        // Makes sure a server sync always runs against loaded local data. When there is no adapter
        // yet, the local load performs the sync itself.
        if (mAdapter == null) {
            getDataInfo();
        } else {
            syncData();
        }
    }

    /**
     * 以本地最新消息的时间向服务器拉取未同步的消息, 本地无消息时拉取全部
     */
    private void syncData() {
        // Element 0 must be the newest message. This holds because synced rows are sorted newest
        // first and inserted at position 0.
        String lastTime = mAdapter.getData().size() == 0 ? "" : mAdapter.getData().get(0).getRemind_time();
        mModel.getInfoSync(lastTime)
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .map(result -> {
                    InfoSync data = result.getData();
                    // A new formatter is made each time and used only inside this mapping.
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    Collections.sort(data.getUnsyn_rows(), (o1, o2) -> {
                        try {
                            Date date = format.parse(o1.getRemind_time());
                            Date date1 = format.parse(o2.getRemind_time());
                            // The arguments are swapped so the sort puts the newest first. With o1
                            // at 10:00 and o2 at 11:00, the compare is positive, so o2 goes ahead.
                            return Long.compare(date1.getTime(), date.getTime());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // When a time fails to parse, the pair compares as equal, so that row gets
                        // no definite place.
                        return 0;
                    });
                    return data;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<InfoSync>(mApplication, mBaseView) {
                    @Override
                    public void next(InfoSync result) {
                        List<JPushMsg> rows = result.getUnsyn_rows();
                        // Rows go to the top in sorted order, which keeps the whole list newest
                        // first.
                        mAdapter.addData(0, rows);
                        mPool.getExecutor().execute(() -> {
                            for (JPushMsg msg : rows) {
                                // Skips rows already stored, matched on receiver, service,
                                // relative id and operate, so repeated syncs do not duplicate
                                // entries.
                                JPushMsg jPushMsg = mDao.queryAll(msg.getReceiver_id(), msg.getService(), msg.getService_relative_id(), msg.getOperate());
                                if (jPushMsg == null)
                                    mDao.insertPush(msg);
                            }
                            // The count runs after the loop, so the unread total includes the rows
                            // just inserted.
                            postNoRead(mModel.getTeacherId());
                        });
                        // With size 12 and 5 messages shown, there is nothing more to page, so
                        // loading ends.
                        if (mAdapter.getData().size() < size) {
                            mAdapter.loadMoreEnd();
                        }
                        mBaseView.finishRefresh();
                        mBaseView.scrollTop();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The refresh indicator is stopped on failure as well as on success.
                        super.onError(e);
                        mBaseView.finishRefresh();
                    }
                });
    }

    /**
     * 收到新推送: 已有同一条消息则替换 否则插到顶部
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateData(JPushMsg msg) {
        // Events that arrive before the first load are dropped.
        if (mAdapter == null) return;
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            JPushMsg msg1 = mAdapter.getData().get(i);
            // Matches on relative id, service and operate only, not on receiver. This is a looser
            // key than the database check in syncData.
            if (msg1.getService_relative_id() == msg.getService_relative_id() &&
                    TextUtils.equals(msg1.getService(), msg.getService()) &&
                    TextUtils.equals(msg1.getOperate(), msg.getOperate())) {
                mAdapter.setData(i, msg);
                return;
            }
        }
        mAdapter.addData(0, msg);
        // The larger size also raises the paging thresholds in syncData and loadMore and the page
        // length passed to the query.
        size = size + 1;
    }

    /**
     * 标记已读, 更新未读数并通知服务器
     */
    public void checkReadStatus(JPushMsg msg) {
        // Marks the row as read before counting again, so the new count already leaves out this
        // message.
        mPool.getExecutor().execute(() -> {
            mDao.updatePush(msg.getReceiver_id(), msg.getService(), msg.getService_relative_id(), true);
            postNoRead(msg.getReceiver_id());
        });
        List<Integer> ids = new ArrayList<>();
        ids.add(msg.getId());
        EditInfoBean bean = new EditInfoBean();
        bean.setMessage_ids(ids);
        // The server call goes out at once and does not wait for the local update; its result is
        // ignored.
        mModel.readMessage(CommonUtils.requestBody(mGson.toJson(bean)))
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult>(mApplication, mBaseView, false) {
                    @Override
                    public void next(BaseResult baseResult) {

                    }
                });
    }

    /**
     * 在后台线程调用: 统计未读数并发给主页角标
     */
    private void postNoRead(int teacherId) {
        // Counts the unread rows for this teacher and sends the same number to the model, to an
        // InfoNumBus event and to the launcher badge.
        int count = mDao.queryNoRead(teacherId, false).size();
        mModel.saveInfoNum(count);
        EventBus.getDefault().post(new InfoNumBus(count, false));
        ShortcutBadger.applyCount(mApplication, count);
    }

    public void remove(int position) {
        // The item is read before removal so the background delete gets the right row. The list
        // updates without waiting for the database.
        JPushMsg item = mAdapter.getItem(position);
        mPool.getExecutor().execute(() -> mDao.delete(item));
        mAdapter.remove(position);
    }

    /**
     * 分页加载 每次加载size条
     */
    public void loadMore() {
        // An empty list has no last id to page from, so paging ends without a query.
        if (mAdapter.getData().size() == 0) {
            mAdapter.loadMoreEnd();
            return;
        }
        Flowable.create((io.reactivex.FlowableEmitter<List<JPushMsg>> emitter) -> {
            // The page request carries size and the id of the last row the adapter holds.
            emitter.onNext(mDao.queryAll(mModel.getTeacherId(), size, mAdapter.getLastId()));
            emitter.onComplete();
        }, BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSubscriber<List<JPushMsg>>() {
                    @Override
                    public void onNext(List<JPushMsg> pushMsgs) {
                        mAdapter.addData(pushMsgs);
                        // A short page means the end. With size 12, a page of 7 rows ends paging,
                        // while a page of 12 leaves it open.
                        if (pushMsgs.size() < size)
                            mAdapter.loadMoreEnd();
                        else
                            mAdapter.loadMoreComplete();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // A failed query marks the load-more attempt as failed.
                        mAdapter.loadMoreFail();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the Application reference after the base teardown.
        this.mApplication = null;
    }
}
