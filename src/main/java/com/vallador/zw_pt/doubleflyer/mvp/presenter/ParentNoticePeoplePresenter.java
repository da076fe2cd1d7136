/*
 * Loads the groups and the grade, class and student tree that recipients are picked from, and
 * keeps the list of chosen recipients. getParentPeople fetches from the model and maps the reply
 * into a ParentPeople holding Group trees and ParentClass trees. initFragments then builds two
 * pages from these and shows them through the inner pager adapter. handleData must run before the
 * EventBus handler, setParentSends or getData, since it creates the recipient adapter they all
 * use. Selection changes arrive as ParentSend events on the main thread and add or remove entries
 * in that adapter.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.ClassCategory;
import com.vallador.zw_pt.doubleflyer.entry.ParentPeople;
import com.vallador.zw_pt.doubleflyer.entry.ParentSend;
import com.vallador.zw_pt.doubleflyer.entry.depart.Group;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ParentNoticePeopleContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.ParentClass;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.ParentPeopleAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.ParentClassFragment;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.ParentGroupFragment;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.RxUtils;

import io.reactivex.Flowable;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.reactivestreams.Subscription;

@ActivityScope
public class ParentNoticePeoplePresenter extends BasePresenter<ParentNoticePeopleContract.Model, ParentNoticePeopleContract.View> {
    private Application mApplication;
    /**
     * Chosen recipients; null until handleData runs.
     */
    private ParentPeopleAdapter mParentAdapter;

    @Inject
    public ParentNoticePeoplePresenter(ParentNoticePeopleContract.Model model, ParentNoticePeopleContract.View rootView, Application mApplication) {
        super(model, rootView);
        this.mApplication = mApplication;
    }

    /**
     * fragments and names run in parallel: index 0 is the group page and index 1 is the class
     * page, and the pager adapter reads both by position.
     */
    private List<Fragment> fragments;
    private List<String> names;

    /**
     * Replaces both page lists on each call. The casts need getGroups and getStudents to return
     * ArrayList instances; getParentPeople builds both as ArrayList, so data from there meets
     * this.
     */
    public void initFragments(FragmentManager fm, ParentPeople parentPeople) {
        fragments = new ArrayList<>();
        // Tab titles for the group page and the class page, in the same order the fragments are
        // added below.
        names = Arrays.asList("群组", "班级");
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("group", (ArrayList<? extends Parcelable>) parentPeople.getGroups());
        ParentGroupFragment groupFragment = ParentGroupFragment.getInstance(bundle);
        Bundle bundle1 = new Bundle();
        bundle1.putParcelableArrayList("students", (ArrayList<? extends Parcelable>) parentPeople.getStudents());
        ParentClassFragment classFragment = ParentClassFragment.getInstance(bundle1);
        fragments.add(groupFragment);
        fragments.add(classFragment);
        // A new pager adapter is given to the view on each call, and it reads the fields just set.
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(fm);
        mBaseView.setAdapter(adapter);
    }

    /**
     * Creates the recipient adapter around the given starting selection and gives it to the view.
     */
    public void handleData(List<ParentSend> mParents) {
        mParentAdapter = new ParentPeopleAdapter(R.layout.item_parent_people_layout, mParents);
        mBaseView.setPeopleAdapter(mParentAdapter);
    }

    /**
     * Opts this presenter into EventBus, which addOrRemoveData relies on to receive ParentSend
     * events.
     */
    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    /**
     * Runs on the main thread. Only events with update type 101 are handled, and others are
     * ignored. A checked item is added only if the list does not already contain an equal item, so
     * checking the same one twice leaves a single entry. An unchecked item is removed by equals.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addOrRemoveData(ParentSend send) {
        if (send.getUpdateType() == 101) {
            if (send.isCheck()) {
                if (!mParentAdapter.getData().contains(send)) {
                    mParentAdapter.addData(send);
                }
            } else {
                // The list is changed directly rather than through the adapter, so the view is
                // refreshed here with notifyDataSetChanged.
                mParentAdapter.getData().remove(send);
                mParentAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Keeps only the current entries of type 4 and appends the given list after them, dropping all
     * other current entries. For example, current group A and class B with new [C, D] give [A, C,
     * D]. The kept entries are first collected into a new list, so clearing the adapter's list
     * does not lose them. With no scheduler, onSuccess runs before this method returns.
     */
    public void setParentSends(List<ParentSend> parentSends) {
        Flowable.fromIterable(mParentAdapter.getData())
                .filter(new Predicate<ParentSend>() {
                    @Override
                    public boolean test(ParentSend parentSend) throws Exception {
                        return parentSend.getType() == 4;
                    }
                }).toList().subscribe(new SingleObserver<List<ParentSend>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(List<ParentSend> parentSends1) {
                mParentAdapter.getData().clear();
                mParentAdapter.getData().addAll(parentSends1);
                mParentAdapter.getData().addAll(parentSends);
                mParentAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    /**
     * Returns the current recipients held by the adapter.
     */
    public List<ParentSend> getData() {
        return mParentAdapter.getData();
    }

    /**
     * type is passed unchanged to the model. map sits after subscribeOn and before observeOn, so
     * the tree is built off the main thread, and initFragments then runs on the main thread with
     * fm.
     */
    public void getParentPeople(FragmentManager fm, String type) {
        ((ParentNoticePeopleContract.Model) mModel).getParentPeople(type)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load));
                    }
                })
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .map(new Function<BaseResult<ClassCategory>, ParentPeople>() {
                    @Override
                    public ParentPeople apply(BaseResult<ClassCategory> baseResult) throws Exception {
                        ParentPeople parentPeople = new ParentPeople();
                        // Grade rows are clickable only with admin permission; setClick is not
                        // called on class or student rows here.
                        boolean is_admin_permission = baseResult.getData().is_admin_permission();
                        List<ClassCategory.GradeClassForSelectBean> grade_class_for_select = baseResult.getData().getGrade_class_for_select();
                        List<ParentClass> students = new ArrayList<>();
                        // Builds three tiers: tier 0 for grades, tier 1 for classes and tier 2 for
                        // students. Each child stores its parent's value as parentId, and each
                        // name joins the labels along the path. For example, grade "G1", class
                        // "C2" and student "S" give the names "G1", "G1C2" and "G1C2S".
                        for (ClassCategory.GradeClassForSelectBean forSelectBean : grade_class_for_select) {
                            ParentClass gradeItem = new ParentClass();
                            gradeItem.setTier(0);
                            gradeItem.setLabel(forSelectBean.getLabel());
                            gradeItem.setValue(forSelectBean.getValue());
                            gradeItem.setName(forSelectBean.getLabel());
                            gradeItem.setClick(is_admin_permission);
                            gradeItem.setStudents(new ArrayList<ParentClass>());
                            // getChildren and getStu_list are iterated directly, so a null list in
                            // the reply throws inside map and ends the stream with an error.
                            for (ClassCategory.GradeClassForSelectBean.ChildrenBean childrenBean : forSelectBean.getChildren()) {
                                ParentClass classItem = new ParentClass();
                                classItem.setTier(1);
                                classItem.setLabel(childrenBean.getLabel());
                                classItem.setValue(childrenBean.getValue());
                                classItem.setParentId(gradeItem.getValue());
                                classItem.setName(gradeItem.getName() + classItem.getLabel());
                                gradeItem.getStudents().add(classItem);
                                classItem.setStudents(new ArrayList<ParentClass>());
                                for (ClassCategory.GradeClassForSelectBean.ChildrenBean.StuListBean stuListBean : childrenBean.getStu_list()) {
                                    ParentClass studentItem = new ParentClass();
                                    studentItem.setLabel(stuListBean.getName());
                                    studentItem.setValue(stuListBean.getId());
                                    studentItem.setName(classItem.getName() + studentItem.getLabel());
                                    studentItem.setTier(2);
                                    // Student rows are marked visible; grade and class rows keep
                                    // their default visibility.
                                    studentItem.setVisibility(true);
                                    studentItem.setParentId(classItem.getValue());
                                    classItem.getStudents().add(studentItem);
                                }
                            }
                            students.add(gradeItem);
                        }
                        parentPeople.setStudents(students);
                        List<ClassCategory.GroupListBean> groupListBeans = baseResult.getData().getGroup_list();
                        List<Group> groups = new ArrayList<>();
                        // Groups form two tiers: tier 0 is the group and tier 1 its members. Each
                        // member points back to the group through setParent with the group's id.
                        for (ClassCategory.GroupListBean groupListBean : groupListBeans) {
                            Group group = new Group();
                            group.setName(groupListBean.getName());
                            group.setId(groupListBean.getId());
                            group.setTier(0);
                            group.setTeachers(new ArrayList<Group>());
                            for (ClassCategory.GroupListBean.StuListBeanX stuListBean : groupListBean.getStu_list()) {
                                Group tGroup = new Group();
                                tGroup.setId(stuListBean.getId());
                                tGroup.setName(stuListBean.getName());
                                tGroup.setParent(group.getId());
                                tGroup.setVisibility(true);
                                tGroup.setTier(1);
                                group.getTeachers().add(tGroup);
                            }
                            groups.add(group);
                        }
                        parentPeople.setGroups(groups);
                        return parentPeople;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ParentPeople>(mApplication, mBaseView) {
                    @Override
                    public void next(ParentPeople parentPeople) {
                        initFragments(fm, parentPeople);
                    }
                });
    }

    /**
     * Pages come from the presenter's fragments and names fields, so getPageTitle and getItem
     * expect both to hold at least position + 1 entries, and the count follows fragments.
     */
    public class FragmentPagerAdapter extends FragmentStatePagerAdapter {

        public FragmentPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return names.get(position);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Returns the instances built in initFragments, not new ones.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }
}
