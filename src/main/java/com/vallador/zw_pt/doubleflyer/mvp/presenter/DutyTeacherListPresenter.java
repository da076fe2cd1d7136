/*
 * Loads the duty teacher list through the model, marks as selected each teacher whose id is in a
 * caller-supplied id list, and gives the view a DutyTeacherListAdapter showing the result. The
 * full server list is kept in data so that search can filter it by name on an io thread and swap
 * the filtered rows into the same adapter. An empty keyword puts the full list back. search does
 * nothing until getTeacherContact has succeeded once, because it returns early while the adapter
 * is unset. Both chains are bound to the view lifecycle and deliver their results on the main
 * thread.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.DutyTeacherList;
import com.vallador.zw_pt.doubleflyer.mvp.contract.DutyTeacherListContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.DutyTeacherListAdapter;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.RxUtils;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class DutyTeacherListPresenter extends BasePresenter<DutyTeacherListContract.Model, DutyTeacherListContract.View> {
    private Application mApplication;

    /**
     * Created on the first successful load and reused afterwards; later loads and searches replace
     * its rows with setNewData, so the view keeps the same adapter instance.
     */
    private DutyTeacherListAdapter mAdapter;
    /**
     * Full list from the last successful load. search filters this list without changing it, so
     * the adapter may show a subset while this field stays complete.
     */
    List<DutyTeacherList.PatrolTeacherListBean> data;

    @Inject
    public DutyTeacherListPresenter(DutyTeacherListContract.Model model, DutyTeacherListContract.View rootView, Application application) {
        super(model, rootView);
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the Application reference after the base cleanup has run.
        mApplication = null;
    }

    /**
     * datas holds the ids of teachers that should appear selected. Example: datas [3, 7] with
     * teacher ids 3, 5, 7 gives 3 and 7 selected and 5 unselected.
     */
    public void getTeacherContact(List<Integer> datas) {
        mModel.getDutyTeacherList()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.loading)))
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<DutyTeacherList>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<DutyTeacherList> teacherListBaseResult) {
                        // Replaces the cached full list, so the next search filters the newly
                        // loaded data.
                        data = teacherListBaseResult.getData().getPatrol_teacher_list();
                        // For null or empty ids the loop is skipped, and each bean keeps the
                        // select flag it arrived with instead of being cleared.
                        if (datas!=null && datas.size()!=0){
                            for (DutyTeacherList.PatrolTeacherListBean bean : data){
                                boolean isSelet = false;
                                // Each bean is looked up in datas with a linear contains, so the
                                // loop costs teachers times ids.
                                if (datas.contains(bean.getId())){
                                    isSelet = true;
                                }
                                bean.setSelect(isSelet);
                            }
                        }

                        if (mAdapter == null) {
//                            初始化 mAdapter
                            mAdapter = new DutyTeacherListAdapter(R.layout.item_address_list_teacher, data);
                        } else {
                            mAdapter.setNewData(data);
                        }
                        // The adapter is passed to the view on every successful load, including
                        // when it already existed.
                        mBaseView.setAdapter(mAdapter);

                    }
                });
    }

    /**
     * Matching is a case-sensitive substring test on the teacher name. Example: keyword "Wang"
     * matches "Wang Fang" but not "wang".
     */
    public void search(String keyword){
        // Checking mAdapter first matters: data is assigned before the adapter is created, so once
        // the adapter exists data is non-null. An empty cached list also ends the call here.
        if (mAdapter == null || data.size() == 0){
            return;
        }
        // An empty keyword restores the full list at once, without starting a background pass.
        if (keyword.equals("")){
            mAdapter.setNewData(data);
            return;
        }
        // The filter builds a new list on an io thread, emits it once and completes. BUFFER
        // applies only to that single item.
        Flowable.create((FlowableEmitter<List<DutyTeacherList.PatrolTeacherListBean>> emitter) -> {
            List<DutyTeacherList.PatrolTeacherListBean> tempList = new ArrayList<>();

            for (DutyTeacherList.PatrolTeacherListBean bean : data) {
                if (bean.getName().contains(keyword)){
                    tempList.add(bean);
                }
            }

            emitter.onNext(tempList);
            emitter.onComplete();
        }, BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.bindToLifecycle(mBaseView)) // 请求与View周期同步
                .observeOn(AndroidSchedulers.mainThread()) // 回到主线程
                .subscribe(new DisposableSubscriber<List<DutyTeacherList.PatrolTeacherListBean>>() {

                    // Runs on the main thread and puts the filtered rows into the adapter. The
                    // cached data list is left intact for later searches.
                    @Override
                    public void onNext(List<DutyTeacherList.PatrolTeacherListBean> datas) {
                        if (mAdapter == null) {
//                            初始化 mAdapter
                            mAdapter = new DutyTeacherListAdapter(R.layout.item_address_list_teacher, datas);
                        } else {
                            mAdapter.setNewData(datas);
                        }
                    }

                    // Errors from the filter are ignored, so the adapter keeps whatever rows it
                    // showed before.
                    @Override
                    public void onError(Throwable t) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

}
