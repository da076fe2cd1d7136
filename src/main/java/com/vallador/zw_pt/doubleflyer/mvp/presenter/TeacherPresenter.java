/*
 * Loads the teacher address book, adds a bracketed subject list to each teacher, and flattens the
 * grouped response into one TeacherInfo list plus one index letter per group for the view's side
 * bar. getTeacherContact is the entry point, and its result flows into handleData. handleData
 * builds the adapter on the first load and refills the same lists on later loads. The fields all,
 * letters and mAdapter are shared by move and search, so both expect a first handleData to have
 * run. search filters the cached full list locally without a new request.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.AddressListTeacher;
import com.vallador.zw_pt.doubleflyer.entry.depart.TeacherInfo;
import com.vallador.zw_pt.doubleflyer.mvp.contract.TeacherContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.TeacherAdapter;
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
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

@ActivityScope
public class TeacherPresenter extends BasePresenter<TeacherContract.Model, TeacherContract.View> {
    private Application mApplication;
    private TeacherAdapter mAdapter;
    /**
     * Full flattened teacher list. It is created once by handleData and then cleared and refilled
     * in place, so the first adapter and later refreshes work on the same list instance.
     */
    private List<TeacherInfo> all;
    /**
     * Index letters for the side bar. handleData fills them in server group order, and search
     * rebuilds them without duplicates from the items being shown.
     */
    private List<String> letters;

    @Inject
    public TeacherPresenter(TeacherContract.Model model, TeacherContract.View rootView, Application application) {
        super(model, rootView);
        this.mApplication = application;
    }

    /**
     * When nofollow is true the model's teacher id is sent, otherwise 0. The response is given its
     * subject text on the io thread and is then passed to handleData on the main thread.
     */
    public void getTeacherContact(boolean nofollow) {
        mModel.getTeacherContact(nofollow ? mModel.getTeacherId() : 0)
                .subscribeOn(Schedulers.io())  // 请求在新的线程中执行
                .doOnSubscribe(disposable -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load)))  //请求开始时弹出对话框
                .map(new Function<BaseResult<AddressListTeacher>, BaseResult<AddressListTeacher>>() {
                    @Override
                    public BaseResult<AddressListTeacher> apply(BaseResult<AddressListTeacher> result) throws Exception {
                        // Maps a teacher id to that teacher's subject names. Teachers missing from
                        // the map keep their subjects field unchanged.
                        Map<Integer, List<String>> teacher_teach_dict = result.getData().getTeacher_teach_dict();
                        for (AddressListTeacher.TeacherListBeanX beanX : result.getData().getTeacher_list()) {
                            for (AddressListTeacher.TeacherListBeanX.TeacherListBean bean : beanX.getTeacher_list()) {
                                List<String> strings = teacher_teach_dict.get(bean.getId());
                                if (strings != null) {
                                    // Joins the names into a bracketed comma list. For example,
                                    // ["Math", "Physics"] becomes "(Math,Physics)", ["Art"]
                                    // becomes "(Art)", and an empty list gives "()".
                                    StringBuilder stringBuilder = new StringBuilder();
                                    stringBuilder.append("(");
                                    for (int i = 0; i < strings.size(); i++) {
                                        stringBuilder.append(strings.get(i));
                                        if (i != strings.size() - 1) {
                                            stringBuilder.append(",");
                                        }
                                    }
                                    stringBuilder.append(")");
                                    bean.setSubjects(stringBuilder.toString());
                                }
                            }
                        }
                        return result;
                    }
                })
                .compose(RxUtils.bindToLifecycle(mBaseView))  //使用管理器
                .observeOn(AndroidSchedulers.mainThread())  //在主线程中执行
                .subscribe(new BaseSubscriber<BaseResult<AddressListTeacher>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<AddressListTeacher> status) {
                        // The side bar is shown only after a successful load and is hidden again
                        // on error.
                        mBaseView.setSideBarVisibility(true);
                        handleData(status.getData().getTeacher_list());
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Runs BaseSubscriber's own error handling first, then hides the side bar.
                        super.onError(t);
                        mBaseView.setSideBarVisibility(false);
                    }
                });
    }

    /**
     * Each group adds its letter and one TeacherInfo per teacher, tagged with the group's
     * character, so the teachers of a group stay contiguous and in server order. Example: groups
     * A[Ann, Amy] and B[Bob] give all = [Ann(A), Amy(A), Bob(B)] and letters = [A, B].
     */
    public void handleData(List<AddressListTeacher.TeacherListBeanX> teacherListBeanXList) {
        // A null list means nothing has been loaded yet, so the adapter is built here and handed
        // to the view together with the letters.
        if (all == null) {
            all = new ArrayList<>();
            letters = new ArrayList<>();
            for (AddressListTeacher.TeacherListBeanX beanX : teacherListBeanXList) {
                letters.add(beanX.getGroup_char());
                for (AddressListTeacher.TeacherListBeanX.TeacherListBean bean : beanX.getTeacher_list()) {
                    TeacherInfo info = new TeacherInfo(bean.getPhone(), bean.getId(), bean.getName(), beanX.getGroup_char(), bean.getIcon_url());
                    all.add(info);
                }
            }

            mAdapter = new TeacherAdapter(R.layout.item_teacher, all);
            mBaseView.setAdapter(mAdapter, letters);
        } else {
            // Later loads reuse the existing lists and adapter. The view redraws its section
            // decoration, the adapter gets the refilled list, and the side bar gets the new
            // letters.
            all.clear();
            letters.clear();
            for (AddressListTeacher.TeacherListBeanX beanX : teacherListBeanXList) {
                letters.add(beanX.getGroup_char());
                for (AddressListTeacher.TeacherListBeanX.TeacherListBean bean : beanX.getTeacher_list()) {
                    TeacherInfo info = new TeacherInfo(bean.getPhone(), bean.getId(), bean.getName(), beanX.getGroup_char(), bean.getIcon_url());
                    all.add(info);
                }
            }
            mBaseView.setDecor(all);
            mAdapter.setNewData(all);
            mBaseView.setLetters(letters);
        }
    }

    /**
     * Scrolls to the first item whose group equals the tapped letter; with the example above, "B"
     * moves to position 2. If no item matches, nothing happens. It reads mAdapter directly, so
     * handleData must have run first.
     */
    public void move(String movePinyin) {
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (mAdapter.getItem(i).getGroup().equals(movePinyin)) {
                mBaseView.move(i);
                return;
            }
        }
    }

    /**
     * Zero before the first load.
     */
    public int getItemCount() {
        return all != null ? all.size() : 0;
    }

    /**
     * Filters the cached full list and shows the result without changing all. The letters are
     * rebuilt from the shown items in first-seen order. Nothing happens if content is null or no
     * data has been loaded yet.
     */
    public void search(String content) {
        if (content == null) {
            return;
        }
        if (mAdapter == null) {
            return;
        }
        if (all == null) {
            return;
        }
        // An empty query restores the full list and recomputes the letters from it.
        if (TextUtils.isEmpty(content)) {
            letters.clear();
            for (TeacherInfo info : all) {
                if (!letters.contains(info.getGroup())) {
                    letters.add(info.getGroup());
                }
            }
            mBaseView.setDecor(all);
            mAdapter.setNewData(all);
            mBaseView.setLetters(letters);
            return;
        }
        // A query of only digits, with an optional leading sign, is matched against phone numbers;
        // any other query is matched against names. Both are plain substring checks, so "138"
        // matches any phone number containing 138.
        if(isInteger(content)){
            // No scheduler is set, so fromIterable and toList run on the calling thread. The
            // consumer has therefore already updated the view by the time dispose is called.
            Flowable.fromIterable(all).filter(new Predicate<TeacherInfo>() {
                @Override
                public boolean test(TeacherInfo info) throws Exception {
                    return info.getPhone().contains(content);
                }
            }).toList().subscribe(new Consumer<List<TeacherInfo>>() {
                @Override
                public void accept(List<TeacherInfo> teacherInfos) throws Exception {
                    letters.clear();
                    for (TeacherInfo info : teacherInfos) {
                        if (!letters.contains(info.getGroup())) {
                            letters.add(info.getGroup());
                        }
                    }
                    mBaseView.setDecor(teacherInfos);
                    mAdapter.setNewData(teacherInfos);
                    mBaseView.setLetters(letters);
                }
            }).dispose();
        } else {
            Flowable.fromIterable(all).filter(new Predicate<TeacherInfo>() {
                @Override
                public boolean test(TeacherInfo info) throws Exception {
                    return info.getName().contains(content);
                }
            }).toList().subscribe(new Consumer<List<TeacherInfo>>() {
                @Override
                public void accept(List<TeacherInfo> teacherInfos) throws Exception {
                    letters.clear();
                    for (TeacherInfo info : teacherInfos) {
                        if (!letters.contains(info.getGroup())) {
                            letters.add(info.getGroup());
                        }
                    }
                    mBaseView.setDecor(teacherInfos);
                    mAdapter.setNewData(teacherInfos);
                    mBaseView.setLetters(letters);
                }
            }).dispose();
        }

    }

    /**
     * Matches an optional + or - followed by any number of digits. For example, "138", "-5" and
     * "+" pass, and "13a" does not.
     */
    public boolean isInteger(String input) {
        Matcher matcher = Pattern.compile("^[-\\+]?[\\d]*$").matcher(input);
        return matcher.matches();
    }

}
