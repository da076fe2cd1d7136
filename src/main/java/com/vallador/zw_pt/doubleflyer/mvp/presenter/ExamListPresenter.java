/*
 * Loads a class's exam list through the model on an IO thread, then on the main thread gives it to
 * the view twice: once as a saved list and once wrapped in a new ClassExamAdapter. The application
 * context is used for the toast, the loading text and the subscriber, and is cleared in onDestroy.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.scores.ClassExamList;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ClassExamContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.ClassExamAdapter;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.FragmentScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.RxUtils;
import com.zw.baselibrary.util.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@FragmentScope
public class ExamListPresenter extends BasePresenter<ClassExamContract.Model, ClassExamContract.View> {

    /**
     * Holds the application context for toasts, string lookup and the subscriber; it is null after
     * onDestroy.
     */
    private Application mApplication;
    /**
     * Replaced by a new adapter on each successful response. Earlier adapters are not reused.
     */
    private ClassExamAdapter adapter;


    @Inject
    public ExamListPresenter(ClassExamContract.Model model, ClassExamContract.View view,
                             Application application) {
        super(model, view);
        mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mApplication = null;
    }

    /**
     * 获取班级考试列表
     */
    public void requestGrade(int class_id, boolean show) {
        // A class id of -1 stops here with a toast, so no request is made and the view is not
        // touched.
        if (class_id == -1) {
            ToastUtil.showToast(mApplication, "未找到本班考试");
            return;
        }
        // The request runs on the IO thread, and next runs on the main thread. bindToLifecycle
        // ties the stream to the view. The loading indicator is shown only when show is true.
        mModel.requestClassExam(class_id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> {
                    if (show) {
                        mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load));
                    }
                })
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<ClassExamList>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<ClassExamList> result) {
                        // The same exam-list object goes both to saveGradeList and into the
                        // adapter, so both refer to one list.
                        mBaseView.saveGradeList(result.getData().getExam_list());
                        adapter = new ClassExamAdapter(R.layout.item_class_exam_layout,
                                result.getData().getExam_list());
                        mBaseView.setAdapter(adapter, true);
                    }
                });
    }
}
