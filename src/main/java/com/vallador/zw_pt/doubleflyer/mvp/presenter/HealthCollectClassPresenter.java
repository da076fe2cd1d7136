/*
 * Fills a health-collection list with either classes or the user's own records, and ends the
 * view's refresh state after each load. getClasses chooses between classes read synchronously from
 * the model and the full school class list from CacheClient, which getAllClasses converts into
 * class-info beans. getMys requests the user's records up to today's date as given by SyncTime.
 * Each list keeps one adapter that is created and set on its first data and given new data
 * afterwards. syncTime and mClient are set by field injection after construction, so they are
 * still unset inside the constructor.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.CacheClient;
import com.vallador.zw_pt.doubleflyer.entry.HealthCollectMy;
import com.vallador.zw_pt.doubleflyer.entry.Home;
import com.vallador.zw_pt.doubleflyer.entry.SchoolClass;
import com.vallador.zw_pt.doubleflyer.mvp.contract.HealthCollectClassContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.HealthCollectClassAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.HealthCollectMyAdapter;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.vallador.zw_pt.doubleflyer.utils.TimeUtils;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.FragmentScope;
import com.zw.baselibrary.http.SyncTime;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.RxUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class HealthCollectClassPresenter
        extends BasePresenter<HealthCollectClassContract.Model, HealthCollectClassContract.View> {
    private Application mApplication;
    /**
     * Source of the current time used for the end date in getMys.
     */
    @Inject
    SyncTime syncTime;

    /**
     * Adapter for class lists, created once by getClasses or getAllClasses, whichever first has
     * data.
     */
    HealthCollectClassAdapter mClassAdapter;
    @Inject
    CacheClient mClient;
    /**
     * Adapter for the user's own records, built on the first getMys result.
     */
    HealthCollectMyAdapter mMyAdapter;

    @Inject
    public HealthCollectClassPresenter(HealthCollectClassContract.Model model,
                                       HealthCollectClassContract.View rootView, Application application) {
        super(model, rootView);
        this.mApplication = application;
    }

    /**
     * When haveRight is true, every class is loaded asynchronously. When it is false,
     * mModel.getClasses() is shown at once and the refresh ends immediately.
     */
    public void getClasses(boolean haveRight) {
        if (haveRight) {
            getAllClasses();
        } else {
            if (mClassAdapter == null) {
                mClassAdapter = new HealthCollectClassAdapter(R.layout.item_health_collect_class,
                        mModel.getClasses());
                mBaseView.setAdapter(mClassAdapter);
            } else {
                mClassAdapter.setNewData(mModel.getClasses());
            }
            mBaseView.finishRefresh();
        }
    }

    public void getAllClasses() {
        mClient.getSchoolClass().subscribeOn(Schedulers.io())
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<List<SchoolClass.GradeClassForSelectBean.ChildrenBean>>(mApplication, mBaseView) {
                    @Override
                    public void next(List<SchoolClass.GradeClassForSelectBean.ChildrenBean> gradeClassForSelectBeans) {
                        // Converts each class entry into the bean type the class adapter shows,
                        // taking the id from value and the name from grade followed by label with
                        // no separator. An empty result gives an empty list, which still replaces
                        // the adapter's data.
                        List<Home.UserDataBean.HeadTeacherClassInfoListBean> headTeacherClassInfoListBeans = new ArrayList<>();
                        for (SchoolClass.GradeClassForSelectBean.ChildrenBean gradeClassForSelectBean : gradeClassForSelectBeans) {
                            Home.UserDataBean.HeadTeacherClassInfoListBean classInfoListBean = new Home.UserDataBean.HeadTeacherClassInfoListBean();
                            classInfoListBean.setId(gradeClassForSelectBean.getValue());
                            classInfoListBean.setName(gradeClassForSelectBean.getGrade() + gradeClassForSelectBean.getLabel());
                            headTeacherClassInfoListBeans.add(classInfoListBean);
                        }
                        if (mClassAdapter == null) {
                            mClassAdapter = new HealthCollectClassAdapter(R.layout.item_health_collect_class,
                                    headTeacherClassInfoListBeans);
                            mBaseView.setAdapter(mClassAdapter);
                        } else {
                            mClassAdapter.setNewData(headTeacherClassInfoListBeans);
                        }
                        // Reached whether the adapter was just created or only updated, so the
                        // pull-to-refresh always ends on success.
                        mBaseView.finishRefresh();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Keeps the base error handling and also stops the refresh indicator,
                        // because next() never runs on failure.
                        super.onError(e);
                        mBaseView.finishRefresh();
                    }
                });
    }

    public void getMys() {
        // The end date is today's date from the synced clock, formatted with the YEAR_EN pattern
        // of TimeUtils, and the start date is a fixed literal.
        String yyyy_MM_dd = TimeUtils.formatTime(TimeUtils.DataType.YEAR_EN, syncTime.getCurTime());
        mModel.getMy("2020-02-05", yyyy_MM_dd).subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.loading)))
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<HealthCollectMy>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<HealthCollectMy> myBaseResult) {

                        List<HealthCollectMy.ResultsBean> results = myBaseResult.getData().getResults();
                        // Reverses the returned list in place, so the adapter shows the server's
                        // order backwards, with the last item first.
                        Collections.reverse(results);
                        if (mMyAdapter == null) {
                            mMyAdapter = new HealthCollectMyAdapter(R.layout.item_health_collect_class,
                                    results);
                            mBaseView.setAdapter(mMyAdapter);
                        } else {
                            mMyAdapter.setNewData(results);
                        }
                        mBaseView.finishRefresh();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mBaseView.finishRefresh();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the Application reference once the presenter is destroyed.
        mApplication = null;
    }
}
