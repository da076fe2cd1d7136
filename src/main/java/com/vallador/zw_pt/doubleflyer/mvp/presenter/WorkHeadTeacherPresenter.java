/*
 * Presenter for a head teacher's homework screen with one tab per subject. initFragment loads all
 * homework records of a class and shows a loading message on subscribe. If records come back, it
 * collects the distinct subject names into names, groups the records by name into subjects, builds
 * one WorkHeadTeacherTabFragment per name and gives the view an adapter holding the fragments and
 * the titles. With no records it shows the empty state. getCurrentItem turns a subject name into
 * its tab index and depends on names having been filled by a finished load.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.WorkHeadTeacher;
import com.vallador.zw_pt.doubleflyer.mvp.contract.WorkHeadTeacherContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.FragmentPagerAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.WorkHeadTeacherTabFragment;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.RxUtils;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class WorkHeadTeacherPresenter extends BasePresenter<WorkHeadTeacherContract.Model, WorkHeadTeacherContract.View> {


    private Application mApplication;
    /**
     * Maps each subject name to its records, with the empty string standing for records that have
     * no name. It is filled on the io scheduler inside Flowable.create.
     */
    private Map<String, List<WorkHeadTeacher.RecordsBean>> subjects;
    private List<Fragment> fragments;
    /**
     * The distinct subject names. Tab order and tab titles follow this list. It stays null until a
     * load that returns records has run.
     */
    private List<String> names;

    @Inject
    public WorkHeadTeacherPresenter(WorkHeadTeacherContract.Model model, WorkHeadTeacherContract.View rootView,
                                    Application application) {
        super(model, rootView);
        this.mApplication = application;
    }

    public void initFragment(FragmentManager fm, int class_id) {
        mModel.getWorkAll(class_id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load)))
                .compose(RxUtils.bindToLifecycle(mBaseView))//使用Rxlifecycle,使Disposable和Activity一起销毁
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new BaseSubscriber<BaseResult<WorkHeadTeacher>>(mApplication, mBaseView) {
                            // Overriding onNext to call next directly replaces whatever processing
                            // BaseSubscriber.onNext would apply before next.
                            @Override
                            public void onNext(BaseResult<WorkHeadTeacher> listBaseResult) {
                                next(listBaseResult);
                            }

                            @Override
                            public void next(BaseResult<WorkHeadTeacher> result) {
                                // Null data, null records and an empty record list all end in
                                // showEmpty(true), and no tabs are built.
                                if (result.getData() != null && result.getData().getRecords() != null && result.getData().getRecords().size() > 0){
                                    names = new ArrayList<>();
                                    subjects = new HashMap<>();
                                    // 取出所有科目名称，去重
                                    Flowable.fromIterable(result.getData().getRecords())
                                            .map(new Function<WorkHeadTeacher.RecordsBean, String>() {
                                                @Override
                                                public String apply(WorkHeadTeacher.RecordsBean recordsBean) throws Exception {
                                                    return recordsBean.getSubject_name() == null ? "" : recordsBean.getSubject_name();
                                                }
                                            }).subscribe(new Consumer<String>() {
                                        @Override
                                        public void accept(String name) throws Exception {
                                            // Keeps first-seen order, so subjects Math, English,
                                            // Math give names [Math, English]. A record with a
                                            // null subject name is listed under the empty name,
                                            // because RxJava's map may not return null.
                                            if (!names.contains(name)) {
                                                names.add(name);
                                            }
                                        }
                                    });

                                    // Grouping scans all records once per name. For example,
                                    // records [Math A, English B, Math C] give names [Math,
                                    // English] and subjects {Math: [A, C], English: [B]}. This
                                    // work runs on the io scheduler.
                                    Flowable.create(new FlowableOnSubscribe<Map<String, List<WorkHeadTeacher.RecordsBean>>>() {
                                                        @Override
                                                        public void subscribe(FlowableEmitter<Map<String, List<WorkHeadTeacher.RecordsBean>>> e) throws Exception {
                                                            for (String s : names) {//遍历科目
                                                                List<WorkHeadTeacher.RecordsBean> works = new ArrayList<>();
                                                                for (WorkHeadTeacher.RecordsBean post : result.getData().getRecords()) {
                                                                    // Uses the same null-to-empty mapping as the name
                                                                    // step, so records with a null subject name land in
                                                                    // the "" group that step created.
                                                                    if (TextUtils.equals(s, post.getSubject_name() == null ? "" : post.getSubject_name())) {
                                                                        works.add(post);
                                                                    }
                                                                }
                                                                subjects.put(s, works);
                                                            }
                                                            // Emits the whole map once and then completes, so
                                                            // next() below runs a single time per load.
                                                            e.onNext(subjects);
                                                            e.onComplete();
                                                        }
                                                    },
                                            BackpressureStrategy.BUFFER).subscribeOn(Schedulers.io())
                                            .compose(RxUtils.bindToLifecycle(mBaseView))//使用Rxlifecycle,使Disposable和Activity一起销毁
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(new BaseSubscriber<Map<String, List<WorkHeadTeacher.RecordsBean>>>(mApplication,mBaseView) {
                                                @Override
                                                public void next(Map<String, List<WorkHeadTeacher.RecordsBean>> map) {
                                                    // Built in names order, so tab i shows the records
                                                    // of names.get(i) under that title. map.get cannot
                                                    // return null here, because every name was put into
                                                    // the map.
                                                    fragments = new ArrayList<>();
                                                    for (String name : names) {
                                                        WorkHeadTeacherTabFragment instance = WorkHeadTeacherTabFragment.getInstance(map.get(name));
                                                        fragments.add(instance);
                                                    }
                                                    FragmentPagerAdapter adapter = new FragmentPagerAdapter(fm, fragments, names);
                                                    mBaseView.setFragmentAdapter(adapter);

                                                }
                                            });
                                }else {
                                    mBaseView.showEmpty(true);
                                }
                            }
                        }
                );
    }

    /**
     * Returns the index of the first tab whose name matches, or 0 when none matches, which is also
     * the first tab. With names [Math, English], "English" gives 1 and "Art" gives 0. It needs
     * names to be non-null (a completed load with records) and name to be non-null.
     */
    public int getCurrentItem(String name) {
        int index = 0;
        for (int i=0;i<names.size();i++) {
            if (name.equals(names.get(i))) {
                index = i;
                Log.e("msg","当前位置---->"+i);
                break;
            }
        }
        return index;
    }
}
