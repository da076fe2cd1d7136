/*
 * Loads one class's exam scores and shows them one subject or extra item at a time, in an order
 * the user can change. requestAllstudentScore stores the response in studentScores and merges
 * subject and extra configs into the list the view offers as choices. It sets key from the first
 * config and builds the first page of rows. Two lazily built popups change key or sort and rebuild
 * the rows from the stored studentScores, so both need a completed load first. getPageShowData
 * reads the raw JSON rows, takes each student's object under key, and sorts the results.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;
import android.view.View;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.scores.AllStudentScores;
import com.vallador.zw_pt.doubleflyer.mvp.contract.AllStudentScoresContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.AllStudentScoresAdapter;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.vallador.zw_pt.doubleflyer.widget.pop.AllStudentScoresProjectPop;
import com.vallador.zw_pt.doubleflyer.widget.pop.StringSimplePop;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonIOException;
import com.google.gson.JsonObject;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class AllStudentScorePresenter extends BasePresenter<AllStudentScoresContract.Model, AllStudentScoresContract.View> {

    private Application mApplication;
    /**
     * Built once on first use; its listener reads the current sort field, so a later sort change
     * still applies to project switches.
     */
    private AllStudentScoresProjectPop mPop;
    private StringSimplePop mSencondPop;
    private AllStudentScoresAdapter mAdapter;
    /**
     * Last loaded response; it is null until requestAllstudentScore succeeds, and the popups and
     * showReportCard read it.
     */
    AllStudentScores studentScores;
    /**
     * Index into sorts that was last chosen in the sort popup; it starts at 0 and is passed into
     * each PageShowData.
     */
    int sort = 0;
    /**
     * Key of the config whose scores are shown; it stays "" until a load with at least one config
     * sets it.
     */
    String key = "";

    /**
     * Labels shown by the sort popup; the tapped position becomes sort, so the order of these
     * three entries fixes what 0, 1 and 2 mean.
     */
    String[] sorts = {"按名次", "班级进步", "年级进步"};

    @Inject
    public AllStudentScorePresenter(AllStudentScoresContract.Model model, AllStudentScoresContract.View rootView, Application application) {
        super(model, rootView);
        this.mApplication = application;
    }

    /**
     * Requests the scores for one exam and class; a loading message is shown as the request is
     * subscribed.
     */
    public void requestAllstudentScore(int examId, int classID, int pageSize) {
        mModel.sendClassExamScores(examId, classID, pageSize)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<AllStudentScores>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<AllStudentScores> result) {
                        studentScores = result.getData();
                        ArrayList<AllStudentScores.Config> arrayList = new ArrayList<>();
                        // Subject configs come first, then extra configs when present. The first
                        // entry, when there is one, gives the initial key.
                        if (result.getData().getSubject_config_list() != null) {
                            arrayList.addAll(result.getData().getSubject_config_list());
                        }
                        if (result.getData().getExtra_config_list() != null) {
                            arrayList.addAll(result.getData().getExtra_config_list());
                        }
                        if (!arrayList.isEmpty()) {
                            key = arrayList.get(0).getKey();
                        }
                        mBaseView.projectSort(arrayList);
                        // With subject configs the first page uses the first subject key and
                        // sort 0; otherwise the adapter starts empty.
                        if (result.getData().getSubject_config_list() != null && result.getData().getSubject_config_list().size() != 0) {
                            mAdapter = new AllStudentScoresAdapter(R.layout.item_all_student_scores_detail,
                                    getPageShowData(result.getData().getSubject_config_list().get(0).getKey(), result.getData(), 0));
                            mBaseView.setAdapter(mAdapter);
                        } else {
                            mAdapter = new AllStudentScoresAdapter(R.layout.item_all_student_scores_detail, new ArrayList<>());
                            mBaseView.setAdapter(mAdapter);
                        }

                    }
                });
    }

    /**
     * An empty or null config list shows a toast and returns without opening the popup. On a pick,
     * the listener stores the config's key, retitles the view and rebuilds the rows with the
     * current sort; a null result becomes an empty list.
     */
    public void showProjectPop(View v, List<AllStudentScores.Config> mList) {
        if (mList == null || mList.size() == 0) {
            ToastUtil.showToast(mApplication, "无数据");
            return;
        }
        if (mPop == null) {
            mPop = new AllStudentScoresProjectPop(mApplication);
            mPop.setListener(classBean -> {
                key = classBean.getKey();
                mBaseView.tileChange(classBean.getName());
                List<AllStudentScores.PageShowData> pageShowData = getPageShowData(classBean.getKey(), studentScores, sort);
                mAdapter.setNewData(pageShowData == null ? new ArrayList<>() : pageShowData);
            });
        }
        mPop.show(v, mList);
    }

    /**
     * The tapped position is stored as sort, so tapping the second label gives sort 1. The rows
     * are then rebuilt for the current key, and a null result is turned into an empty list.
     */
    public void showSortPop(View v) {
        if (mSencondPop == null) {
            mSencondPop = new StringSimplePop(mApplication);
            mSencondPop.setListener((text, position) -> {
                sort = position;
                mBaseView.sortChange(text);
                List<AllStudentScores.PageShowData> pageShowData = getPageShowData(key, studentScores, sort);
                mAdapter.setNewData(pageShowData == null ? new ArrayList<>() : pageShowData);
            });
        }
        mSencondPop.show(v, Arrays.asList(sorts));
    }

    /**
     * Reads the stored response, so it is only meaningful after a successful load.
     */
    public boolean showReportCard() {
        return studentScores.getExam_data().isShow_report_card();
    }

    /**
     * Builds one PageShowData for each student row whose value under key is a JSON object. Rows
     * that lack key, or hold a non-object there, are skipped; for example, with key "k" a row
     * without "k" adds nothing. The name and id come from the row itself and the five score fields
     * from the nested object. The entries are then sorted by PageShowData's own ordering, which
     * receives sort. The method returns null only when a JsonIOException is caught.
     */
    public List<AllStudentScores.PageShowData> getPageShowData(String key, AllStudentScores result, int sort) {
        List<AllStudentScores.PageShowData> showDataList = new ArrayList<>();
        try {
            JsonArray data = result.getStu_result_data();
            for (int i = 0; i < data.size(); i++) {
                JsonObject element = data.get(i).getAsJsonObject();
                if (element.get(key) == null || !element.get(key).isJsonObject()) {
                    continue;
                }
                JsonObject showDataObj = element.get(key).getAsJsonObject();
                // A missing or null score field is passed on as null, which the row shows blank.
                AllStudentScores.PageShowData showData = new AllStudentScores.PageShowData(element.get("stu_name").getAsString(),
                        getString(showDataObj, "grade_rank"),
                        getString(showDataObj, "grade_rank_change"),
                        getString(showDataObj, "class_rank"),
                        getString(showDataObj, "class_rank_change"),
                        getString(showDataObj, "result"),
                        sort,
                        element.get("stu_id").getAsInt());
                showDataList.add(showData);
            }
            // Copied into an array so Arrays.sort can order the entries in place.
            AllStudentScores.PageShowData[] showDatasArray = showDataList.toArray(new AllStudentScores.PageShowData[0]);
            Arrays.sort(showDatasArray);
            // Arrays.asList gives a fixed-size list backed by the sorted array.
            return Arrays.asList(showDatasArray);
        } catch (JsonIOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns null when the field is absent or JSON null, and otherwise the field's text, so a
     * number 3 comes back as "3".
     */
    private static String getString(JsonObject obj, String name) {
        JsonElement value = obj.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    /**
     * Base teardown runs first; after it, the presenter drops its Application reference.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mApplication = null;
    }
}
