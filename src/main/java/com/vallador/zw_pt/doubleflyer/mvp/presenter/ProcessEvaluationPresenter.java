/*
 * Fetches grade and class trees through the model and flattens them into one list of class
 * entries, each tagged with its grade. The list can be narrowed by grade ids and by the model's
 * head-teacher class ids, given class ids are pre-checked, and an adapter over the list is handed
 * to the view. Both request methods run the same pipeline: the response becomes the list on the io
 * scheduler, then on the main thread the checked flags are set and the adapter is built. They
 * share the classAll, adapter and gradeIds fields, so whichever request completes last decides
 * what getCurrentChoose reads.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.ClassCategory;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ProcessEvaluationContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ProcessEvaluationActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.ClassCategoryAdapter;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.RxUtils;
import com.zw.baselibrary.util.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class ProcessEvaluationPresenter extends BasePresenter<ProcessEvaluationContract.Model, ProcessEvaluationContract.View> {
    private Application mApplication;
    private ClassCategoryAdapter adapter;
    /**
     * Flat list built by the last request's map step; the same list object is given to the
     * adapter, so its checked flags are what getCurrentChoose reads.
     */
    private List<ClassCategory.GradeClassForSelectBean.ChildrenBean> classAll;
    /**
     * Grade ids parsed from the comma-separated grades argument; null means no grade filter. It is
     * only overwritten when grades is non-empty, so a filter set by an earlier call otherwise
     * stays in effect.
     */
    private String[] gradeIds = null;

    @Inject
    public ProcessEvaluationPresenter(ProcessEvaluationContract.Model model, ProcessEvaluationContract.View rootView, Application application) {
        super(model, rootView);
        mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the Application reference once the base presenter has torn down.
        this.mApplication = null;
    }

    /**
     * Loads the full class category, passes it to the model and builds the selectable list. type
     * adds extra rules: a head-teacher filter for CODE_ELECTIVE non-admins and a whole-school
     * entry for CODE_CIRCLE. classIds lists the class values to show as checked.
     */
    public void requestClassCategory(int type, final boolean isAdmin, String grades, final String[] classIds) {
        // For grades "3,5", gradeIds becomes ["3","5"]; a null or empty grades leaves the field as
        // it was.
        if (!TextUtils.isEmpty(grades)) {
            this.gradeIds = grades.split(",");
        }
        mModel.requestClassCategory()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load)))
                .map(new Function<BaseResult<ClassCategory>, List<ClassCategory.GradeClassForSelectBean.ChildrenBean>>() {
                    @Override
                    public List<ClassCategory.GradeClassForSelectBean.ChildrenBean> apply(BaseResult<ClassCategory> classCategoryBaseResult) throws Exception {
                        // A fresh list on each emission replaces whatever an earlier request left
                        // in the field.
                        classAll = new ArrayList<>();
                        List<ClassCategory.GradeClassForSelectBean> classes = classCategoryBaseResult.getData().getGrade_class_for_select();
                        // The model receives all grades before any filtering is applied.
                        mModel.saveAllClassFirst(classes);
                        for (ClassCategory.GradeClassForSelectBean next : classes) {
                            // Without a grade filter, every grade's children are added, each
                            // stamped with its grade's label and value.
                            if (gradeIds == null) {
                                for (ClassCategory.GradeClassForSelectBean.ChildrenBean childrenBean : next.getChildren()) {
                                    childrenBean.setGrade(next.getLabel());
                                    childrenBean.setGrade_id(next.getValue());
                                    classAll.add(childrenBean);
                                }
                            } else {
                                // Grade values are compared as strings, so with gradeIds ["3","5"]
                                // only grades with value 3 or 5 contribute. The break stops at the
                                // first match, so a repeated id does not add the same children
                                // twice.
                                for (String id : gradeIds) {
                                    if (id.equals(String.valueOf(next.getValue()))) {
                                        for (ClassCategory.GradeClassForSelectBean.ChildrenBean childrenBean : next.getChildren()) {
                                            childrenBean.setGrade(next.getLabel());
                                            childrenBean.setGrade_id(next.getValue());
                                            classAll.add(childrenBean);
                                        }
                                        break;
                                    }
                                }
                            }
                        }
                        //设置班主任班级
                        if (type == ProcessEvaluationActivity.CODE_ELECTIVE && !isAdmin) {
                            // Non-admins in elective mode keep only classes whose value appears in
                            // the model's head-teacher class ids; removing through the iterator
                            // avoids a concurrent modification while filtering.
                            List<Integer> head_teacher_class_ids = mModel.getHeadClassIds();
                            for (Iterator<ClassCategory.GradeClassForSelectBean.ChildrenBean> it = classAll.iterator(); it.hasNext(); ) {
                                ClassCategory.GradeClassForSelectBean.ChildrenBean res = it.next();
                                if (!head_teacher_class_ids.contains(res.getValue())) {
                                    it.remove();
                                }
                            }
                        }
                        // Circle mode prepends a synthetic entry with value 0 at index 0, so
                        // adapter position 0 is that entry rather than a real class.
                        if (type == ProcessEvaluationActivity.CODE_CIRCLE) {
                            ClassCategory.GradeClassForSelectBean.ChildrenBean classChooseed = new ClassCategory.GradeClassForSelectBean.ChildrenBean();
                            classChooseed.setGrade("全校");
                            classChooseed.setLabel("全校");
                            classChooseed.setValue(0);
                            classAll.add(0, classChooseed);
                        }
                        return classAll;
                    }
                })
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<List<ClassCategory.GradeClassForSelectBean.ChildrenBean>>(mApplication, mBaseView) {
                    @Override
                    public void next(List<ClassCategory.GradeClassForSelectBean.ChildrenBean> childrenBeans) {
                        // Runs on the main thread after the map step and walks classAll, which is
                        // the same list as childrenBeans. Each classIds entry must parse as an
                        // int. Any entry whose value equals one of them is marked checked,
                        // including the value-0 synthetic entry when an id is "0".
                        if (classIds != null) {
                            for (ClassCategory.GradeClassForSelectBean.ChildrenBean bean : classAll) {
                                for (String id : classIds) {
                                    if (bean.getValue() == Integer.valueOf(id).intValue()) {
                                        bean.setChecked(true);
                                    }
                                }
                            }
                        }
                        // A new adapter is built for each response and stored so getCurrentChoose
                        // can read its data.
                        adapter = new ClassCategoryAdapter(R.layout.item_class_category_layout, classAll, type);
                        mBaseView.setAdapter(adapter);
                    }
                });
    }

    /**
     * Same flow as requestClassCategory, but over the related-class call, whose data is already
     * the grade list. It neither saves grades to the model nor filters by head-teacher classes.
     * The prepended value-0 entry depends on isAdmin instead of type, and type only reaches the
     * adapter.
     */
    public void getRelatedClass(int type, boolean isAdmin, String grades, final String[] classIds) {
        if (!TextUtils.isEmpty(grades)) {
            this.gradeIds = grades.split(",");
        }
        mModel.getRelatedClass()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load)))
                .map(result -> {
                    classAll = new ArrayList<>();
                    for (ClassCategory.GradeClassForSelectBean next : result.getData()) {
                        if (gradeIds == null) {
                            for (ClassCategory.GradeClassForSelectBean.ChildrenBean childrenBean : next.getChildren()) {
                                childrenBean.setGrade(next.getLabel());
                                childrenBean.setGrade_id(next.getValue());
                                classAll.add(childrenBean);
                            }
                        } else {
                            for (String id : gradeIds) {
                                if (id.equals(String.valueOf(next.getValue()))) {
                                    for (ClassCategory.GradeClassForSelectBean.ChildrenBean childrenBean : next.getChildren()) {
                                        childrenBean.setGrade(next.getLabel());
                                        childrenBean.setGrade_id(next.getValue());
                                        classAll.add(childrenBean);
                                    }
                                    break;
                                }
                            }
                        }
                    }
                    // admins get a school-level entry at the top
                    if (isAdmin) {
                        ClassCategory.GradeClassForSelectBean.ChildrenBean childrenBean = new ClassCategory.GradeClassForSelectBean.ChildrenBean();
                        childrenBean.setGrade("校级");
                        childrenBean.setLabel("校级");
                        childrenBean.setValue(0);
                        classAll.add(0, childrenBean);
                    }
                    return classAll;
                })
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<List<ClassCategory.GradeClassForSelectBean.ChildrenBean>>(mApplication, mBaseView) {
                    @Override
                    public void next(List<ClassCategory.GradeClassForSelectBean.ChildrenBean> childrenBeans) {
                        // Checking works as in requestClassCategory: each classIds entry is parsed
                        // as an int and compared with every entry's value.
                        if (classIds != null) {
                            for (ClassCategory.GradeClassForSelectBean.ChildrenBean bean : classAll) {
                                for (String id : classIds) {
                                    if (bean.getValue() == Integer.valueOf(id).intValue()) {
                                        bean.setChecked(true);
                                    }
                                }
                            }
                        }
                        adapter = new ClassCategoryAdapter(R.layout.item_class_category_layout, classAll, type);
                        mBaseView.setAdapter(adapter);
                    }
                });
    }

    /**
     * Returns the checked entries in adapter order. When none is checked it shows a toast and
     * still returns the empty list. It needs the adapter set by a completed request.
     */
    public List<ClassCategory.GradeClassForSelectBean.ChildrenBean> getCurrentChoose() {
        List<ClassCategory.GradeClassForSelectBean.ChildrenBean> temp = new ArrayList<>();
        for (ClassCategory.GradeClassForSelectBean.ChildrenBean data : adapter.getData()) {
            if (data.isChecked()) {
                temp.add(data);
            }
        }
        if (temp.size() == 0) {
            ToastUtil.showToast(mApplication, "请选择班级");
        }
        return temp;
    }
}
