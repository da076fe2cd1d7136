/*
 * Drives the group detail screen. getGroupDetail fetches one group on an io thread, shows a
 * loading indicator while subscribing, and delivers the result on the main thread. There it is
 * kept in groupCache and turned into the grid list for the adapter. The delete and rename dialogs
 * run their model calls through the same chain, and both post a GroupBus carrying the teacher
 * flag; delete then closes the screen, while rename redraws the header from the cache. getSize,
 * getIds and getName read groupCache, so they need a completed getGroupDetail first.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import androidx.fragment.app.FragmentManager;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.GroupManagePeople;
import com.vallador.zw_pt.doubleflyer.entry.bus.GroupBus;
import com.vallador.zw_pt.doubleflyer.mvp.contract.GroupManageDetailContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.GroupManageDetailAdapter;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.vallador.zw_pt.doubleflyer.widget.dialog.DeleteSureDialog;
import com.vallador.zw_pt.doubleflyer.widget.dialog.HandleDialog;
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

import org.greenrobot.eventbus.EventBus;
import org.reactivestreams.Subscription;

@ActivityScope
public class GroupManageDetailPresenter extends BasePresenter<GroupManageDetailContract.Model, GroupManageDetailContract.View> {
    private Application mApplication;
    /**
     * Created on the first result and then reused, so later reloads only swap its data.
     */
    private GroupManageDetailAdapter mAdapter;
    /**
     * Last group returned by getGroupDetail, holding every member and not only the ones shown; it
     * is null until the first result arrives, and a rename edits its name in place.
     */
    private GroupManagePeople groupCache;

    @Inject
    public GroupManageDetailPresenter(GroupManageDetailContract.Model model, GroupManageDetailContract.View view, Application application) {
        super(model, view);
        mApplication = application;
    }

    public void getGroupDetail(final int id, final boolean teacher) {
        mModel.getGroupDetail(id, teacher)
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
                    public void next(BaseResult<GroupManagePeople> peopleBaseResult) {
                        groupCache = peopleBaseResult.getData();
                        // The grid shows at most 18 members, followed by the add and remove rows;
                        // with 25 members the list holds 18 + 2 = 20 items, while showInfo below
                        // still reports 25.
                        int size = groupCache.getTeacher_list().size();
                        if (size > 18) {
                            size = 18;
                        }
                        List<GroupManagePeople.TeacherListBean> list = new ArrayList<>();
                        for (int i = 0; i < size; i++) {
                            GroupManagePeople.TeacherListBean teacherListBean = groupCache.getTeacher_list().get(i);
                            // The bean is the same object held in groupCache, so the 987 type is
                            // set on the cached member too.
                            teacherListBean.setType(987);
                            list.add(teacherListBean);
                        }
                        // The two trailing rows use type 988 and carry only an icon and a 1 or 0
                        // flag, with add at index size and remove at index size + 1.
                        list.add(size, new GroupManagePeople.TeacherListBean(988, R.drawable.zw_group_people_add, 1));
                        list.add(size + 1, new GroupManagePeople.TeacherListBean(988, R.drawable.zw_group_people_remove, 0));
                        if (mAdapter == null) {
                            mAdapter = new GroupManageDetailAdapter(list, teacher);
                            mBaseView.setAdapter(mAdapter);
                        } else {
                            mAdapter.setNewData(list);
                        }
                        // The count comes from the full member list, not from the capped grid
                        // size.
                        mBaseView.showInfo(groupCache.getName(), groupCache.getTeacher_list().size());
                    }
                });
    }

    public void showDeleteDialog(final int id, FragmentManager fragmentManager, final boolean teacher) {
        DeleteSureDialog dialog = DeleteSureDialog.getInstance("确认删除该群组？");
        dialog.setOnItemSelect(new DeleteSureDialog.OnItemSelect() {
            @Override
            public void select() {
                // The delete request is sent only from the confirm callback, not when the dialog
                // opens.
                mModel.deleteGroup(id,teacher)
                        .subscribeOn(Schedulers.io())
                        .doOnSubscribe(new Consumer<Subscription>() {
                            @Override
                            public void accept(Subscription subscription) throws Exception {
                                mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load));
                            }
                        })
                        .compose(RxUtils.bindToLifecycle(mBaseView))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseSubscriber<BaseResult>(mApplication, mBaseView) {
                            @Override
                            public void next(BaseResult baseResult) {
                                // The event is posted before finished is called, so subscribers
                                // hear of the deletion while this screen is still open.
                                EventBus.getDefault().post(new GroupBus(teacher));
                                mBaseView.finished();
                            }
                        });
            }
        });
        dialog.show(fragmentManager, "DeleteSureDialog");
    }

    public void showResetNameDialog(final int id, FragmentManager fragmentManager, final boolean teacher) {
        HandleDialog dialog = HandleDialog.getDefault(R.color.background_a9d368, "重命名", "请输入新的群组名称", true);
        dialog.setOnItemSelectListener(new HandleDialog.OnItemSelect() {
            @Override
            public void itemSelect(final String name) {
                // The model takes the teacher flag first, then id and name, which is a different
                // order from deleteGroup.
                mModel.resetGroupName(teacher,id, name)
                        .subscribeOn(Schedulers.io())
                        .doOnSubscribe(new Consumer<Subscription>() {
                            @Override
                            public void accept(Subscription subscription) throws Exception {
                                mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load));
                            }
                        })
                        .compose(RxUtils.bindToLifecycle(mBaseView))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseSubscriber<BaseResult>(mApplication, mBaseView, false) {
                            @Override
                            public void next(BaseResult baseResult) {
                                EventBus.getDefault().post(new GroupBus(teacher));
                                // The cached name changes only inside next, after the request has
                                // returned a result, and the header is then redrawn from the
                                // cache.
                                groupCache.setName(name);
                                mBaseView.showInfo(groupCache.getName(),groupCache.getTeacher_list().size());
                            }
                        });
            }
        });
        dialog.show(fragmentManager, "HandleDialog");
    }

    /**
     * Returns the full member count, which may exceed the 18 shown in the grid; getGroupDetail
     * must have delivered first.
     */
    public int getSize() {
        return groupCache.getTeacher_list().size();
    }

    /**
     * Returns the ids of every cached member in server order, including any beyond the 18 shown;
     * the two appended rows never enter groupCache, so they add no ids.
     */
    public ArrayList<Integer> getIds() {
        ArrayList<Integer> ids = new ArrayList<>();
        for (GroupManagePeople.TeacherListBean teacherListBean : groupCache.getTeacher_list()) {
            ids.add(teacherListBean.getId());
        }
        return ids;
    }

    /**
     * Returns the current group name, reflecting any rename that succeeded; groupCache must
     * already be loaded.
     */
    public String getName() {
        return groupCache.getName();
    }
}
