/*
 * Keeps the fragment's list of pending approval messages and lets the user narrow it by service
 * type. getWaitApproveEvent fetches the rows into mCache and puts them into one FHomeInfoAdapter,
 * which is created on the first load and refilled after that. The filter methods give the adapter
 * a filtered copy of mCache, and mCache keeps the full list. Through EventBus, an ApproveBus
 * reloads the list and a HandleBus removes the row recorded by setCurrentPosition, so that
 * position must be set before the event arrives.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.db.JPushMsg;
import com.vallador.zw_pt.doubleflyer.entry.ApproveFilter;
import com.vallador.zw_pt.doubleflyer.entry.WaitApprove;
import com.vallador.zw_pt.doubleflyer.entry.bus.ApproveBus;
import com.vallador.zw_pt.doubleflyer.entry.bus.HandleBus;
import com.vallador.zw_pt.doubleflyer.mvp.contract.WaitContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.ApproveFilterAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.FHomeInfoAdapter;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.FragmentScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.RxUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.reactivestreams.Subscription;

@FragmentScope
public class WaitPresenter extends BasePresenter<WaitContract.Model, WaitContract.View> {

    private Application mApplication;
    /**
     * Created by the first successful load; remove and the filter methods use it without a null
     * check, so a load must have finished first.
     */
    private FHomeInfoAdapter mAdapter;
    /**
     * Full unfiltered rows from the last load; the adapter shows either this same list or a
     * filtered copy of it.
     */
    private List<JPushMsg> mCache;
    /**
     * Index of the row being handled; -1 means none, and then removeItem does nothing.
     */
    private int current_position=-1;
    private ApproveFilterAdapter mFilterAdapter;


    @Inject
    public WaitPresenter(WaitContract.Model model, WaitContract.View rootView, Application mApplication) {
        super(model, rootView);
        this.mApplication = mApplication;
    }

    public void getWaitApproveEvent() {
        mModel.getWaitApproveEvent()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mBaseView.showLoading(ResourceUtils.getString(mApplication,R.string.load));
                    }
                })
                .compose(RxUtils.<BaseResult<WaitApprove>>bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<WaitApprove>>(mApplication,mBaseView) {
                    @Override
                    public void next(BaseResult<WaitApprove> result) {
                        // Replaces the cached list, so any filter applied before the reload is
                        // dropped and the adapter shows every row again.
                        mCache=result.getData().getRows();
                        if(mAdapter==null){
                            mAdapter=new FHomeInfoAdapter(R.layout.item_f_info_layout,mCache,true);
                            mBaseView.setAdapter(mAdapter);
                        }else{
                            mAdapter.setNewData(mCache);
                        }
                    }
                });
    }

    /**
     * When the adapter shows a filtered copy, the message is also removed from mCache, so it stays
     * gone after the filter is cleared. Example: a leave filter shows [A,B] out of mCache [A,X,B];
     * remove(1) drops B from the copy and then from mCache, leaving [A,X]. When the adapter list
     * is mCache itself, the adapter's own remove is relied on to update it.
     */
    public void remove(int position) {
        JPushMsg msg=mAdapter.getData().get(position);
        mAdapter.remove(position);
        if(mAdapter.getData()!=mCache){
            mCache.remove(msg);
        }
    }

    public void setCurrentPosition(int position){
        this.current_position=position;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void removeItem(HandleBus bus){
        if(current_position!=-1){
            remove(current_position);
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateData(ApproveBus bus){
        getWaitApproveEvent();
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    /**
     * The leading entry has an empty value, which filter treats as showing all rows. The other
     * entries pair keys[i] with values[i].
     */
    public void initFilter() {
        List<ApproveFilter> filters=new ArrayList<>();
        String[] keys=mApplication.getResources().getStringArray(R.array.approve_filter_key);
        String[] values=mApplication.getResources().getStringArray(R.array.approve_filter_value);
        filters.add(new ApproveFilter("全部","",true));
        // Loops over keys.length, so values must have at least as many entries as keys or the loop
        // throws.
        for(int i=0;i<keys.length;i++){
            filters.add(new ApproveFilter(keys[i],values[i]));
        }
        mFilterAdapter=new ApproveFilterAdapter(R.layout.item_approve_filter,filters);
        mBaseView.setFileterAdater(mFilterAdapter);
    }

    /**
     * Shows only rows whose service is stu_leave or ask_leave. No scheduler is set, so the
     * pipeline runs on the calling thread and the adapter is updated before the method returns.
     * mCache is left unchanged and errors are ignored.
     */
    public void filterLeave(){
        Flowable.fromIterable(mCache)
                .filter(new Predicate<JPushMsg>() {
                    @Override
                    public boolean test(JPushMsg jPushMsg) throws Exception {
                        return jPushMsg.getService().equals("stu_leave")||jPushMsg.getService().equals("ask_leave");
                    }
                })
                .toList()
                .subscribe(new DisposableSingleObserver<List<JPushMsg>>() {
                    @Override
                    public void onSuccess(List<JPushMsg> jPushMsgs) {
                        mAdapter.setNewData(jPushMsgs);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }
    /**
     * Same pattern as filterLeave, keeping rows whose service is purchase_apply or asset_apply.
     */
    public void filterThings(){
        Flowable.fromIterable(mCache)
                .filter(new Predicate<JPushMsg>() {
                    @Override
                    public boolean test(JPushMsg jPushMsg) throws Exception {
                        return jPushMsg.getService().equals("purchase_apply")||jPushMsg.getService().equals("asset_apply");
                    }
                })
                .toList()
                .subscribe(new DisposableSingleObserver<List<JPushMsg>>() {
                    @Override
                    public void onSuccess(List<JPushMsg> jPushMsgs) {
                        mAdapter.setNewData(jPushMsgs);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }
    /**
     * A null or empty key restores the full cache; any other key keeps only rows whose service
     * equals it exactly. Example: key "ask_leave" leaves just the ask_leave rows.
     */
    public void filter(final String key) {
        if(TextUtils.isEmpty(key)){
            mAdapter.setNewData(mCache);
            return;
        }
        Flowable.fromIterable(mCache)
                .filter(new Predicate<JPushMsg>() {
                    @Override
                    public boolean test(JPushMsg jPushMsg) throws Exception {
                        return jPushMsg.getService().equals(key);
                    }
                })
                .toList()
                .subscribe(new DisposableSingleObserver<List<JPushMsg>>() {
                    @Override
                    public void onSuccess(List<JPushMsg> jPushMsgs) {
                        mAdapter.setNewData(jPushMsgs);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    /**
     * Before the first load there is no adapter and 1 is returned. After that it returns the
     * number of rows shown, which reflects any active filter.
     */
    public int getCount() {
        if(mAdapter==null){
            return 1;
        }
        return mAdapter.getData().size();
    }
}
