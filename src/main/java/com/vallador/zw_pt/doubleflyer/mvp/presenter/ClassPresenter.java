/*
 * Loads the classes for a subject, shows them as checkable items in a ClassAdapter, and reports
 * which of them are checked. getSubjectClass turns the id-to-name map in the response into Subject
 * objects on the io thread, then builds a new adapter for the view on the main thread. getData
 * reads the checked flags back from that adapter, so it relies on a load having completed.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.Subject;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ClassContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.ClassAdapter;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.RxUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.reactivestreams.Subscription;

@ActivityScope
public class ClassPresenter extends BasePresenter<ClassContract.Model,ClassContract.View> {

    @Inject
    public ClassPresenter(ClassContract.Model mModel, ClassContract.View mBaseView, Application application) {
        super(mModel, mBaseView);
        this.mApplication = application;
    }

    private Application mApplication;
    /**
     * Replaced on every successful load, so getData reads the list from the most recent one.
     */
    private ClassAdapter mAdapter;

    public void getSubjectClass(int subjectId) {
        mModel.getSubjectClass(subjectId).subscribeOn(Schedulers.io()).doOnSubscribe(new Consumer<Subscription>() {
            @Override
            public void accept(Subscription subscription) throws Exception {
                mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load));
            }
        }).map(new Function<BaseResult<Map<Integer, String>>, List<Subject>>() {
            @Override
            public List<Subject> apply(BaseResult<Map<Integer, String>> mapBaseResult) throws Exception {
                List<Subject> subjects = new ArrayList<>();
                if (mapBaseResult != null) {
                    Map<Integer, String> data = mapBaseResult.getData();
                    for (Integer k : data.keySet()) {
                        Subject subject = new Subject();
                        subject.setId(k);
                        subject.setName(data.get(k));
                        subjects.add(subject);
                    }
                }
                return subjects;
            }
        }).compose(RxUtils.bindToLifecycle(mBaseView)).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<List<Subject>>(mApplication, mBaseView) {
            @Override
            public void next(List<Subject> subjects) {
                // A fresh adapter on each load discards any checks made on the previous list.
                mAdapter = new ClassAdapter(R.layout.item_class,subjects);
                mBaseView.setAdapter(mAdapter);
            }
        });
    }

    public List<Subject> getData() {
        List<Subject> subjects = new ArrayList<>();
        // Walks the adapter's items in display order without changing them; the returned list
        // holds the same Subject objects, so later changes to them show up in both.
        for (Subject subject : mAdapter.getData()) {
            if (subject.isChecked()) {
                subjects.add(subject);
            }
        }
        return subjects;
    }
}
