/*
 * Loads candidate contacts who are not yet in a group, lets the user filter and check them, and
 * submits the combined member list. getPeople must complete first: it fills all and letters,
 * appends the existing member ids to sb, and builds the adapter that move, searchWord and the view
 * depend on. For teachers, each entry's group is its group letter and letters lists those groups
 * for the index bar. For students, the group is the class name and letters stays empty. sum counts
 * checked entries through checkNum and setNoCheckById. submit merges the existing ids with the
 * checked ones and, on success, posts two EventBus events and finishes the view.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.AddressListTeacher;
import com.vallador.zw_pt.doubleflyer.entry.GroupStuent;
import com.vallador.zw_pt.doubleflyer.entry.bus.GroupBus;
import com.vallador.zw_pt.doubleflyer.entry.bus.UpdateListBus;
import com.vallador.zw_pt.doubleflyer.entry.depart.TeacherInfo;
import com.vallador.zw_pt.doubleflyer.mvp.contract.GroupManageContactContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.GroupManageContactAdapter;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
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
public class GroupManageContactPresenter extends BasePresenter<GroupManageContactContract.Model, GroupManageContactContract.View> {
    private GroupManageContactAdapter mAdapter;
    /**
     * Full candidate list from the last getPeople. searchWord only hands filtered sublists to the
     * adapter, so this list stays complete and is what submit scans.
     */
    private List<TeacherInfo> all;
    /**
     * Distinct group values in first-seen order; only the teacher branch and teacher-mode searches
     * fill it.
     */
    private List<String> letters;
    /**
     * Comma-prefixed id list. initIds adds the existing members; submit copies it, adds the
     * checked candidates to the copy and drops the leading comma just before sending.
     */
    private StringBuffer sb = new StringBuffer();
    /**
     * Running count of checked entries, changed by one per checkNum call and by setNoCheckById; it
     * has no lower bound.
     */
    private int sum = 0;
    private Application mApplication;

    @Inject
    public GroupManageContactPresenter(GroupManageContactContract.Model model, GroupManageContactContract.View view, Application application) {
        super(model, view);
        this.mApplication = application;
    }

    /**
     * ids are the current members; any candidate whose id is in ids is left out of the list. Both
     * branches reset all and letters inside map on the io thread, so the fields are replaced only
     * once a response arrives.
     */
    public void getPeople(boolean teacher, List<Integer> ids) {
        if (teacher) {
            mModel.getTeacherPeople()
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(new Consumer<Subscription>() {
                        @Override
                        public void accept(Subscription subscription) throws Exception {
                            mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load));
                        }
                    })
                    .map(new Function<BaseResult<AddressListTeacher>, List<TeacherInfo>>() {
                        @Override
                        public List<TeacherInfo> apply(BaseResult<AddressListTeacher> result) throws Exception {
                            all = new ArrayList<>();
                            letters = new ArrayList<>();
                            TeacherInfo teacherInfo;
                            // Teacher data is nested: each outer entry carries a group_char and
                            // its own teacher list, flattened here into one list.
                            for (AddressListTeacher.TeacherListBeanX x : result.getData().getTeacher_list()) {
                                for (AddressListTeacher.TeacherListBeanX.TeacherListBean bean : x.getTeacher_list()) {
                                    if (!ids.contains(bean.getId())) {
                                        // The phone is kept so searchWord can match digit queries
                                        // against it.
                                        teacherInfo = new TeacherInfo(bean.getPhone(), bean.getId(), bean.getName(), x.getGroup_char(), bean.getIcon_url());
                                        addLetters(teacherInfo.getGroup());
                                        all.add(teacherInfo);
                                    }
                                }
                            }
                            // Runs on every successful load, so each call appends the ids to sb
                            // again.
                            initIds(ids);
                            return all;
                        }
                    })
                    .compose(RxUtils.bindToLifecycle(mBaseView))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSubscriber<List<TeacherInfo>>(mApplication,mBaseView) {
                        @Override
                        public void next(List<TeacherInfo> result) {
                            // Passes the field all, which is the same list emitted as result, so
                            // the adapter and presenter share one list.
                            mAdapter = new GroupManageContactAdapter(R.layout.item_group_manage_contact, all, true);
                            mBaseView.setAdapter(mAdapter, letters);
                        }
                    });
        } else {
            mModel.getStuentPeople()
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(new Consumer<Subscription>() {
                        @Override
                        public void accept(Subscription subscription) throws Exception {
                            mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load));
                        }
                    })
                    .map(new Function<BaseResult<GroupStuent>, List<TeacherInfo>>() {
                        @Override
                        public List<TeacherInfo> apply(BaseResult<GroupStuent> result) throws Exception {
                            all = new ArrayList<>();
                            letters = new ArrayList<>();
                            TeacherInfo info;
                            List<GroupStuent.ClassListBean> class_list = result.getData().getClass_list();
                            // Each student is paired with the first class whose id equals its
                            // class_id; a student with no matching class is dropped, and the phone
                            // is set to "".
                            for (GroupStuent.StudentListBean bean : result.getData().getStudent_list()) {
                                if (!ids.contains(bean.getId())) {
                                    for (GroupStuent.ClassListBean bean1 : class_list) {
                                        if (bean1.getId() == bean.getClass_id()) {
                                            info = new TeacherInfo("", bean.getId(), bean.getName(), bean1.getName(), bean.getIcon());
                                            all.add(info);
                                            break;
                                        }
                                    }
                                }
                            }
                            initIds(ids);
                            return all;
                        }
                    })
                    .compose(RxUtils.bindToLifecycle(mBaseView))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSubscriber<List<TeacherInfo>>(mApplication,mBaseView) {
                        @Override
                        public void next(List<TeacherInfo> result) {
                            mAdapter = new GroupManageContactAdapter(R.layout.item_group_manage_contact, all, false);
                            mBaseView.setAdapter(mAdapter, letters);
                        }
                    });
        }
    }

    /**
     * Appends each id with a leading comma, e.g. ids [3, 7] add ",3,7" to sb; submit strips the
     * first comma later.
     */
    private void initIds(List<Integer> ids) {
        for (int i = 0; i < ids.size(); i++) {
            sb.append(",").
                    append(ids.get(i));
        }
    }

    /**
     * Linear contains check keeps letters free of duplicates while preserving the order groups
     * first appear in.
     */
    private void addLetters(String letter) {
        if (!letters.contains(letter)) {
            letters.add(letter);
        }
    }

    /**
     * Scans the adapter's current, possibly filtered, data and scrolls to the first entry in the
     * letter's group; with no match nothing moves. Needs mAdapter from getPeople, or it throws.
     */
    public void move(String letter) {
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (mAdapter.getItem(i).getGroup().equals(letter)) {
                mBaseView.move(i);
                break;
            }
        }
    }

    /**
     * Counts the full list, not the filtered adapter data; 0 before the first load.
     */
    public Integer getItemCount() {
        return all != null ? all.size() : 0;
    }

    public int checkStatus() {
        return sum;
    }

    public void checkNum(boolean status) {
        if (status) {
            sum++;
        } else {
            sum--;
        }
    }

    /**
     * Returns early until getPeople has produced the adapter and list. An empty word restores the
     * full list and, for teachers, rebuilds letters from it.
     */
    public void searchWord(String word, boolean teacher) {
        if (word == null) return;
        if (mAdapter == null) return;
        if (all == null) return;
        if (TextUtils.isEmpty(word)) {
            if (teacher) {
                letters.clear();
                for (TeacherInfo info : all
                        ) {
                    if (!letters.contains(info.getGroup())) {
                        letters.add(info.getGroup());
                    }
                }
                mBaseView.setLetters(letters);
            }
            mBaseView.setDecor(all);
            mAdapter.setNewData(all);
            return;
        }
        // A teacher query made only of digits, with an optional leading sign, searches phone
        // numbers; any other text searches names. A lone "+" or "-" also counts, since the digit
        // run may be empty.
        if(teacher &&isInteger(word)){
            // No scheduler is set, so the filter, toList and consumer run synchronously on the
            // caller's thread and have finished before dispose is called.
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
                            // letters is rebuilt from the matches, so the index bar only shows
                            // groups that still have results.
                            letters.clear();
                            for (TeacherInfo info : infos
                                    ) {
                                if (!letters.contains(info.getGroup())) {
                                    letters.add(info.getGroup());
                                }
                            }
                            mBaseView.setDecor(infos);
                            mAdapter.setNewData(infos);
                            mBaseView.setLetters(letters);
                        }
                    }).dispose();
            return;
        }
        // Name search is a case-sensitive substring match. In student mode letters is left as it
        // is, because students have no letter index.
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
                        if (teacher) {
                            letters.clear();
                            for (TeacherInfo info : infos
                                    ) {
                                if (!letters.contains(info.getGroup())) {
                                    letters.add(info.getGroup());
                                }
                            }
                            mBaseView.setLetters(letters);
                        }
                        mBaseView.setDecor(infos);
                        mAdapter.setNewData(infos);
                    }
                }).dispose();
    }

    public boolean isInteger(String str) {
        // The pattern is compiled again on each call. The digit run may be empty, so "", "+" and
        // "-" all match.
        Pattern pattern = Pattern.compile("^[-\\+]?[\\d]*$");
        return pattern.matcher(str).matches();
    }

    /**
     * Works from a copy of sb, so a retried submit does not append checked ids into the shared
     * existing-member string. It scans all, not the filtered adapter data, so checked entries
     * hidden by a search are still sent. For example, sb ",3,7" with 9 and 12 checked becomes
     * ",3,7,9,12" and is sent as "3,7,9,12".
     */
    public void submit(boolean teacher, String name, int id) {
        StringBuffer members = new StringBuffer(sb);
        for (TeacherInfo info : all
                ) {
            if (info.isChecked()) {
                members.append(",")
                        .append(info.getId());
            }
        }
        // Drops the leading comma; on an empty buffer the end index is clamped to the length, so
        // it stays "".
        members.replace(0, 1, "");
        mModel.addGroupPeople(teacher, name, id, members.toString())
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
                        // The two events tell other screens to refresh their lists and this group
                        // type; finished is called only after both are posted.
                        EventBus.getDefault().post(new UpdateListBus());
                        EventBus.getDefault().post(new GroupBus(teacher));
                        mBaseView.finished();
                    }
                });
    }

    /**
     * Unchecks the first entry with this id and lowers sum by one. Callers should pass only ids of
     * checked entries, because sum drops whenever a match is found.
     */
    public void setNoCheckById(int id) {
        for (TeacherInfo info:all
             ) {
            if(info.getId()==id){
                info.setChecked(false);
                sum--;
                break;
            }
        }
    }
}
