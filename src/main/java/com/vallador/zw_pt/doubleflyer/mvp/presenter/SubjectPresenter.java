/*
 * Lets the user choose one of the teacher's subjects. getTeacherSubjects loads the list, marks
 * every subject whose id equals the given id as checked, wraps the list in a new SubjectAdapter
 * and hands it to the view. setResult later reads the adapter back and returns the first checked
 * subject. setResult needs a successful load first, since mAdapter is only set there.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;
import android.os.Parcelable;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.Subject;
import com.vallador.zw_pt.doubleflyer.mvp.contract.SubjectContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.SubjectAdapter;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.RxUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class SubjectPresenter extends BasePresenter<SubjectContract.Model, SubjectContract.View> {

    private Application mApplication;

    private SubjectAdapter mAdapter;

    @Inject
    public SubjectPresenter(SubjectContract.Model model, SubjectContract.View rootView, Application application) {
        super(model, rootView);
        this.mApplication = application;
    }

    /**
     * id is the subject to pre-check; if no subject matches, the list shows with none checked.
     */
    public void getTeacherSubjects(final int id) {
        mModel.getTeacherSubjects()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load)))
                .map(result -> {
                    for (Subject subject : result.getData()) {
                        // Runs on the io thread before the view sees the data; if several subjects
                        // share the id, each one is checked.
                        if (subject.getId() == id) {
                            subject.setChecked(true);
                        }
                    }
                    return result;
                })
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<List<Subject>>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<List<Subject>> result) {
                        // Each load creates a new adapter, replacing the previous one along with
                        // its checked state.
                        mAdapter = new SubjectAdapter(R.layout.item_subject, result.getData());
                        mBaseView.setAdapter(mAdapter);
                    }
                });
    }

    /**
     * Scans in adapter order and returns the first checked Subject as a Parcelable, or null when
     * none is checked.
     */
    public Parcelable setResult() {
        for (Subject subject : mAdapter.getData()) {
            if (subject.isChecked()) {
                return subject;
            }
        }
        return null;
    }
}
