/*
 * Drives a message inbox screen that lists push messages kept in a local store and keeps it in
 * step with a server. getDataInfo reads all rows for the model's teacher id on an IO thread and,
 * on the first load only, creates the adapter and calls syncData, which asks the server for rows
 * newer than the top item, prepends them and stores any not already saved. Paging, live pushes
 * through updateData, single deletes and the select-then-mark-read or select-then-delete flows all
 * edit that one adapter, while unread counts are recomputed from the store and broadcast.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.db.AppDataBase;
import com.vallador.zw_pt.doubleflyer.db.JPushMsg;
import com.vallador.zw_pt.doubleflyer.db.PushDao;
import com.vallador.zw_pt.doubleflyer.entry.EditInfoBean;
import com.vallador.zw_pt.doubleflyer.entry.EditMsg;
import com.vallador.zw_pt.doubleflyer.entry.InfoSync;
import com.vallador.zw_pt.doubleflyer.entry.bus.InfoNumBus;
import com.vallador.zw_pt.doubleflyer.mvp.contract.EditInfoContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.EditMsgAdapter;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.google.gson.Gson;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.http.SyncTime;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.ApiException;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.pool.OwnThreadPool;
import com.zw.baselibrary.util.RxUtils;
import com.zw.baselibrary.util.ToastUtil;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.reactivestreams.Publisher;

/**
 * mAdapter is created lazily and shared by every method; syncData, getInfoSync, remove, loadMore,
 * setSelectRead and deleteSelect dereference it directly, so they need getDataInfo to have
 * delivered its first result.
 */
@ActivityScope
public class EditInfoPresenter extends BasePresenter<EditInfoContract.Model, EditInfoContract.View>{

    /**
     * mGson, mShare and sync are set by field injection after the constructor returns, so the
     * constructor must not use them.
     */
    @Inject
    Gson mGson;
    @Inject
    SharedPreferences mShare;
    @Inject
    SyncTime sync;
    /**
     * Page size for loadMore, starting at 12; updateData adds one for every new message inserted
     * at the top, so later pages ask for one more row per live insert.
     */
    public int size = 12;
    /**
     * Null until the first getDataInfo result arrives; whether it exists decides if getDataInfo
     * builds the list and syncs, or only replaces the data.
     */
    private EditMsgAdapter mAdapter;

    private PushDao mDao;

    private Application mApplication;

    /**
     * Supplies the executor for background store writes (inserts in syncData, deletes in
     * deleteSelect) that run outside the Rx streams.
     */
    private OwnThreadPool mPool;

    private AppDataBase db;

    @Inject
    public EditInfoPresenter(EditInfoContract.Model mModel, EditInfoContract.View mBaseView, Application mApplication,
                             AppDataBase db, OwnThreadPool pool) {
        super(mModel, mBaseView);
        this.mApplication = mApplication;
        this.db = db;
        // The DAO is taken once here and then used from IO threads and the pool executor by the
        // methods below.
        mDao = db.pushDao();
        mPool = pool;
    }

