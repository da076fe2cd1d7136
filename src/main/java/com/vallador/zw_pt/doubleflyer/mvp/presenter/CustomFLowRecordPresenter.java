/*
 * Loads a custom flow record list. getCustomFlowRecord asks the model for a page using the fixed
 * index and size, and shows a loading message when the request starts. On success it wraps the
 * returned data list in a new CustomFlowListAdapter and hands that adapter to the view.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.CustomFlowList;
import com.vallador.zw_pt.doubleflyer.mvp.contract.CustomFLowRecordContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.CustomFlowListAdapter;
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

@ActivityScope
public class CustomFLowRecordPresenter extends BasePresenter<CustomFLowRecordContract.Model, CustomFLowRecordContract.View> {
    private Application mApplication;
    /**
     * index and size are private and never changed here, so every request asks for page 1 with 12
     * items, and items beyond those 12 are never fetched by this class.
     */
    private int index = 1;
    private int size = 12;
    private CustomFlowListAdapter mFlowListAdapter;

    @Inject
    public CustomFLowRecordPresenter(CustomFLowRecordContract.Model model, CustomFLowRecordContract.View rootView
            , Application application) {
        super(model, rootView);
        this.mApplication = application;
    }


    public void getCustomFlowRecord(){
        // The request runs on the io scheduler and the chain is bound to the view lifecycle. next
        // runs on the main thread, so building the adapter and passing it to the view happen on
        // the UI thread.
        mModel.getCustomeFlowRecord(index,size)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription disposable) throws Exception {
                        mBaseView.showLoading(ResourceUtils.getString(mApplication,R.string.load));
                    }
                })
                .compose(RxUtils.<BaseResult<CustomFlowList>>bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<CustomFlowList>>(mApplication,mBaseView) {
                    @Override
                    public void next(BaseResult<CustomFlowList> customFlowListBaseResult) {
                        // Each success replaces mFlowListAdapter with a new adapter instead of
                        // updating the old one, so repeated calls reset the list shown.
                        mFlowListAdapter = new CustomFlowListAdapter(R.layout.item_custom_flow_list, customFlowListBaseResult.getData().getData_list(),true);
                        mBaseView.setAdapter(mFlowListAdapter);
                    }
                });
    }
}
