/*
 * Loads the grade-and-class list for a fragment, flattens it into one list of classes, and filters
 * that list by a search key. getGrades fetches on an io thread, tags each class with its grade
 * label and course count, stores the flat list in classAll, and hands an adapter over it to the
 * view on the main thread. search reads classAll and swaps the adapter's data and the view's
 * letter index, so it does nothing until a load has succeeded.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.GradeClass;
import com.vallador.zw_pt.doubleflyer.mvp.contract.GradeClassContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.GradeClassAdapter;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.FragmentScope;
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

import javax.inject.Inject;

/**
 * Presenter scoped to one fragment; the adapter and flat class list below live as long as that
 * scope.
 */
@FragmentScope
public class GradeClassPresenter extends BasePresenter<GradeClassContract.Model,GradeClassContract.View> {
    private Application mApplication;
    private GradeClassAdapter mAdapter;
    /**
     * Flat list of every class across all grades, rebuilt on each load; search filters from it,
     * and an empty key restores it whole.
     */
    private List<GradeClass.GradeClassForSelectBean.ClassBean> classAll;

    @Inject
    public GradeClassPresenter(GradeClassContract.Model model, GradeClassContract.View view,Application application) {
        super(model, view);
        mApplication = application;
    }

    /**
     * 年级班级列表
     *
     */
    public void getGrades(){
        mModel.getGrades()
          .subscribeOn(Schedulers.io())
          .doOnSubscribe(disposable ->
                  mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load))
          )
          .map(new Function<BaseResult<GradeClass>, List<GradeClass.GradeClassForSelectBean.ClassBean>>() {
              @Override
              public List<GradeClass.GradeClassForSelectBean.ClassBean> apply(BaseResult<GradeClass> gradeClassBaseResult) throws Exception {
                  // Assigned inside the mapping step, so the field already holds the new list when
                  // the result reaches the subscriber.
                  classAll = new ArrayList<GradeClass.GradeClassForSelectBean.ClassBean>();
                  Map<Integer, String> course_count_dict = gradeClassBaseResult.getData().getCourse_count_dict();
                  // Each grade's children are walked in order, so classes keep the grade order
                  // first and then their order within the grade.
                  for (GradeClass.GradeClassForSelectBean bean: gradeClassBaseResult.getData().getGrade_class_for_select()) {
                      for (GradeClass.GradeClassForSelectBean.ClassBean ballBean:bean.getChildren()) {
                          ballBean.setGradle(bean.getLabel());
                          // Course counts are keyed by the class value; a class with no entry
                          // keeps whatever course time it already had.
                          String string = course_count_dict.get(ballBean.getValue());
                          if (string!=null)
                               ballBean.setCourse_time(string);
                          classAll.add(ballBean);
                      }
                  }
                  return classAll;
                  }
                  })
          .compose(RxUtils.bindToLifecycle(mBaseView))
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new BaseSubscriber<List<GradeClass.GradeClassForSelectBean.ClassBean>>(mApplication,mBaseView,true) {
              @Override
              public void next(List<GradeClass.GradeClassForSelectBean.ClassBean> classBeans) {
                  // The adapter is created only on the first successful load; later loads rebuild
                  // classAll but leave an existing adapter as it is.
                  if (mAdapter == null){
                      mAdapter = new GradeClassAdapter(R.layout.item_grade_class, classAll);
                      mBaseView.setAdapter(mAdapter);
                  }
              }
          });
    }

    public void search(String key){
        // A null key, no adapter yet, or no data yet means there is nothing to filter, so the call
        // is ignored.
        if (key==null)return;
        if (mAdapter==null)return;
        if (classAll==null)return;
        // An empty key shows the full list again and resets the letter index to match it.
        if (TextUtils.isEmpty(key)){
            mAdapter.setNewData(classAll);
            mBaseView.setLetters(classAll);
            return;
        }
        // No scheduler is set, so the filter runs and delivers on the calling thread before
        // dispose is reached. For key "2", a class labelled "Class 12" is kept, since the match is
        // a plain substring test on the label.
        Flowable.fromIterable(classAll)
                .filter(new Predicate<GradeClass.GradeClassForSelectBean.ClassBean>() {
                    @Override
                    public boolean test(GradeClass.GradeClassForSelectBean.ClassBean classBean) throws Exception {
                        return classBean.getLabel().contains(key);
                    }
                })
                .toList()
                .subscribe(new Consumer<List<GradeClass.GradeClassForSelectBean.ClassBean>>() {
                    @Override
                    public void accept(List<GradeClass.GradeClassForSelectBean.ClassBean> classBeans) throws Exception {
                        if (mAdapter!=null) {
                            mAdapter.setNewData(classBeans);
                            mBaseView.setLetters(classBeans);
                        }
                    }
                })
        .dispose();

    }
}
