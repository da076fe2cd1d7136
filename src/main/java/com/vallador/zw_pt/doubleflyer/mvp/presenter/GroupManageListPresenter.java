/*
 * Loads the teacher or parent group lists for a group-management tab and shows them through one
 * GroupManageAdapter. Each load runs its model call on an io thread, binds it to the view's
 * lifecycle and hands the list to the adapter on the main thread. Only the parent load shows a
 * loading indicator when it subscribes.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.GroupManage;
import com.vallador.zw_pt.doubleflyer.mvp.contract.GroupManageListContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.GroupManageAdapter;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.FragmentScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.RxUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import org.reactivestreams.Subscription;

@FragmentScope
public class GroupManageListPresenter extends BasePresenter<GroupManageListContract.Model, GroupManageListContract.View> {
    private Application mApplication;
    /**
     * Both loads share this adapter: the first result creates it and hands it to the view, and
     * later results from either method replace its data, so calling both methods on one instance
     * lets the later result overwrite the earlier.
     */
    private GroupManageAdapter mAdapter;

    @Inject
    public GroupManageListPresenter(GroupManageListContract.Model model, GroupManageListContract.View view, Application application) {
        super(model, view);
        mApplication = application;
    }

    /**
     * Loads teacher groups; unlike getGroupManageParent it has no doOnSubscribe, so no loading
     * indicator is shown.
     */
    public void getGroupManageTeacher() {
        mModel.getGroupManageTeacher()
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<List<GroupManage>>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<List<GroupManage>> listBaseResult) {
                        // The adapter is created once with the item_group_manage layout, and later
                        // calls reuse it through setNewData.
                        if (mAdapter == null) {
                            mAdapter = new GroupManageAdapter(R.layout.item_group_manage, listBaseResult.getData());
                            mBaseView.setAdapter(mAdapter);
                        } else {
                            mAdapter.setNewData(listBaseResult.getData());
                        }
                    }
                });
    }

    /**
     * Loads parent groups; it shows the loading text when the request is subscribed, then fills
     * the same adapter as the teacher load.
     */
    public void getGroupManageParent() {
        mModel.getGroupManageParent()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mBaseView.showLoading(ResourceUtils.getString(mApplication,R.string.load));
                    }
                })
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<List<GroupManage>>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<List<GroupManage>> listBaseResult) {
                        if (mAdapter == null) {
                            mAdapter = new GroupManageAdapter(R.layout.item_group_manage, listBaseResult.getData());
                            mBaseView.setAdapter(mAdapter);
                        } else {
                            mAdapter.setNewData(listBaseResult.getData());
                        }
                    }
                });
    }
}
