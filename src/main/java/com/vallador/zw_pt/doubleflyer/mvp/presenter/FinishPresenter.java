/*
 * Loads pages of finished ("history") approval items for a fragment and fills a paged list
 * adapter. One shared request map carries data_type, page_index, page_size and an optional service
 * filter. getFinishApproveEvent loads the current page into the list, loadMore appends the next
 * page, and both advance index and page_index after a successful page. filter and each ApproveBus
 * event reset paging to page 1 and reload; initFilter builds the filter choices from two
 * string-array resources.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.ApproveFilter;
import com.vallador.zw_pt.doubleflyer.entry.WaitApprove;
import com.vallador.zw_pt.doubleflyer.entry.bus.ApproveBus;
import com.vallador.zw_pt.doubleflyer.mvp.contract.FinishContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.ApproveFilterAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.FHomeInfoAdapter;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.orhanobut.logger.Logger;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.FragmentScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.RxUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@FragmentScope
public class FinishPresenter extends BasePresenter<FinishContract.Model, FinishContract.View> {
    private Application mApplication;
    private FHomeInfoAdapter mAdapter;
    /**
     * One-based number of the next page to request, kept in step with page_index in map.
     */
    private int index = 1;
    /**
     * Written into map only in the constructor, so changing it later does not change requests.
     */
    public int size = 12;
    /**
     * Request parameters reused by every call; once filter sets service, it stays for all later
     * loads and refreshes.
     */
    private Map<String, String> map;
    private ApproveFilterAdapter mFilterAdapter;
    @Inject
    public FinishPresenter(FinishContract.Model model, FinishContract.View rootView
            ,Application application) {
        super(model, rootView);
        this.mApplication = application;
        map = new HashMap<>();
        map.put("data_type", "history");
        map.put("page_index", index + "");
        map.put("page_size", size + "");
    }

    @Override
    protected boolean isUseEventBus() {
        // Returns true to opt into the base class's event-bus handling, which updateData needs in
        // order to receive ApproveBus posts.
        return true;
    }

    public void getFinishApproveEvent() {
        Logger.d(map);
        mModel.getFinishApproveEvent(map).subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load)))
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<WaitApprove>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<WaitApprove> result) {
                        // The first successful load creates the adapter and tells the view whether
                        // that page is already the last; index >= page_num means no more pages,
                        // e.g. index 1 with page_num 1.
                        if (mAdapter == null) {
                            mAdapter = new FHomeInfoAdapter(R.layout.item_f_info_layout, result.getData().getRows(), true);
                            mBaseView.setAdapter(mAdapter, index >= result.getData().getPage_num());
                        }else {
                            // Later full loads, after a filter or refresh, replace the rows
                            // instead of appending and set the load-more state by the same
                            // page_num test.
                            mAdapter.setNewData(result.getData().getRows());
                            if (index >= result.getData().getPage_num()) {
                                mAdapter.loadMoreEnd();
                            }else {
                                mAdapter.loadMoreComplete();
                            }
                        }
                        // Advanced only on success: with page_num 3, a first load leaves index 2,
                        // so the next loadMore asks for page 2.
                        index++;
                        map.put("page_index", index + "");
                    }
                });
    }

    public void remove(int position) {
        mAdapter.remove(position);
    }

    /**
     * Needs mAdapter already created by getFinishApproveEvent; unlike that method, it shows no
     * loading dialog.
     */
    public void loadMore() {
        mModel.getFinishApproveEvent(map).subscribeOn(Schedulers.io())
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<WaitApprove>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<WaitApprove> result) {
                        mAdapter.addData(result.getData().getRows());
                        // Ends by item count rather than page number: with count 30 and pages of
                        // 12, 12 and 6, the total reaches 30 on the third page and paging ends.
                        if (mAdapter.getData().size() >= result.getData().getCount()) {
                            mAdapter.loadMoreEnd();
                        }else {
                            mAdapter.loadMoreComplete();
                        }
                        index++;
                        map.put("page_index", index + "");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // index is not advanced on failure, so the next load-more asks for the
                        // same page again.
                        mAdapter.loadMoreFail();
                    }
                });
    }

    public void initFilter() {
        List<ApproveFilter> filterList = new ArrayList<>();
        // The value array must have at least as many entries as the key array, since both are read
        // at the same index.
        String[] strings = mApplication.getResources().getStringArray(R.array.approve_filter_key);
        String[] strings2 = mApplication.getResources().getStringArray(R.array.approve_filter_value);
        // Leading entry with an empty service value and its flag set to true; choosing it sends ""
        // as service through filter.
        filterList.add(new ApproveFilter("全部", "", true));
        for (int i=0; i<strings.length; i++) {
            filterList.add(new ApproveFilter(strings[i], strings2[i]));
        }
        mFilterAdapter = new ApproveFilterAdapter(R.layout.item_approve_filter, filterList);
        mBaseView.setFileterAdater(mFilterAdapter);
    }

    public void filter(String service) {
        // Back to page 1 so getFinishApproveEvent replaces the rows instead of continuing from the
        // old page.
        index = 1;
        map.put("page_index", index + "");
        map.put("service", service);
        getFinishApproveEvent();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateData(ApproveBus approveBus) {
        // Runs on the main thread for each ApproveBus post; reloads page 1 and keeps the current
        // service filter.
        index = 1;
        map.put("page_index", index + "");
        getFinishApproveEvent();
    }

}
