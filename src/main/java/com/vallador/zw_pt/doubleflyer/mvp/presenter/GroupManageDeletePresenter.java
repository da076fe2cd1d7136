/*
 * Loads the current members of a group, shows them in a shared adapter, filters them locally, and
 * removes the checked ones. getGroupDetail must complete first: it fills all, sets total and
 * builds the adapter that searchWord needs. checkNum keeps sum in step with the view's check
 * boxes, and isCheckedAll compares sum with total. showDeleteDialog asks for confirmation before
 * deletePeople sends the ids of the unchecked members, the ones that stay. On success it posts two
 * EventBus events and finishes the view.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.FragmentManager;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.GroupManagePeople;
import com.vallador.zw_pt.doubleflyer.entry.bus.GroupBus;
import com.vallador.zw_pt.doubleflyer.entry.bus.UpdateListBus;
import com.vallador.zw_pt.doubleflyer.entry.depart.TeacherInfo;
import com.vallador.zw_pt.doubleflyer.mvp.contract.GroupManageDeleteContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.GroupManageContactAdapter;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.vallador.zw_pt.doubleflyer.widget.dialog.DeleteSureDialog;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.RxUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.reactivestreams.Subscription;

@ActivityScope
public class GroupManageDeletePresenter extends BasePresenter<GroupManageDeleteContract.Model, GroupManageDeleteContract.View> {
    private GroupManageContactAdapter mAdapter;
    /**
     * Member list from the last getGroupDetail; the adapter is given this same list, while
     * deletePeople reads each entry's checked flag here.
     */
    List<TeacherInfo> all;
    /**
     * Number of checked members, changed only through checkNum.
     */
    private int sum = 0;
    /**
     * Set to all.size() - 1 after loading, e.g. 5 members give 4; with no members it is -1.
     */
    private int total = 0;
    private Application mApplication;
    @Inject
    public GroupManageDeletePresenter(GroupManageDeleteContract.Model model, GroupManageDeleteContract.View view, Application application) {
        super(model, view);
        this.mApplication = application;
    }

    public void getGroupDetail(int group_id, boolean teacher) {
        mModel.getGroupDetail(group_id, teacher)
                .subscribeOn(Schedulers.io())
                .map(new Function<BaseResult<GroupManagePeople>, List<TeacherInfo>>() {
                    @Override
                    public List<TeacherInfo> apply(BaseResult<GroupManagePeople> result) throws Exception {
                        all = new ArrayList<>();
                        for (GroupManagePeople.TeacherListBean bean :
                                result.getData().getTeacher_list()) {
                            all.add(new TeacherInfo("", bean.getId(), bean.getName(), "",bean.getIcon_url()));
                        }
                        return all;
                    }
                })
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load));
                    }
                })
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<List<TeacherInfo>>(mApplication,mBaseView) {
                    @Override
                    public void next(List<TeacherInfo> teacherInfos) {
                        // Runs on the main thread after map has replaced all.
                        total = all.size()-1;
                        mAdapter = new GroupManageContactAdapter(R.layout.item_group_manage_contact, teacherInfos, teacher);
                        mBaseView.setAdapter(mAdapter);
                    }
                });
    }

    public Integer getItemCount() {
        return all != null ? all.size() : 0;
    }

    public int checkStatus() {
        return sum;
    }

    public void searchWord(String word, boolean teacher) {
        if (word == null) return;
        if (mAdapter == null) return;
        if (all == null) return;
        // An empty word restores the full list; other queries go to the adapter as new filtered
        // lists, and all itself is never changed.
        if (TextUtils.isEmpty(word)) {
            mAdapter.setNewData(all);
            return;
        }
        // Digit-only teacher queries are matched against phone; other text against name, by
        // case-sensitive substring. Both searches run synchronously before dispose.
        if(teacher &&isInteger(word)){
            Flowable.fromIterable(all)
                    .filter(new Predicate<TeacherInfo>() {
                        @Override
                        public boolean test(TeacherInfo teacherInfo) throws Exception {
                            return teacherInfo.getPhone().contains(word);
                        }
                    })
                    .toList()
                    .subscribe(new Consumer<List<TeacherInfo>>() {
                        @Override
                        public void accept(List<TeacherInfo> infos) throws Exception {
                            mAdapter.setNewData(infos);
                        }
                    }).dispose();
            return;
        }
        Flowable.fromIterable(all)
                .filter(new Predicate<TeacherInfo>() {
                    @Override
                    public boolean test(TeacherInfo teacherInfo) throws Exception {
                        return teacherInfo.getName().contains(word);
                    }
                })
                .toList()
                .subscribe(new Consumer<List<TeacherInfo>>() {
                    @Override
                    public void accept(List<TeacherInfo> infos) throws Exception {
                        mAdapter.setNewData(infos);
                    }
                }).dispose();
    }

    public boolean isInteger(String str) {
        Pattern pattern = Pattern.compile("^[-\\+]?[\\d]*$");
        return pattern.matcher(str).matches();
    }

    /**
     * 删除成员
     */
    public void deletePeople(int group_id, String group_name, boolean teacher){
        // Collects the members that are not checked, which are the ones to keep. For example,
        // members 3, 7 and 9 with 7 checked give ",3,9" and then "3,9". If every member is checked
        // the string is empty.
        StringBuilder sb = new StringBuilder();
        for(TeacherInfo info : all){
            if(!info.isChecked()){
                sb.append(",")
                        .append(info.getId());
            }
        }
        sb = sb.replace(0,1,"");
        Log.e("msg",sb.toString());
        // The server receives the group's remaining member ids rather than the ids being removed.
        mModel.deleteGroupPeople(teacher, group_name, group_id, sb.toString())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load));
                    }
                })
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult>(mApplication,mBaseView) {
                    @Override
                    public void next(BaseResult result) {
                        EventBus.getDefault().post(new UpdateListBus());
                        EventBus.getDefault().post(new GroupBus(teacher));
                        mBaseView.finished();
                    }
                });
    }

    /**
     * Clears the checked flag on the first member with this id; unlike checkNum it leaves sum
     * unchanged.
     */
    public void setNoCheckById(int id) {
        for (TeacherInfo info:all
             ) {
            if(info.getId()==id){
                info.setChecked(false);
                break;
            }
        }
    }

    /**
     * True once sum reaches total, e.g. 4 checked out of 5 members with total 4; with no members
     * it is already true at sum 0.
     */
    public boolean isCheckedAll() {
        return sum>=total;
    }

    public void checkNum(boolean status) {
        if(status){
            sum++;
        }else {
            sum--;
        }
    }

    /**
     * deletePeople runs only from the dialog's select callback, so nothing is sent unless the user
     * confirms.
     */
    public void showDeleteDialog(FragmentManager fragmentManager, final int id, final String name,final boolean teacher) {
        DeleteSureDialog dialog = DeleteSureDialog.getInstance("确认删除选中成员吗？");
        dialog.setOnItemSelect(new DeleteSureDialog.OnItemSelect() {
            @Override
            public void select() {
                deletePeople(id,name,teacher);
            }
        });
        dialog.show(fragmentManager,"DeleteSureDialog");
    }
}
