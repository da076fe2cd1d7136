/*
 * Shows a flat list of Group entries in a GroupAdapter and keeps their checked flags in step with
 * ParentSend selections. handleData marks groups named by the view's type-4 entries on an io
 * thread, then builds the adapter on the main thread. delteData is an EventBus handler that later
 * unchecks groups and needs that adapter to exist.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.ParentSend;
import com.vallador.zw_pt.doubleflyer.entry.depart.Group;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ParentGroupContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.GroupAdapter;
import com.zw.baselibrary.di.scope.FragmentScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.util.RxUtils;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@FragmentScope
public class ParentGroupPresenter extends BasePresenter<ParentGroupContract.Model, ParentGroupContract.View> {
    private Application mApplication;
    private GroupAdapter mAdapter;

    @Inject
    public ParentGroupPresenter(ParentGroupContract.Model model, ParentGroupContract.View view, Application application) {
        super(model, view);
        this.mApplication = application;
    }

    public void handleData(List<Group> groups){
        Flowable.create(new FlowableOnSubscribe<List<Group>>() {
            @Override
            public void subscribe(FlowableEmitter<List<Group>> e) throws Exception {
                // Marking happens before emission, so the adapter is built from groups that
                // already carry earlier selections.
                refreshView(mBaseView.getParents(), groups);
                e.onNext(groups);
                e.onComplete();
            }
        }, BackpressureStrategy.BUFFER)
        .subscribeOn(Schedulers.io())
        .compose(RxUtils.bindToLifecycle(mBaseView))
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new DisposableSubscriber<List<Group>>() {
            @Override
            public void onNext(List<Group> branches) {
                // Each delivery replaces mAdapter with a new adapter over the same list.
                mAdapter = new GroupAdapter(R.layout.item_group_layout, branches);
                mBaseView.setAdapter(mAdapter);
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
     * 传值时刷新待赋值组织架构节点
     */
    private void refreshView(List<ParentSend> parents, List<Group> groups){
        // Checks every group whose id matches any type-4 send; other types are ignored. The full
        // groups-by-sends comparison runs with no early exit.
        if (parents == null){
            return;
        }
        for (Group group : groups) {
            for (ParentSend parent : parents) {
                if (group.getId() == parent.getId() && parent.getType() == 4){
                    group.setChecked(true);
                }
            }
        }
    }
    /**
     * 取消数据赋值
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void delteData(ParentSend sendData){
        // Handles only update type 102 with type 4. Every tier 0 group with that id is unchecked
        // and refreshed by position with notifyItemChanged, so other rows are not rebound.
        if (sendData.getUpdateType() != 102){
            return;
        }
        if (sendData.getType() != 4){
            return;
        }
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            Group group = mAdapter.getItem(i);
            if (group.getTier() == 0 && group.getId() == sendData.getId()){
                group.setChecked(false);
                mAdapter.notifyItemChanged(i);
            }
        }
    }

    @Override
    protected boolean isUseEventBus() {
        // delteData is an EventBus @Subscribe method, and this returns true to mark the presenter
        // as a bus user.
        return true;
    }
}
