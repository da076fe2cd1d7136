/*
 * Loads and pages one class's evaluations for the student-evaluation screen, and handles deleting
 * entries and sending them as notices. getTotalScore chains four requests: the evaluation config,
 * the total score, the type-two score, then the first page of evaluations. It caches the config,
 * scores and type-two stats in fields that the getters and dialogs read afterwards. loadMore
 * appends later pages using the shared page counter; each successful load advances that counter,
 * and setTermId and both bus handlers reset it to 1. Delete and send start from confirmation
 * dialogs and update adapter rows in place.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import androidx.fragment.app.FragmentManager;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.EvaluateCategory;
import com.vallador.zw_pt.doubleflyer.entry.EvaluateTerm;
import com.vallador.zw_pt.doubleflyer.entry.EvaluateTermBean;
import com.vallador.zw_pt.doubleflyer.entry.EvaluationScore;
import com.vallador.zw_pt.doubleflyer.entry.EvaluationScoreTwo;
import com.vallador.zw_pt.doubleflyer.entry.StudentEvaluate;
import com.vallador.zw_pt.doubleflyer.entry.bus.EditorEva;
import com.vallador.zw_pt.doubleflyer.entry.bus.HandleBus;
import com.vallador.zw_pt.doubleflyer.entry.bus.IsUpdateStuEva;
import com.vallador.zw_pt.doubleflyer.mvp.contract.EvaluationItemContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.AllClass;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.StudentEvaAdapter;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.vallador.zw_pt.doubleflyer.widget.dialog.CommentDialog;
import com.vallador.zw_pt.doubleflyer.widget.dialog.DeleteSureDialog;
import com.vallador.zw_pt.doubleflyer.widget.dialog.EvaluateLookDialog;
import com.vallador.zw_pt.doubleflyer.widget.dialog.SendClassScoresDialog;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.ApiErrorHelper;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.RxUtils;
import com.zw.baselibrary.util.ToastUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@ActivityScope
public class EvaluationStudentPresenter extends BasePresenter<EvaluationItemContract.Model, EvaluationItemContract.View>{
    private Application mApplication;
    private StudentEvaAdapter mAdapter;
    private CommentDialog mDialog;
    /**
     * Next page to request, starting at 1. Each successful first-page or load-more response
     * compares it with the server's page count and then increments it.
     */
    private int page = 1;
    /**
     * Rows requested per page, passed to every getStudentEvaluation call.
     */
    public int size = 12;
    /**
     * First entry of the total-score list. While it is null, getScore returns "0" and getNowScore
     * returns "".
     */
    private EvaluationScore mScores;
    private List<EvaluateTermBean> mTerm;
    /**
     * Term filter sent with every score and evaluation request. It stays 0 until setTermId changes
     * it.
     */
    private int termId = 0;
    /**
     * Config taken from the first step of getTotalScore. Process type 2 turns on term loading and
     * keeps the type-two stats. getProcessType and sendNotice read it, so they need that first
     * step to have finished.
     */
    private EvaluateCategory.ConfigBean configBean;
    /**
     * Stored only when the process type is 2. showEvaluateLookDialog reads its item stats.
     */
    private EvaluationScoreTwo evaluationScoreTwo;

    @Inject
    public EvaluationStudentPresenter(EvaluationItemContract.Model model, EvaluationItemContract.View rootView,
                                      Application application) {
        super(model, rootView);
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mApplication = null;
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    /**
     * Reloads everything for classId starting from the current page and shows a loading view on
     * subscribe. The bus handlers set page to 1 first, so the response replaces the list instead
     * of continuing it.
     */
    public void getTotalScore(int classId) {
        // 获取评价方式，判断当前的评价方式是否需要根据学生 获取到对应的学期
        mModel.getEvaluateCatetory()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load)))
                .flatMap((Function<BaseResult<EvaluateCategory>, Flowable<BaseResult<List<EvaluationScore>>>>) evaluateCategoryBaseResult -> {
                    // The config comes first because its process type decides both whether terms
                    // are fetched and whether the type-two stats are kept.
                    configBean = evaluateCategoryBaseResult.getData().getConfig();
                    // getTermData runs as its own subscription and nothing waits for it, so the
                    // score requests below use whatever termId the field already holds.
                    if (configBean.getProcess_type() == 2)
                        getTermData();
                    return mModel.getTotalScore(classId, termId);
                })
                .flatMap(new Function<BaseResult<List<EvaluationScore>>, Flowable<BaseResult<EvaluationScoreTwo>>>() {
                    @Override
                    public Flowable<BaseResult<EvaluationScoreTwo>> apply(BaseResult<List<EvaluationScore>> evaluationScoreBaseResult) throws Exception {
                        // Only the first element of the score list is kept.
                        mScores = evaluationScoreBaseResult.getData().get(0);
                        // The type-two score is requested for every process type, but the next
                        // step stores it only when the type is 2.
                        return mModel.getTotalScoreByTypeTwo(classId, termId);
                    }
                })
                .flatMap(moduleScoreBaseResult -> {
                    if (configBean.getProcess_type() == 2)
                        evaluationScoreTwo = moduleScoreBaseResult.getData();
                    return mModel.getStudentEvaluation(classId, termId, page, size);
                })
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<StudentEvaluate>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<StudentEvaluate> studentEvaluateBaseResult) {
                        // Posts a HandleBus event after each successful reload, for other
                        // subscribers on the bus.
                        EventBus.getDefault().post(new HandleBus());
                        // The first load creates the adapter with the teacher name and config
                        // flags and hands it to the view. Later reloads replace the rows, refresh
                        // the score and set the load-more state.
                        if (mAdapter == null) {
                            mAdapter = new StudentEvaAdapter(R.layout.item_student_evaluation, studentEvaluateBaseResult.getData().getRows()
                                    , mModel.getTeacherName(),configBean.isShow_bad_to(),configBean.getProcess_type());
                            // The flag says whether this page is already the last; for example,
                            // page 1 with page_num 1 tells the view there is nothing more to load.
                            mBaseView.setAdapter(mAdapter, page >= studentEvaluateBaseResult.getData().getPage_num());
                        }else {
                            mAdapter.setNewData(studentEvaluateBaseResult.getData().getRows());
                            mBaseView.refreshScore();
                            if (page >= studentEvaluateBaseResult.getData().getPage_num()) {
                                mAdapter.loadMoreEnd();
                            } else
                                mAdapter.loadMoreComplete();
                        }

                        // Advancing here makes loadMore ask for the following page.
                        page++;
                    }
                });
    }

    /**
     * Fetches the term list and tells the view whether to show terms: hidden when the list is
     * empty, shown otherwise.
     */
    private void getTermData() {
        mModel.getTermData()
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<EvaluateTerm>>(mApplication) {
                    @Override
                    public void next(BaseResult<EvaluateTerm> evaluateTermBaseResult) {
                        // getFirstTerm, getTerm and getTermClass read this list, so they depend on
                        // this response having arrived.
                        mTerm = evaluateTermBaseResult.getData().getData_list();
                        if (mTerm.isEmpty()) {
                            mBaseView.showTerm(false);
                        } else {
                            mBaseView.showTerm(true);
                        }
                    }
                });
    }

    /**
     * Requests the current page with the same term filter and appends it. It needs mAdapter, which
     * getTotalScore creates.
     */
    public void loadMore(int classId) {
        mModel.getStudentEvaluation(classId, termId, page, size)
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<StudentEvaluate>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<StudentEvaluate> studentEvaluateBaseResult) {
                        mAdapter.addData(studentEvaluateBaseResult.getData().getRows());
                        // With page 2 and page_num 3 more pages remain, so loading completes; at
                        // page 3 the adapter marks the end.
                        if (page >= studentEvaluateBaseResult.getData().getPage_num())
                            mAdapter.loadMoreEnd();
                        else
                            mAdapter.loadMoreComplete();
                        page++;
                    }

                    // On failure page is not advanced, so the next load-more asks for the same
                    // page again.
                    @Override
                    public void onError(Throwable e) {
                        if (mBaseView != null) {
                            mBaseView.hideLoading();
                        }
                        mAdapter.loadMoreFail();
                    }
                });
    }

    /**
     * 删除状态评价
     */
    private void deleteEva(int quickAssessmentId, int position) {
        // Shows a translucent loading view while deleting. On success it re-requests the score and
        // then removes the row at position.
        mModel.deleteEva(quickAssessmentId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> mBaseView.showTransLoading())
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSubscriber<BaseResult>() {
                    @Override
                    public void onComplete() {
                        mBaseView.hideTransLoading();
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (mBaseView != null) {
                            mBaseView.hideTransLoading();
                        }
                        // Passes the failure to ApiErrorHelper's common error handling.
                        ApiErrorHelper.handCommonError(mApplication, t);
                    }

                    @Override
                    public void onNext(BaseResult baseResult) {
                        refreshScore();
                        mAdapter.remove(position);
                    }
                });
    }

    /**
     * Requests the total score for the id the view reports and the current term.
     */
    public void refreshScore(){
        mModel.getTotalScore(mBaseView.getId(), termId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult>(mApplication,mBaseView){

                    @Override
                    public void next(BaseResult baseResult) {

                    }
                });
    }


    /**
     * 发送通知
     */
    private void sendNotice(int quickAssessmentId, int position) {
        // Sends the evaluation notice, then updates that row's SMS status locally instead of
        // reloading the list.
        mModel.sendEvaluateNotice(quickAssessmentId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> mBaseView.showTransLoading())
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSubscriber<BaseResult>() {
                    @Override
                    public void onComplete() {
                        mBaseView.hideTransLoading();
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (mBaseView != null) {
                            mBaseView.hideTransLoading();
                        }
                        ApiErrorHelper.handCommonError(mApplication, t);
                    }

                    @Override
                    public void onNext(BaseResult result) {
                        ToastUtil.showToast(mApplication, "发送成功");
                        // The status becomes "waiting" when the config sends SMS automatically and
                        // "done" otherwise. This needs configBean from getTotalScore.
                        mAdapter.getData().get(position).getProcess_evaluate().setSms_status(configBean.isAuto_sms() ? "waiting" : "done");
                        // The data is indexed by position, while the adapter row notified is
                        // position + 1.
                        mAdapter.notifyItemChanged(position + 1);
                    }

                });
    }


    /**
     * Resets paging and reloads from page 1 for the id the view reports.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateEva(IsUpdateStuEva isUpdateStuEva){
        page = 1;
        getTotalScore(mBaseView.getId());
    }

    /**
     * Sticky, so an EditorEva posted before this presenter registered is still delivered and
     * triggers the same reload from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN,sticky = true)
    public void editorEva(EditorEva editorEva) {
        page = 1;
        getTotalScore(mBaseView.getId());
    }

    /**
     * A type of 0 or less gives the deduct count and anything else gives the plus count; with no
     * scores yet the result is "0". For example, getScore(-1) with a deduct count of 3 returns
     * "3".
     */
    public String getScore(int type){
        return (mScores != null ? (type <= 0 ? "" + mScores.getDeduct_count() : "" + mScores.getPlus_count()) : 0) +"";
    }

    /**
     * Returns an empty string while no scores are loaded.
     */
    public String getNowScore() {
        return mScores == null ? "" : mScores.getTotal() + "";
    }

    /**
     * Deletion runs only after the user confirms in the dialog.
     */
    public void showDeleteDialog(FragmentManager fm, int quickAssessmentId, int position) {
        DeleteSureDialog dialog = DeleteSureDialog.getInstance("确认删除该评价？");
        dialog.setOnItemSelect(()-> deleteEva(quickAssessmentId, position));
        dialog.show(fm, "DeleteSureDialog");
    }

    /**
     * The notice is sent only after the user confirms in the dialog.
     */
    public void showSendDialog(FragmentManager fm, int quickAssessmentId, int position) {
        SendClassScoresDialog dialog = SendClassScoresDialog.getInstance("确定发送该评价到家长手机？");
        dialog.setListener(view -> sendNotice(quickAssessmentId, position));
        dialog.show(fm, "SendClassScoresDialog");
    }

    /**
     * Needs configBean to be loaded.
     */
    public int getProcessType(){
        return configBean.getProcess_type();
    }

    /**
     * Name of the first term. It needs mTerm to be loaded and non-empty.
     */
    public String getFirstTerm(){
        return mTerm.get(0).getName();
    }

    public List<EvaluateTermBean> getTerm() {
        return mTerm;
    }

    public void showEvaluateLookDialog(FragmentManager fm){
        // Combines the cached total score with the type-two item stats, so it needs a load made
        // under process type 2.
        EvaluateLookDialog dialog = new EvaluateLookDialog(mScores,evaluationScoreTwo.getItem_stats_data());
        dialog.show(fm, "EvaluateLookDialog");
    }

    /**
     * Maps each term, in order, to an AllClass built from the term's id and name.
     */
    public List<AllClass> getTermClass() {
        List<AllClass> allClasses = new ArrayList<>();
        for (EvaluateTermBean bean : mTerm) {
            allClasses.add(new AllClass(bean.getId(), bean.getName()));
        }
        return allClasses;
    }

    /**
     * Changing the term resets paging, so the next load requests page 1 with the new term.
     */
    public void setTermId(int i){
        this.page = 1;
        this.termId = i;
    }
}
