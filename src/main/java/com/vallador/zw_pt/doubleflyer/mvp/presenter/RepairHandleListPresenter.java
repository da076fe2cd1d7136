/*
 * Fetches the repair configuration, then the pending repair list, and shows the list as one or two
 * tabs in a fragment pager. flatMap chains the two requests and stores the config's commit value
 * in config before the list request starts. Items with status 0 go to the first tab, and when
 * config is 1 a second tab gets the items with status 1. getCongfig returns that value to the view
 * once the load is done.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.MineRepair;
import com.vallador.zw_pt.doubleflyer.entry.RepaitConfig;
import com.vallador.zw_pt.doubleflyer.mvp.contract.RepairHandleListContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.FragmentPagerAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.RepairFragment;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.reactivestreams.Subscription;

/**
 * ================================================
 * P 层,需继承 {@link BasePresenter}
 * ================================================
 */
@ActivityScope
public class RepairHandleListPresenter extends BasePresenter<RepairHandleListContract.Model, RepairHandleListContract.View> {
    private Application mApplication;
    /**
     * Starts at 1, so before any config arrives getCongfig reports the two-tab setting.
     */
    private int  config=1;

    @Inject
    public RepairHandleListPresenter(RepairHandleListContract.Model model, RepairHandleListContract.View rootView
            , Application application) {
        
        
        super(model, rootView);
        this.mApplication = application;

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mApplication = null;
    }

    public void requestRepairHandleList(FragmentManager fm) {

        // The list request starts only after the config request succeeds; an error in either one
        // reaches the same subscriber.
        mModel.getRepairConfig()

                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load));
                    }
                })
                .flatMap(new Function<BaseResult<RepaitConfig>, Flowable<BaseResult<MineRepair>>>() {
                    @Override
                    public Flowable<BaseResult<MineRepair>> apply(BaseResult<RepaitConfig> repairBaseResult) throws Exception {
                        // Set inside flatMap before the list request is made, so next always sees
                        // the value from this config response.
                        config=  repairBaseResult.getData().getCommit_value();
                        return mModel.requestRepairHandleList();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<MineRepair>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<MineRepair> repairBaseResult) {
                        List<Fragment> mFragments = new ArrayList<>();
                        List<String> mTitle = new ArrayList<>();
                        List<MineRepair.DataListBean> dataListBeans0 = new ArrayList<>();
                        List<MineRepair.DataListBean> dataListBeans1 = new ArrayList<>();
                        for (MineRepair.DataListBean bean:repairBaseResult.getData().getData_list()
                        ) {
                            // Items with any status other than 0 or 1 go into neither tab.
                            switch (bean.getStatus()){
                                case 0:
                                  dataListBeans0.add(bean);
                                    break;
                                case 1:
                               dataListBeans1.add(bean);
                                    break;

                            }

                        }


                        // The first tab is always added, even when it has no items.
                        mFragments.add(RepairFragment.getInstance(dataListBeans0,0 ));
                        mTitle.add("\u5f85\u5ba1\u6279");

                        // Any config value other than 1 leaves only the first tab, and status-1
                        // items are not shown.
                        if( config ==1){

                            mFragments.add(RepairFragment.getInstance(dataListBeans1 , 1));

                            mTitle.add("\u5f85\u786e\u8ba4");
                        }

                        // The caller's FragmentManager hosts the tab fragments.
                        FragmentPagerAdapter mAdapter = new FragmentPagerAdapter(fm, mFragments, mTitle);
                        mBaseView.setAdapter(mAdapter);

                    }
                });
    }


    public int getCongfig() {
        return config;
    }
}
