/*
 * Fetches the school's grade and class tree and flattens it into one list that the view shows.
 * getAllClass subscribes on an IO thread, binds the request to the view's lifecycle and switches
 * to the main thread. On the main thread it walks each grade's children and creates one AllClass
 * per class. A new adapter is built and set on the view for every successful response.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.SchoolClass;
import com.vallador.zw_pt.doubleflyer.mvp.contract.AllClassContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.AllClass;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.AllClassAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.RxUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class AllClassPresenter extends BasePresenter<AllClassContract.Model, AllClassContract.View> {

    private Application mApplication;

    /**
     * Replaced on each successful getAllClass call instead of being reused.
     */
    private AllClassAdapter mAdapter;

    @Inject
    public AllClassPresenter(AllClassContract.Model model, AllClassContract.View rootView, Application application) {
        super(model, rootView);
        this.mApplication = application;
    }

    /**
     * Lists every class of the school, grade by grade, named grade + class label.
     */
    public void getAllClass() {
        mModel.getSchoolClass()
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<SchoolClass>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<SchoolClass> result) {
                        // For each grade, every child becomes one AllClass: its id is the child's
                        // value and its name joins the grade label and the child label with no
                        // separator, so "G1" and "C2" give "G1C2".
                        List<AllClass> classes = new ArrayList<>();
                        for (SchoolClass.GradeClassForSelectBean grade : result.getData().getGrade_class_for_select()) {
                            for (SchoolClass.GradeClassForSelectBean.ChildrenBean bean : grade.getChildren()) {
                                classes.add(new AllClass(bean.getValue(), grade.getLabel() + bean.getLabel()));
                            }
                        }
                        // Unlike the album screen, the adapter is recreated here rather than
                        // refreshed with setNewData.
                        mAdapter = new AllClassAdapter(R.layout.item_all_class_layout, classes);
                        mBaseView.setAdapter(mAdapter);
                    }
                });
    }

}
