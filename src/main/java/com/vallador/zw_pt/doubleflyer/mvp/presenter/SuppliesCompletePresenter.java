/*
 * Loads a paged list of used supplies and feeds it to the view through one adapter.
 * getSuppliesUsed always requests the first page behind a loading indicator. Its first result
 * creates the adapter; later results replace the adapter's data. loadMore appends the page held in
 * the page counter and tells the adapter whether more rows remain. Every HandOverBus posted on the
 * EventBus triggers a fresh first-page load on the main thread.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.SuppliesUse;
import com.vallador.zw_pt.doubleflyer.entry.SuppliesUsed;
import com.vallador.zw_pt.doubleflyer.entry.bus.HandOverBus;
import com.vallador.zw_pt.doubleflyer.mvp.contract.SuppliesCompleteContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.SuppliesUsedAdapter;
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
public class SuppliesCompletePresenter extends BasePresenter<SuppliesCompleteContract.Model, SuppliesCompleteContract.View> {
    /**
     * Created by the first successful getSuppliesUsed result and reused after that. loadMore
     * dereferences it, so a first load must have succeeded before paging starts.
     */
    private SuppliesUsedAdapter mAdapter;
    private Application mApplication;
    /**
     * Next page for loadMore. Each first-page load resets it to 1 and then advances it to 2, and
     * each appended page advances it once. With pageSize 12, a load fetches page 1 and the next
     * two loadMore calls fetch pages 2 and 3.
     */
    private int page = 1;
    private int pageSize = 12;

    @Inject
    public SuppliesCompletePresenter(SuppliesCompleteContract.Model model, SuppliesCompleteContract.View rootView, Application application) {
        super(model, rootView);
        mApplication = application;
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    public void getSuppliesUsed() {
        // Always page 1, regardless of the counter, so a refresh drops any pages that were
        // appended.
        mModel.getSuppliesUsed(1, pageSize)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<SuppliesUsed>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<SuppliesUsed> result) {
                        page = 1;
                        SuppliesUse.PageInfoBean pageInfo = result.getData().getPage_info();
                        List<SuppliesUse.TeacherAssetsBean> items = result.getData().getItems();
                        // The view gets the adapter and the total only once. Later loads only swap
                        // the adapter's data, so a changed total is not passed on.
                        if (mAdapter == null) {
                            mAdapter = new SuppliesUsedAdapter(R.layout.item_supplies_use, items, -1);
                            mBaseView.setAdapter(mAdapter, pageInfo.getTotal());
                        } else
                            mAdapter.setNewData(items);
                        page ++;
                    }
                });
    }

    public void loadMore() {
        mModel.getSuppliesUsed(page, pageSize)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> {

                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<SuppliesUsed>>(mApplication, mBaseView, false) {
                    @Override
                    public void next(BaseResult<SuppliesUsed> result) {
                        SuppliesUse.PageInfoBean pageInfo = result.getData().getPage_info();
                        List<SuppliesUse.TeacherAssetsBean> items = result.getData().getItems();
                        mAdapter.addData(items);
                        // Paging stops once the accumulated rows reach the server total. For
                        // example, total 30 with pages of 12, 12 and 6 gives 30 rows after the
                        // third page, which calls loadMoreEnd; at 24 rows it calls
                        // loadMoreComplete, which allows another request.
                        if (mAdapter.getData().size() >= pageInfo.getTotal()) {
                            mAdapter.loadMoreEnd();
                        }else {
                            mAdapter.loadMoreComplete();
                        }
                        // Advanced only on success, so a page that fails is requested again on the
                        // next call.
                        page ++;
                    }
                });
    }

    /**
     * Runs on the main thread for every HandOverBus, whatever its update flag. Hand-overs,
     * cancels, receipts and rejections posted by the other presenters all reload the first page
     * here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(HandOverBus bus) {
        getSuppliesUsed();
    }
}