    /**
     * 从数据库加载 首次加载后与服务器同步
     */
    public void getDataInfo() {
        // The emitter sends one list and completes, so each call gives the subscriber a single
        // onNext; subscribeOn moves the query off the main thread.
        Flowable.<List<JPushMsg>>create(emitter -> {
            emitter.onNext(mDao.queryAll(mModel.getTeacherId()));
            emitter.onComplete();
        }, BackpressureStrategy.BUFFER)
            .map(new Function<List<JPushMsg>, List<EditMsg>>() {
                @Override
                public List<EditMsg> apply(List<JPushMsg> list) throws Exception {
                    List<EditMsg> list1 = new ArrayList<>();
                    for (JPushMsg msg : list) {
                        // Every loaded message starts unselected; selection exists only in the
                        // EditMsg wrapper, not in the stored row.
                        list1.add(new EditMsg(msg,false));
                    }
                    return list1;
                }
            })
            .subscribeOn(Schedulers.io())
            .compose(RxUtils.bindToLifecycle(mBaseView))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new DisposableSubscriber<List<EditMsg>>() {
                @Override
                public void onNext(List<EditMsg> pushMsgs) {
                    // First delivery builds the adapter and starts syncData; later calls, such as
                    // the reloads after mark-read or delete, only swap the data and do not sync
                    // again.
                    if (mAdapter == null){
                        mAdapter = new EditMsgAdapter(R.layout.item_edit_msg_layout,pushMsgs);
                        mBaseView.setAdapter(mAdapter);
                        syncData();
                    }
                    else
                        mAdapter.setNewData(pushMsgs);
                }

                @Override
                public void onError(Throwable t) {

                }

                @Override
                public void onComplete() {

                }
            });
    }

    /**
     * 以本地最新消息的时间向服务器拉取未同步的消息
     */
    private void syncData(){
        // With no local rows there is no top item to give the server a starting time, so the sync
        // is skipped and the paging and refresh indicators are closed.
        if (mAdapter.getData().size() == 0){
            mAdapter.loadMoreEnd();
            mBaseView.finishRefresh();
            return;
        }
        // Item 0's remind_time is sent as the point to sync from; new rows are always prepended,
        // so item 0 is expected to be the newest.
        mModel.getInfoSync(mAdapter.getData().get(0).getMsg().getRemind_time())
            .subscribeOn(Schedulers.io())
            .compose(RxUtils.bindToLifecycle(mBaseView))
            .map(new Function<BaseResult<InfoSync>, InfoSync>() {
                @Override
                public InfoSync apply(BaseResult<InfoSync> result) throws Exception {
                    InfoSync data = result.getData();
                    // Orders the server rows newest first by parsing remind_time as yyyy-MM-dd
                    // HH:mm:ss, e.g. 10:05 sorts above 09:30; if either value fails to parse, the
                    // pair compares as equal. This runs before the switch to the main thread.
                    Collections.sort(data.getUnsyn_rows(), new Comparator<JPushMsg>() {
                        @Override
                        public int compare(JPushMsg o1, JPushMsg o2) {
                            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

                            try {
                                Date date = format.parse(o1.getRemind_time());
                                Date date1 = format.parse(o2.getRemind_time());
                                if (date.getTime() > date1.getTime()){
                                    return -1;
                                }
                                else if (date.getTime() < date1.getTime()){
                                    return 1;
                                }
                                else {
                                    return 0;
                                }
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                            return 0;
                        }
                    });
                    return data;
                }
            })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new BaseSubscriber<InfoSync>(mApplication,mBaseView) {
                @Override
                public void next(InfoSync result) {
                    List<JPushMsg> unsyn_rows = result.getUnsyn_rows();
                    List<EditMsg> list = new ArrayList<>();
                    for (JPushMsg msg : unsyn_rows){
                        list.add(new EditMsg(msg,false));
                    }
                    // Prepending the sorted batch at index 0 keeps the list newest first.
                    mAdapter.addData(0, list);

                    // Each server row is looked up by receiver, service, relative id and operate,
                    // and inserted only when no match exists, so repeating a sync stores no
                    // duplicates; the unread count is recomputed after the loop, once every insert
                    // is done.
                    mPool.getExecutor().execute(() -> {
                        for (JPushMsg msg : result.getUnsyn_rows()) {
                            JPushMsg jPushMsg = mDao.queryAll(msg.getReceiver_id(), msg.getService(), msg.getService_relative_id(), msg.getOperate());
                            if (jPushMsg == null)
                                mDao.insertPush(msg);
                        }
                        checkReadStatus();
                    });
                    // Closes paging and pull-to-refresh and scrolls to the top so the new rows are
                    // visible; this does not wait for the background inserts.
                    mAdapter.loadMoreEnd();
                    mBaseView.finishRefresh();
                    mBaseView.scrollTop();
                }

                @Override
                public void onError(Throwable e) {
                    // After the base handling, the refresh indicator is stopped so it does not
                    // keep spinning on failure.
                    super.onError(e);
                    mBaseView.finishRefresh();
                }
            });
    }

    /**
     * Runs on the main thread because it edits the adapter; a push that arrives before the first
     * load is dropped, since there is no adapter yet.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateData(JPushMsg msg){
        if (mAdapter == null)
            return;
        boolean flag = false;
        /**
         * 已有同一条消息则替换 否则插到顶部
         */
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            EditMsg msg1 = mAdapter.getData().get(i);
            // A match needs the same service_relative_id, service and operate, while the receiver
            // is not compared; the matching wrapper keeps its selection state while its message is
            // replaced.
            if (msg1.getMsg().getService_relative_id() == msg.getService_relative_id() &&
                    TextUtils.equals(msg1.getMsg().getService(), msg.getService()) &&
                    TextUtils.equals(msg1.getMsg().getOperate(),msg.getOperate())){
                flag = true;
                msg1.setMsg(msg);
                mAdapter.setData(i,msg1);
                break;
            }
        }
        if (!flag){
            mAdapter.addData(0,new EditMsg(msg,false));
            // E.g. after two new pushes the next loadMore asks for 14 rows instead of 12.
            size = size+1;
        }
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    /**
     * Marks one message read in the store by receiver, service and relative id, then counts the
     * rows queryNoRead returns for that receiver and sends the count to the model, to EventBus and
     * to the launcher badge. Without observeOn or lifecycle binding, the callback runs on the IO
     * thread and is not cut off when the view goes away.
     */
    public void checkReadStatus(JPushMsg msg){
        Flowable.<Integer>create(emitter -> {
            mDao.updatePush(msg.getReceiver_id(),msg.getService(),msg.getService_relative_id(),true);
            emitter.onNext(mDao.queryNoRead(msg.getReceiver_id(),false).size());
            emitter.onComplete();
        },BackpressureStrategy.BUFFER)
            .subscribeOn(Schedulers.io())
            .subscribe(new DisposableSubscriber<Integer>() {
                @Override
                public void onNext(Integer integer) {
                    mModel.saveInfoNum(integer);
                    EventBus.getDefault().post(new InfoNumBus(integer,false));
                    // applyCount's boolean result is only logged.
                    Log.e("msg","点击消息设置未读数是否成功" + ShortcutBadger.applyCount(mApplication, integer));
                }

                @Override
                public void onError(Throwable t) {

                }

                @Override
                public void onComplete() {

                }
            });
    }

    /**
     * Same count and broadcast as above without marking anything, using the model's teacher id;
     * syncData calls it after its inserts.
     */
    public void checkReadStatus(){
         Flowable.<Integer>create(emitter -> {
            emitter.onNext(mDao.queryNoRead(mModel.getTeacherId(),false).size());
            emitter.onComplete();
        },BackpressureStrategy.BUFFER)
            .subscribeOn(Schedulers.io())
            .subscribe(new DisposableSubscriber<Integer>() {
                @Override
                public void onNext(Integer integer) {
                    mModel.saveInfoNum(integer);
                    EventBus.getDefault().post(new InfoNumBus(integer,false));
                    Log.e("msg","设置未读数是否成功" + ShortcutBadger.applyCount(mApplication, integer));
                }

                @Override
                public void onError(Throwable t) {

                }

                @Override
                public void onComplete() {

                }
            });
    }

    /**
     * Deletes only from the local store, with no server call. The item is captured first and found
     * again by indexOf after the delete, because rows may have shifted in the meantime (e.g. a
     * prepended push); if it is gone, the list is left alone.
     */
    public void remove(int position){
        EditMsg item = mAdapter.getItem(position);
        Flowable.create(emitter -> {
            mDao.delete(item.getMsg());
            emitter.onNext(true);
            emitter.onComplete();
        },BackpressureStrategy.BUFFER)
            .subscribeOn(Schedulers.io())
            .compose(RxUtils.bindToLifecycle(mBaseView))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(b -> {
                int index = mAdapter.getData().indexOf(item);
                if (index >= 0)
                    mAdapter.remove(index);
            });
    }

    /**
     * 分页加载 根据全局size变量
     * 每次加载size条
     */
    public void loadMore(){
        // Asks the store for up to size rows after the adapter's last id; getLastId is read on the
        // IO thread inside the emitter.
        Flowable.<List<JPushMsg>>create(emitter -> {
            emitter.onNext(mDao.queryAll(mModel.getTeacherId(),size,mAdapter.getLastId()));
            emitter.onComplete();
        },BackpressureStrategy.BUFFER)
            .map(new Function<List<JPushMsg>, List<EditMsg>>() {
                @Override
                public List<EditMsg> apply(List<JPushMsg> list) throws Exception {
                    List<EditMsg> list1 = new ArrayList<>();
                    for (JPushMsg msg : list) {
                        list1.add(new EditMsg(msg,false));
                    }
                    return list1;
                }
            })
            .subscribeOn(Schedulers.io())
            .compose(RxUtils.bindToLifecycle(mBaseView))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new DisposableSubscriber<List<EditMsg>>() {
                @Override
                public void onNext(List<EditMsg> pushMsgs) {
                    mAdapter.addData(pushMsgs);

                    // A page shorter than size means there is nothing left: with size 12, five
                    // rows end paging, while exactly 12 leaves it open for another call.
                    if (pushMsgs.size() < size)
                        mAdapter.loadMoreEnd();
                    else
                        mAdapter.loadMoreComplete();
                }

                @Override
                public void onError(Throwable t) {
                    // A store failure shows the adapter's load-more failure state rather than an
                    // error message.
                    mAdapter.loadMoreFail();
                }

                @Override
                public void onComplete() {

                }
            });
    }

    /**
     * Public entry for refreshing from the server; the adapter must already exist, since syncData
     * reads it.
     */
    public void getInfoSync(){
        syncData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Base cleanup runs first, then the Application reference is dropped.
        this.mApplication = null;
    }

    /**
     * 设置全部条目的选中状态
     */
    public void setAllState(boolean state) {
        // Does nothing before the first load; a full notifyDataSetChanged is used because every
        // row's checkbox may change.
        if (mAdapter != null){
            for (EditMsg msg : mAdapter.getData()) {
                msg.setSelect(state);
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * False when no adapter exists yet; otherwise the adapter decides whether any selected item is
     * unread.
     */
    public boolean haNoRead() {
        if (mAdapter != null){
            return mAdapter.selectHasNoRead();
        }
        return false;
    }

    public int getSelectNum() {
        if (mAdapter == null)
            return 0;
        else
            return mAdapter.isSelectNum();
    }

    /**
     * Selected unread items are marked read in the store one by one through checkReadStatus(msg),
     * each of which rebroadcasts the unread count, and their ids are sent to the server in one
     * EditInfoBean request. If nothing qualifies, an empty id list is still sent.
     */
    public void setSelectRead() {

        for(EditMsg msg : mAdapter.getData()){
            if (msg.isSelect() && !msg.getMsg().isRead())
                checkReadStatus(msg.getMsg());
        }
        List<Integer> ids = new ArrayList<>();
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            EditMsg item = mAdapter.getItem(i);
            if (item.isSelect()){
                if (!item.getMsg().isRead()){
                    ids.add(item.getMsg().getId());
                }
            }
        }
        // Wrapping the prepared id list in a Flowable lets flatMap build and send the request on
        // the IO thread, with one result delivered on the main thread.
        Flowable.<List<Integer>>create(emitter -> {
            emitter.onNext(ids);
            emitter.onComplete();
        },BackpressureStrategy.BUFFER)
            .flatMap((Function<List<Integer>, Publisher<BaseResult>>) list -> {
                EditInfoBean bean = new EditInfoBean();
                bean.setMessage_ids(list);
                return mModel.readMessage(CommonUtils.requestBody(mGson.toJson(bean)));
            })
            .subscribeOn(Schedulers.io())
            .compose(RxUtils.bindToLifecycle(mBaseView))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new BaseSubscriber<BaseResult>(mApplication,mBaseView,false) {
                @Override
                public void next(BaseResult baseResult) {
                    ToastUtil.showToast(mApplication, "操作成功");
                    // The adapter already exists, so this reload only replaces its data, and since
                    // reloaded rows start unselected, every selection is cleared.
                    getDataInfo();
                    mBaseView.readSuccess();
                }

                @Override
                public void onError(Throwable e) {
                    // An ApiException is handled like success: same toast, reload and callback.
                    // Any other error goes to super.onError.
                    if (e instanceof ApiException){
                        ToastUtil.showToast(mApplication, "操作成功");
                        getDataInfo();
                        mBaseView.readSuccess();
                    }
                    else
                        super.onError(e);
                }
            });
    }

    /**
     * Each selected message is deleted from the local store on the pool as soon as the loop
     * reaches it; these deletes are queued before the server request starts and do not wait for
     * its result.
     */
    public void deleteSelect() {
        List<Integer> ids = new ArrayList<>();
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            EditMsg item = mAdapter.getItem(i);
            if (item.isSelect()){
                ids.add(item.getMsg().getId());
                // item is a fresh variable in each iteration, so each task deletes its own
                // message.
                mPool.getExecutor().execute(() -> {
                    mDao.delete(item.getMsg());
                });
            }
        }
        Flowable.<List<Integer>>create(emitter -> {
            emitter.onNext(ids);
            emitter.onComplete();
        },BackpressureStrategy.BUFFER)
            .flatMap((Function<List<Integer>, Publisher<BaseResult>>) list -> {
                EditInfoBean bean = new EditInfoBean();
                bean.setMessage_ids(list);
                Log.e("msg","删除ids: " + mGson.toJson(bean));
                return mModel.deleteMessage(CommonUtils.requestBody(mGson.toJson(bean)));
            })
            .subscribeOn(Schedulers.io())
            .compose(RxUtils.bindToLifecycle(mBaseView))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new BaseSubscriber<BaseResult>(mApplication,mBaseView,false) {
                @Override
                public void next(BaseResult baseResult) {
                    ToastUtil.showToast(mApplication, "删除成功");
                    getDataInfo();
                    mBaseView.deleteSuccess();
                }

                @Override
                public void onError(Throwable e) {
                    // As in setSelectRead, an ApiException is handled like success here: same
                    // toast, reload and callback.
                    if (e instanceof ApiException){
                        ToastUtil.showToast(mApplication, "删除成功");
                        getDataInfo();
                        mBaseView.deleteSuccess();
                    }
                    else
                        super.onError(e);
                }
            });
    }
}
