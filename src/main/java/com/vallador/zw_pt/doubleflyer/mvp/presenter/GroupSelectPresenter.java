/*
 * Marks which groups the view already has among its contacts, shows the groups in a list adapter,
 * and then keeps the check marks in step with EventBus events. handleData runs refreshView inside
 * a Flowable subscribed on an IO thread, which sets checked flags on the passed list in place. On
 * the main thread it then wraps that same list in a new GroupAdapter. delete later finds the
 * matching group in that adapter and clears its mark, so it relies on handleData having created
 * the adapter first.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.Contact;
import com.vallador.zw_pt.doubleflyer.entry.depart.Group;
import com.vallador.zw_pt.doubleflyer.mvp.contract.GroupSelectContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.GroupAdapter;
import com.zw.baselibrary.di.scope.FragmentScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.util.RxUtils;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <p>描述：分组列表</p>
 * <p>
 * 标题名称:GroupSelectPresenter
 */
@FragmentScope
public class GroupSelectPresenter extends BasePresenter<GroupSelectContract.Model, GroupSelectContract.View> {
    private Application mApplication;
    /**
     * Replaced by a new instance on each handleData emission and read by delete.
     */
    private GroupAdapter adapter;

    @Inject
    public GroupSelectPresenter(GroupSelectContract.Model model, GroupSelectContract.View rootView, Application application) {
        super(model, rootView);
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mApplication = null;
    }

    public void handleData(List<Group> groups) {

        Flowable.create((FlowableOnSubscribe<List<Group>>) emitter -> {
            // Marking happens before emission, so the adapter is built from groups that are
            // already checked.
            refreshView(mBaseView.haveContacts(), groups);
            emitter.onNext(groups);
            emitter.onComplete();
        }, BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSubscriber<List<Group>>() {
                    @Override
                    public void onNext(List<Group> groups) {
                        adapter = new GroupAdapter(R.layout.item_group_layout, groups);
                        mBaseView.setAdapter(adapter);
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
     * Sets checked on each group whose id and name both equal some contact's id and name, and
     * never clears a flag. Example: with contacts {5,"A"} and groups {5,"A"},{5,"B"}, only the
     * first group is checked. Null or empty contacts leave every group untouched.
     */
    private void refreshView(List<Contact.SingleContact> haveContacts, List<Group> groups) {
        if (haveContacts == null || haveContacts.size() <= 0) return;
        for (int i = 0; i < groups.size(); i++) {
            for (Contact.SingleContact haveContact : haveContacts) {
                if (groups.get(i).getId() == haveContact.getId() && groups.get(i).getName().equals(haveContact.getName())) {
                    groups.get(i).setChecked(true);
                    break;
                }
            }
        }
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void delete(Contact.SingleContact singleContact) {
        // only removals (update type 102) of group entries (type 3) are handled here
        if (singleContact.getUpdateType() != 102) return;
        if (singleContact.getType() != 3) return;
        for (int i = 0; i < adapter.getData().size(); i++) {
            Group group = adapter.getData().get(i);
            // Matches on id only, unlike refreshView, which also compares names. It stops at the
            // first match, and setData redraws just that row.
            if (group.getId() == singleContact.getId()) {
                group.setChecked(false);
                adapter.setData(i, group);
                return;
            }
        }
    }
}
