/*
 * Loads a paged list of teacher asset records from the model and hands it to an adapter that the
 * view displays. getSuppliesUse reloads from page 1 behind a loading indicator; it creates the
 * adapter on the first success and replaces the adapter's data after that. loadMore fetches the
 * next page, appends it, and ends load-more once the adapter holds at least the reported total.
 * Both methods share the page counter. loadMore depends on an earlier successful reload having
 * created mAdapter and set page to 2. A HandOverBus event triggers a full reload.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.SuppliesUse;
import com.vallador.zw_pt.doubleflyer.entry.bus.HandOverBus;
import com.vallador.zw_pt.doubleflyer.mvp.contract.SuppliesUseContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.SuppliesUseAdapter;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.FragmentScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@FragmentScope
public class SuppliesUsePresenter extends BasePresenter<SuppliesUseContract.Model, SuppliesUseContract.View> {
    private SuppliesUseAdapter mAdapter;
    /**
     * Holds the next page to request. A successful reload sets it to 2, and each successful
     * loadMore adds one.
     */
    private int page = 1;
    private int pageSize = 12;
    private Application mApplication;

    @Inject
    public SuppliesUsePresenter(SuppliesUseContract.Model model, SuppliesUseContract.View rootView, Application application) {
        super(model, rootView);
        mApplication = application;
    }

    public void getSuppliesUse() {
        // a full reload always starts again from the first page
        page = 1;
        // The request runs on the io scheduler and its result arrives on the main thread, so the
        // adapter and the view are touched only there.
        mModel.getSuppliesUse(page, pageSize)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<SuppliesUse>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<SuppliesUse> data) {
                        SuppliesUse.PageInfoBean page_info = data.getData().getPage_info();
                        List<SuppliesUse.TeacherAssetsBean> teacher_assets = data.getData().getTeacher_assets();
                        // The adapter is built once and handed to the view. Later reloads swap its
                        // data in place, so the view keeps the same adapter.
                        if (mAdapter == null) {
                            mAdapter = new SuppliesUseAdapter(R.layout.item_supplies_use, teacher_assets, mModel.getTeacherId());
                            mBaseView.setAdapter(mAdapter);
                        } else {
                            mAdapter.setNewData(teacher_assets);
                        }
                        // Page 1 is now on screen, so the next loadMore asks for page 2.
                        page = 2;
                    }
                });
    }

    public void loadMore() {
        mModel.getSuppliesUse(page, pageSize)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> {
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<SuppliesUse>>(mApplication, mBaseView, false) {
                    @Override
                    public void next(BaseResult<SuppliesUse> data) {
                        SuppliesUse.PageInfoBean page_info = data.getData().getPage_info();
                        List<SuppliesUse.TeacherAssetsBean> teacher_assets = data.getData().getTeacher_assets();
                        mAdapter.addData(teacher_assets);
                        // With a total of 30 and pageSize 12, a reload shows 12 items. Page 2
                        // brings 24, which is below 30, so loading continues. Page 3 brings 30,
                        // which reaches 30, so loading ends.
                        if (mAdapter.getData().size() >= page_info.getTotal()) {
                            mAdapter.loadMoreEnd();
                        } else {
                            mAdapter.loadMoreComplete();

                        }
                        // The counter moves only when a page arrives, so a failed request asks for
                        // the same page again.
                        page++;
                    }
                });
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    /**
     * Any HandOverBus event, whatever it carries, reloads from page 1 on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(HandOverBus handOverBus) {
        getSuppliesUse();
    }
}
