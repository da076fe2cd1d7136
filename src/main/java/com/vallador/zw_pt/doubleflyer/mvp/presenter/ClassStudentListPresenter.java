/*
 * Loads the class roster from the model, flattens the students of one chosen class into a single
 * list, and gives the view an adapter over that list. The other methods then read and change the
 * checked flags on that adapter's items, so studentList must have delivered data before
 * handleData, setCheckAll or checkAll are called. handleData() packs the checked students into an
 * Intent for the view, and handleData(List) restores earlier picks by id. startAnim and stopAnim
 * slide the select-all bar in and out, and anim records whether the bar has finished sliding in.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.ClassNoticeStudent;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ClassStudentListContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.ClassNoticeStudentAdapter;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.RxUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class ClassStudentListPresenter extends BasePresenter<ClassStudentListContract.Model, ClassStudentListContract.View> {
    private Application mApplication;
    private ClassNoticeStudentAdapter mAdapter;
    /**
     * True from the end of the slide-in until the start of the slide-out, and false while either
     * slide runs; callers read it through isAnim.
     */
    private boolean anim;
    /**
     * Flattened students of the matching class; it becomes the adapter's backing list, so check
     * flags set on the adapter items live on these same objects.
     */
    private List<ClassNoticeStudent.ClassListBean.GroupedStudentListBean.StudentListBean> all;

    public boolean isAnim() {
        return anim;
    }

    @Inject
    public ClassStudentListPresenter(ClassStudentListContract.Model model, ClassStudentListContract.View rootView
            , Application mApplication) {
        super(model, rootView);
        this.mApplication = mApplication;
    }

    /**
     * The model call takes no class argument; class_id only picks which class in the returned
     * roster is shown. The loading text is shown on subscribe, the stream is bound to the view's
     * lifecycle, and results arrive on the main thread.
     */
    public void studentList(int class_id) {
        mModel.studentList()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load)))
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<ClassNoticeStudent>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<ClassNoticeStudent> classNoticeStudentBaseResult) {
                        // With an empty class list neither all nor mAdapter is replaced and the
                        // view gets no new adapter.
                        if (classNoticeStudentBaseResult.getData().getClass_list().size() > 0) {
                            all = new ArrayList<>();
                            // The break stops the scan at the first class whose id equals
                            // class_id. For example, with class ids 3, 7, 7 and class_id 7, only
                            // the class at index 1 is used. If no id matches, all stays empty and
                            // the view receives an adapter with no rows.
                            for (int i = 0; i < classNoticeStudentBaseResult.getData().getClass_list().size(); i++) {
                                if (classNoticeStudentBaseResult.getData().getClass_list().get(i).getId() == class_id) {
                                    if (classNoticeStudentBaseResult.getData().getClass_list().get(i).getId() == class_id) {
                                        // Students from every group of the class are joined in
                                        // group order, so groups of 2 and 3 students give a list
                                        // of 5.
                                        for (ClassNoticeStudent.ClassListBean.GroupedStudentListBean bean :
                                                classNoticeStudentBaseResult.getData().getClass_list().get(i).getGrouped_student_list()) {
                                            all.addAll(bean.getStudent_list());
                                        }
                                    }
                                    break;
                                }
                            }
                            // A new adapter is built on each successful load, so check flags from
                            // an earlier adapter are not carried over.
                            mAdapter = new ClassNoticeStudentAdapter(R.layout.item_class_notice_student_layout, all);
                            mBaseView.setAdapter(mAdapter);
                        }
                    }
                });
    }

    /**
     * With no scheduler, the chain runs synchronously on the calling thread. toList emits even
     * when nothing is checked, so the view always gets an Intent, possibly holding an empty list.
     */
    public void handleData() {
        Flowable.fromIterable(mAdapter.getData())
                .filter(studentListBean -> studentListBean.isChecked())
                .toList()
                .subscribe(new Consumer<List<ClassNoticeStudent.ClassListBean.GroupedStudentListBean.StudentListBean>>() {
                    @Override
                    public void accept(List<ClassNoticeStudent.ClassListBean.GroupedStudentListBean.StudentListBean> list) throws Exception {
                        Intent intent = new Intent();
                        Bundle bundle = new Bundle();
                        // A receiver must read the selection under the "students" key.
                        bundle.putParcelableArrayList("students", (ArrayList<? extends Parcelable>) list);
                        intent.putExtras(bundle);
                        mBaseView.handleResult(intent);
                    }
                });
    }


    /**
     * Matches adapter items to the given students by id and checks each match. Items with no match
     * keep their current flag rather than being cleared. The inner break stops at the first match,
     * so duplicate ids in the argument have no further effect.
     */
    public void handleData(List<ClassNoticeStudent.ClassListBean.GroupedStudentListBean.StudentListBean> studentListBeans) {
        for (ClassNoticeStudent.ClassListBean.GroupedStudentListBean.StudentListBean bean : mAdapter.getData()) {
            for (ClassNoticeStudent.ClassListBean.GroupedStudentListBean.StudentListBean bean2 : studentListBeans) {
                if (bean.getId() == bean2.getId()) {
                    bean.setChecked(true);
                    break;
                }
            }
        }
        mAdapter.notifyDataSetChanged();
    }



    /**
     * Sets every item to the same flag, then redraws the whole list once rather than once per
     * item.
     */
    public void setCheckAll(boolean flag) {
        for (ClassNoticeStudent.ClassListBean.GroupedStudentListBean.StudentListBean bean : mAdapter.getData()) {
            bean.setChecked(flag);
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Counts the checked items synchronously, so the view's title is set before subscribe returns.
     * If all 5 of 5 items are checked, the first title is used; 4 of 5 gives the second. An empty
     * list also counts as all checked, because 0 equals 0.
     */
    public void checkAll() {
        Flowable.fromIterable(mAdapter.getData())
                .filter(new Predicate<ClassNoticeStudent.ClassListBean.GroupedStudentListBean.StudentListBean>() {
                    @Override
                    public boolean test(ClassNoticeStudent.ClassListBean.GroupedStudentListBean.StudentListBean studentListBean) throws Exception {
                        return studentListBean.isChecked();
                    }
                }).count()
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        if (aLong == mAdapter.getData().size()) {
                            mBaseView.setCheckAllTitle("全不选");
                        } else {
                            mBaseView.setCheckAllTitle("全选");
                        }

                    }
                })
                .dispose();
    }

    public void startAnim(LinearLayout checkAllLinea) {
        // Moves the bar from one of its own heights above its resting place down to it. X does not
        // change, and the move takes 1000 ms.
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, -1f,
                Animation.RELATIVE_TO_SELF, 0f);
        animation.setDuration(1000);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // The bar becomes visible only when the slide starts, so it does not appear at
                // rest before moving.
                checkAllLinea.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Set only when the slide finishes, so isAnim stays false for the whole second of
                // motion.
                anim = true;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        checkAllLinea.startAnimation(animation);
    }

    public void stopAnim(LinearLayout checkAllLinea) {
        // The reverse move: from the resting place up by the bar's own height, over 1000 ms.
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, -1f);
        animation.setDuration(1000);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // Cleared as soon as the slide-out begins, so isAnim reports false while the bar
                // is still on screen.
                anim = false;
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // INVISIBLE hides the bar after the slide but keeps its layout space, so
                // surrounding views do not shift.
                checkAllLinea.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        checkAllLinea.startAnimation(animation);
    }
}
