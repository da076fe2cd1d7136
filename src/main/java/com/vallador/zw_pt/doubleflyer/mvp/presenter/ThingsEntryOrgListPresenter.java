/*
 * Fetches a list of organisations matching organName from the model and shows it through an
 * adapter that is created on the first reply and handed to the view. getThingsEntryOrgList shows a
 * loading message and either creates the adapter or replaces its data. loadMore repeats the same
 * request without a loading message and replaces the adapter data. No paging state is kept between
 * calls.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.ThingsEntryOrgList;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ThingsEntryOrgListContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.ThingsEntryOrgListAdapter;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.RxUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.reactivestreams.Subscription;

/**
 * 物品入库机构列表 逻辑实现层
 */
@ActivityScope
public class ThingsEntryOrgListPresenter extends BasePresenter<ThingsEntryOrgListContract.Model , ThingsEntryOrgListContract.View> {


    /**
     * Used for the loading string and for both subscribers.
     */
    private Application mApplication;
    /**
     * Null until getThingsEntryOrgList gets its first reply; loadMore calls it without a null
     * check.
     */
    private ThingsEntryOrgListAdapter mAdpater ;



    @Inject
    public ThingsEntryOrgListPresenter(ThingsEntryOrgListContract.Model mModel, ThingsEntryOrgListContract.View mBaseView, Application application) {
            super(mModel, mBaseView);
        this.mApplication = application ;
    }

    /**
     * Runs the request on the io thread and shows the loading message on subscribe. On the main
     * thread, the first reply builds the adapter and sets it on the view, and any later reply
     * replaces its data and ends load-more.
     */
    public void getThingsEntryOrgList(String organName){
        mModel.getThingsEntryOrgList(organName)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
//        在Flowable将事件发射给Subscriber之前回调。
                        mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load)) ;
                    }
                })

                .compose(RxUtils.<BaseResult<ThingsEntryOrgList>>bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<ThingsEntryOrgList>>(mApplication,mBaseView,true) {
                    @Override
                    public void next(BaseResult<ThingsEntryOrgList> thingsEntryBaseResult) {
                        if( mAdpater == null ){
                            mAdpater = new ThingsEntryOrgListAdapter(R.layout.item_things_org_entry ,
                                    thingsEntryBaseResult.getData().getData_list()) ;

                            mBaseView.setAdapter(mAdpater);
                        }else{

                            mAdpater.setNewData(thingsEntryBaseResult.getData().getData_list());
                            mAdpater.loadMoreEnd();

                        }
                    }
                }) ;
    }


    /**
     * Requests the same organName list again and puts the result in place of the current data.
     * There is no page number, so each reply is the whole list. The adapter must already exist.
     */
    public void loadMore(String organName){
        // Unlike the first load, there is no doOnSubscribe loading message, and BaseSubscriber is
        // built without the extra true argument.
        mModel.getThingsEntryOrgList(organName)
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.<BaseResult<ThingsEntryOrgList>>bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<ThingsEntryOrgList>>(mApplication,mBaseView) {
                    @Override
                    public void next(BaseResult<ThingsEntryOrgList> thingsEntryBaseResult) {
                        mAdpater.setNewData(thingsEntryBaseResult.getData().getData_list());

                            // Load-more is always ended after one reply.
                            mAdpater.loadMoreEnd();

                    }
                }) ;
    }

}
