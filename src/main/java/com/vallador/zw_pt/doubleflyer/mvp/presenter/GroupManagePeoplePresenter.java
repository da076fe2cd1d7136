/*
 * Drives the group member screen. getGroupPeople fetches one group's members on an io thread,
 * shows a loading indicator, and on the main thread caches the group and builds the grid list with
 * an add row and a remove row appended. The adapter is made on the first result and refreshed on
 * later ones, and only those later refreshes also update the view's title. getIds and getName read
 * the cached group, so they depend on a completed load.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.GroupManagePeople;
import com.vallador.zw_pt.doubleflyer.mvp.contract.GroupManagePeopleContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.GroupManageDetailAdapter;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.RxUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.reactivestreams.Subscription;

@ActivityScope
public class GroupManagePeoplePresenter extends BasePresenter<GroupManagePeopleContract.Model, GroupManagePeopleContract.View> {
    private GroupManageDetailAdapter mAdapter;
    private Application mApplication;
    /**
     * Holds the whole group from the last load; its member list never includes the two appended
     * rows.
     */
    private GroupManagePeople groupCache;

    @Inject
    public GroupManagePeoplePresenter(GroupManagePeopleContract.Model model, GroupManagePeopleContract.View view, Application application) {
        super(model, view);
        mApplication = application;
    }

    /**
     * Like the detail screen, the grid gets its own list with the two appended rows, so groupCache
     * and getIds hold the members only.
     */
    public void getGroupPeople(int id, final boolean isTeacher) {
        mModel.getGroupPeople(id, isTeacher)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load));
                    }
                })
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<GroupManagePeople>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<GroupManagePeople> stringBaseResult) {
                        groupCache = stringBaseResult.getData();
                        int size = stringBaseResult.getData().getTeacher_list().size();
                        // The list is copied so that appending the two rows below leaves
                        // groupCache's member list unchanged; the beans inside are shared, so
                        // setType in the loop also marks the cached members.
                        List<GroupManagePeople.TeacherListBean> list = new ArrayList<>(groupCache.getTeacher_list());
                        for (GroupManagePeople.TeacherListBean teacherListBean : stringBaseResult.getData().getTeacher_list()) {
                            teacherListBean.setType(987);
                        }
                        // Unlike the detail screen there is no 18-member cap: with 5 members the
                        // list has 7 items, with add at index 5 and remove at index 6.
                        list.add(size, new GroupManagePeople.TeacherListBean(988, R.drawable.zw_group_people_add, 1));
                        list.add(size + 1, new GroupManagePeople.TeacherListBean(988, R.drawable.zw_group_people_remove, 0));
                        if (mAdapter == null) {
                            mAdapter = new GroupManageDetailAdapter(list, isTeacher);
                            mBaseView.setAdapter(mAdapter);
                        } else {
                            mAdapter.setNewData(list);
                            // Subtracting 2 leaves out the appended rows, so 7 items give a title
                            // count of 5; the first load does not call setNewTilte.
                            mBaseView.setNewTilte(list.size() - 2);
                        }
                    }
                });
    }

    /**
     * Ids of every member in server order. groupCache is null before the first load.
     */
    public ArrayList<Integer> getIds() {
        ArrayList<Integer> ids = new ArrayList<>();
        for (GroupManagePeople.TeacherListBean teacherListBean : groupCache.getTeacher_list()) {
            ids.add(teacherListBean.getId());
        }
        return ids;
    }

    /**
     * Returns the group name from the last load; groupCache must be set.
     */
    public String getName() {
        return groupCache.getName();
    }
}
