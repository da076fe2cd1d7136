/*
 * Loads the SMS delivery status of exam scores for one exam and class, and turns it into three
 * pager tabs. getScoresSmsStatus runs the request on an IO thread and shows a loading message on
 * subscribe. Inside map it sorts the returned entries into sending, failed and success groups and
 * wraps each group as a ScoresPeople section list with counts. On the main thread it stores the
 * result in mScoresPeople, passes the three counts to the view, and then calls initFragment.
 * initFragment reads mScoresPeople, so it must run only after that field is set.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.scores.ScoresPeople;
import com.vallador.zw_pt.doubleflyer.entry.scores.ScoresPerson;
import com.vallador.zw_pt.doubleflyer.entry.scores.ScoresSection;
import com.vallador.zw_pt.doubleflyer.entry.scores.ScoresStatusSms;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ScoresSmsStatusContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.LazyFragmentPagerAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.ScoresSmsFragment;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.RxUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class ScoresSmsStatusPresenter extends BasePresenter<ScoresSmsStatusContract.Model, ScoresSmsStatusContract.View> {
    /**
     * Used to resolve string resources and handed to each BaseSubscriber.
     */
    private Application mApplication;


    /**
     * Holds the last mapped result; written in next and read by initFragment.
     */
    private ScoresPeople mScoresPeople;
    /**
     * Rebuilt on every successful load, in the fixed order failed, success, sending.
     */
    private List<Fragment> fragments;

    @Inject
    public ScoresSmsStatusPresenter(ScoresSmsStatusContract.Model model, ScoresSmsStatusContract.View rootView
            , Application application
    ) {
        super(model, rootView);
        this.mApplication = application;
    }


    /**
     * The view must be attached when this runs, because doOnSubscribe calls showLoading on it. fm
     * is captured by the subscriber and used later in initFragment.
     */
    public void getScoresSmsStatus(int exam_id, int class_id, FragmentManager fm) {

        mModel.getScoresSmsStuatus(exam_id, class_id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load)))
                .map(new Function<BaseResult<ScoresStatusSms>, ScoresPeople>() {
                    @Override
                    public ScoresPeople apply(BaseResult<ScoresStatusSms> scoresStatusSmsBaseResult) throws Exception {
                        ScoresPeople scoresPeople = new ScoresPeople();
                        // If the response data or its list is null, this throws inside map. RxJava
                        // then routes the exception to the subscriber's error path instead of
                        // next.
                        List<ScoresStatusSms.DataListBean> data_list = scoresStatusSmsBaseResult.getData().getData_list();
                        List<ScoresSection> parentWaitSection = new ArrayList<>();
                        List<ScoresSection> parentNoReadSection = new ArrayList<>();
                        List<ScoresSection> parentReadSection = new ArrayList<>();

                        // For an empty list, all three counts are set to 0 explicitly and the
                        // three section lists stay empty.
                        if (data_list.size() > 0) {
                            // split by sms status: sending / failed / success
                            List<ScoresStatusSms.DataListBean> parentWaitList = new ArrayList<>();
                            List<ScoresStatusSms.DataListBean> parentNoReadList = new ArrayList<>();
                            List<ScoresStatusSms.DataListBean> parentReadList = new ArrayList<>();
                            // The three contains checks are independent, not else-if. A status
                            // string holding more than one keyword lands in every matching list. A
                            // status holding none of the keywords is not shown in any tab.
                            for (ScoresStatusSms.DataListBean dataListBean : data_list) {
                                if (dataListBean.getSms_status().contains("sending")) {
                                    parentWaitList.add(dataListBean);
                                }
                                if (dataListBean.getSms_status().contains("failed")) {
                                    parentNoReadList.add(dataListBean);
                                }
                                if (dataListBean.getSms_status().contains("success")) {
                                    parentReadList.add(dataListBean);
                                }
                            }
                            // The sending group, like each group below, becomes one header section
                            // followed by one child section per student. For example, two
                            // "sending" entries give parentWaits of size 2, one header with size
                            // 2, and parentWaitNum 2.
                            if (parentWaitList.size() > 0) {
                                List<ScoresSection> parentWaits = new ArrayList<>();
                                for (ScoresStatusSms.DataListBean bean : parentWaitList) {
                                    // Each student becomes a person built from the student name
                                    // and that entry's parent info list.
                                    ScoresPerson scoresStu = new ScoresPerson(bean.getStu_name(), bean.getParent_info_list(), false);
                                    parentWaits.add(new ScoresSection(scoresStu));
                                }
                                // The header takes the class name of the first entry only. Every
                                // student in this group is listed under it, whatever class name
                                // their own entry carries.
                                ScoresSection classSection = new ScoresSection(true, parentWaitList.get(0).getClass_name());
                                classSection.setStu(parentWaits);
                                classSection.setSize(parentWaits.size());
                                parentWaitSection.add(classSection);
                                // The count is the number of entries, not the number of parents in
                                // their parent info lists.
                                scoresPeople.setParentWaitNum(parentWaitList.size());
                            }
                            // Same construction as the sending group, here for entries whose
                            // status contains "failed".
                            if (parentNoReadList.size() > 0) {
                                List<ScoresSection> parentNoReads = new ArrayList<>();
                                for (ScoresStatusSms.DataListBean bean : parentNoReadList) {
                                    ScoresPerson scoresStu = new ScoresPerson(bean.getStu_name(), bean.getParent_info_list(), false);
                                    parentNoReads.add(new ScoresSection(scoresStu));
                                }
                                ScoresSection classSection = new ScoresSection(true, parentNoReadList.get(0).getClass_name());
                                classSection.setStu(parentNoReads);
                                classSection.setSize(parentNoReads.size());
                                parentNoReadSection.add(classSection);

                                scoresPeople.setParentNoReadNum(parentNoReadList.size());
                            }

                            // Same construction again, for entries whose status contains
                            // "success".
                            if (parentReadList.size() > 0) {
                                List<ScoresSection> parentReads = new ArrayList<>();
                                for (ScoresStatusSms.DataListBean bean : parentReadList) {
                                    ScoresPerson scoresStu = new ScoresPerson(bean.getStu_name(), bean.getParent_info_list(), false);
                                    parentReads.add(new ScoresSection(scoresStu));
                                }
                                ScoresSection classSection = new ScoresSection(true, parentReadList.get(0).getClass_name());
                                classSection.setStu(parentReads);
                                classSection.setSize(parentReads.size());
                                parentReadSection.add(classSection);

                                scoresPeople.setParentReadNum(parentReadList.size());
                            }
                        } else {
                            scoresPeople.setParentWaitNum(0);
                            scoresPeople.setParentNoReadNum(0);
                            scoresPeople.setParentReadNum(0);
                        }

                        // All three lists are set even when empty, so initFragment always has a
                        // section list for each tab.
                        scoresPeople.setParentRead(parentReadSection);
                        scoresPeople.setParentNoRead(parentNoReadSection);
                        scoresPeople.setParentWait(parentWaitSection);
                        return scoresPeople;
                    }
                })
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ScoresPeople>(mApplication, mBaseView) {
                    @Override
                    public void next(ScoresPeople noticePeople) {
                        // Stored before initFragment is called, because initFragment reads the
                        // sections from this field.
                        mScoresPeople = noticePeople;
                        // The counts are passed in the order success, failed, sending. This
                        // differs from the tab order that initFragment builds.
                        mBaseView.setNumText(mScoresPeople.getParentReadNum()
                                , mScoresPeople.getParentNoReadNum()
                                , mScoresPeople.getParentWaitNum()
                        );
                        initFragment(fm);
                    }
                });
    }

    /**
     * Builds one ScoresSmsFragment per status group and hands them to the view as a
     * LazyFragmentPagerAdapter. Each call creates a new fragment list and a new adapter.
     */
    private void initFragment(FragmentManager fm) {
        fragments = new ArrayList<>();
        Bundle parentNoReadBundle = new Bundle();
        // Each fragment receives its section list under the same "receiver" key. The cast only
        // succeeds if the list object is Serializable.
        parentNoReadBundle.putSerializable("receiver", (Serializable) mScoresPeople.getParentNoRead());
        fragments.add(ScoresSmsFragment.getInstance(parentNoReadBundle));

        Bundle parentReadBundle = new Bundle();
        parentReadBundle.putSerializable("receiver", (Serializable) mScoresPeople.getParentRead());
        fragments.add(ScoresSmsFragment.getInstance(parentReadBundle));

        Bundle parentWaitBundle = new Bundle();
        parentWaitBundle.putSerializable("receiver", (Serializable) mScoresPeople.getParentWait());
        fragments.add(ScoresSmsFragment.getInstance(parentWaitBundle));

        LazyFragmentPagerAdapter lazyFragmentPagerAdapter = new LazyFragmentPagerAdapter(fm, fragments);
        mBaseView.setAdapter(lazyFragmentPagerAdapter);

    }
}
