/*
 * Loads and pages the teacher's evaluation list, deletes entries after confirmation, and reloads
 * from page 1 when an EditorEva event arrives. getTeacherEvaluation either creates the
 * TeacherEvaAdapter and hands it to the view or replaces its rows. loadMore appends further pages.
 * Both share page_index, which advances only after a response with status code 0. On destroy the
 * presenter also clears every sticky event from the default EventBus.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import androidx.fragment.app.FragmentManager;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.TeacherEvaluate;
import com.vallador.zw_pt.doubleflyer.entry.bus.EditorEva;
import com.vallador.zw_pt.doubleflyer.mvp.contract.EvaluationStudentContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.TeacherEvaAdapter;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.vallador.zw_pt.doubleflyer.widget.dialog.DeleteSureDialog;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.RxUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@ActivityScope
public class EvaluationTeacherPresenter extends BasePresenter<EvaluationStudentContract.Model, EvaluationStudentContract.View> {
    private Application mApplication;
    /**
     * Next page to request, starting at 1.
     */
    private int page_index = 1;
    /**
     * Rows requested per page.
     */
    public int page_size = 10;
    private TeacherEvaAdapter adapter;

    @Inject
    public EvaluationTeacherPresenter(EvaluationStudentContract.Model model, EvaluationStudentContract.View rootView,
                                      Application application) {
        super(model, rootView);
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mApplication = null;
        // Removes every sticky event from the default bus, not only those this presenter received.
        EventBus.getDefault().removeAllStickyEvents();
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    public void getTeacherEvaluation() {
        // Fetches the page at page_index behind a loading view. A status code other than 0 leaves
        // the adapter and the page counter unchanged.
        mModel.getTeacherEvaluation(page_index, page_size)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load)))
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<TeacherEvaluate>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<TeacherEvaluate> teacherEvaluationBaseResult) {
                        if (teacherEvaluationBaseResult.getStatus_code() == 0) {
                            if (adapter == null) {
                                adapter = new TeacherEvaAdapter(R.layout.item_teacher_evaluation, teacherEvaluationBaseResult.getData().getRows());
                                // The flag says whether page_index already reaches page_num; for
                                // example, page 1 of 1 means there is nothing more to load.
                                mBaseView.setAdapter(adapter, page_index >= teacherEvaluationBaseResult.getData().getPage_num());
                            } else {
                                // Later loads replace the rows but leave the load-more state as it
                                // was.
                                adapter.setNewData(teacherEvaluationBaseResult.getData().getRows());
                            }
                            page_index++;
                        }
                    }
                });

    }

    /**
     * 删除状态评价
     */
    public void deleteEva(int quickAssessmentId, int position) {
        // Shows a translucent loading view while deleting. The row at position is removed only
        // when the status code is 0.
        mModel.deleteEva(quickAssessmentId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> mBaseView.showTransLoading())
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult>(mApplication, mBaseView) {
                    @Override
                    public void onComplete() {
                        mBaseView.hideTransLoading();
                    }

                    @Override
                    public void next(BaseResult baseResult) {
                        if (baseResult.getStatus_code() == 0) {
                            adapter.remove(position);
                        }
                    }

                    // Overrides error handling so that it only hides the loading view.
                    @Override
                    public void onError(Throwable t) {
                        if (mBaseView != null) {
                            mBaseView.hideTransLoading();
                        }
                    }
                });
    }


    public void showDeleteDialog(FragmentManager fm, int quickAssessmentId, int position) {
        DeleteSureDialog dialog = DeleteSureDialog.getInstance("确认删除该评价？");
        dialog.setOnItemSelect(()-> deleteEva(quickAssessmentId, position));
        dialog.show(fm, "DeleteSureDialog");
    }

    /**
     * Reloads from the first page after an evaluation is edited.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void editorEva(EditorEva editorEva) {
        page_index = 1;
        getTeacherEvaluation();
    }

    /**
     * Appends the next page. It needs the adapter that getTeacherEvaluation creates.
     */
    public void loadMore() {
        mModel.getTeacherEvaluation(page_index, page_size)
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<TeacherEvaluate>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<TeacherEvaluate> teacherEvaluationBaseResult) {
                        // A non-zero status counts as a failure: load-more shows as failed and
                        // page_index stays the same, so a retry asks for the same page.
                        if (teacherEvaluationBaseResult.getStatus_code() != 0) {
                            adapter.loadMoreFail();
                            return;
                        }
                        adapter.addData(teacherEvaluationBaseResult.getData().getRows());
                        // With page_index 2 and page_num 2 loading ends; with page_num 3 it
                        // completes and the next call asks for page 3.
                        if (page_index >= teacherEvaluationBaseResult.getData().getPage_num())
                            adapter.loadMoreEnd();
                        else
                            adapter.loadMoreComplete();
                        page_index++;
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A request error also marks load-more as failed without advancing the
                        // page.
                        adapter.loadMoreFail();
                    }
                });
    }
}
