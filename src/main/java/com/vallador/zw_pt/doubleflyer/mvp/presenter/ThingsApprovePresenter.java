/*
 * Drives an approval list screen. It pages list entries from the model into a
 * ThingsHistoryAdapter, stamps each entry with the current type and, for type 920, a highlighted
 * applicant name. It also sends batch pass or reject decisions for the checked entries.
 * getThingsApproveList resets to page 1 and replaces the list, while loadData appends the next
 * page; both share the page counter, the adapter and the dispose handle. A successful decision or
 * an UpdateListBus event reloads from page 1, and searchName changes the filter used by later
 * loads. Network work runs on the io scheduler and results are applied on the main thread, bound
 * to the view's lifecycle.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;

import com.vallador.alex.drop.OptionPicker;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.AuditThingsClaimBean;
import com.vallador.zw_pt.doubleflyer.entry.ThingsHistory;
import com.vallador.zw_pt.doubleflyer.entry.bus.HandleBus;
import com.vallador.zw_pt.doubleflyer.entry.bus.UpdateListBus;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ThingsApproveContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.ThingsHistoryAdapter;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.vallador.zw_pt.doubleflyer.widget.ScreeningView;
import com.vallador.zw_pt.doubleflyer.widget.dialog.HandleDialog;
import com.vallador.zw_pt.doubleflyer.widget.pop.ScreeningPop;
import com.google.gson.Gson;
import com.zw.baselibrary.base.BaseActivity;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.RxUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.reactivestreams.Subscription;

@ActivityScope
public class ThingsApprovePresenter extends BasePresenter<ThingsApproveContract.Model, ThingsApproveContract.View> {
    @Inject
    Gson mGson;
    private Application mApplication;
    private ThingsHistoryAdapter mAdapter;
    /**
     * Selects which model call and which item decoration each load uses. Only 920 is tested, so
     * every other value takes the apply approve list path. Set it through setType before the first
     * load.
     */
    private int type = 914;
    /**
     * Next page to request. A fresh load resets it to 1 and each applied response increments it,
     * so with page_num 3 the loads ask for pages 1, 2 and 3, and the third ends load-more.
     */
    int page = 1;
    int pageSize = 15;
    /**
     * Options shown by showScreeningPop, with values 0, 1 and 2 and none selected at first.
     */
    private List<OptionPicker> mOptionPickers = new ArrayList<>();
    /**
     * Current name filter, kept non-null so the empty check and the highlighting in the map step
     * always get a string.
     */
    private String search_name = "";
    /**
     * Highlight color for matched names, resolved once here and reused for every highlighted
     * entry.
     */
    int searchColor = 0;
    /**
     * Subscriber of the most recent list request from either load method. getThingsApproveList and
     * searchName dispose it before starting over.
     */
    BaseSubscriber<BaseResult<ThingsHistory>> dispose;

    @Inject
    public ThingsApprovePresenter(ThingsApproveContract.Model model, ThingsApproveContract.View rootView, Application application) {
        super(model, rootView);
        this.mApplication = application;
        mOptionPickers.add(new OptionPicker("全部", "0", false));
        mOptionPickers.add(new OptionPicker("按时间排序", "1", false));
        mOptionPickers.add(new OptionPicker("按姓名排序", "2", false));
        searchColor = application.getResources().getColor(R.color.text_color_457ffd);
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    /**
     * Only affects loads started after the call. Entries already in the adapter keep the type
     * stamped on them.
     */
    public void setType(int type) {
        this.type = type;
    }

    /**
     * Loads page 1 and replaces the adapter contents instead of appending. The first response
     * creates the adapter and hands it to the view. A pending request is disposed, so only one
     * response moves page on.
     */
    public void getThingsApproveList(boolean showLoad) {
        page = 1;
        if (dispose != null) {
            dispose.dispose();
        }
        Flowable flowable;
        // type 920 loads the searchable approve list, other types the apply approve list
        if (type == 920) {
            flowable = mModel.getThingsApproveList(page, pageSize, search_name);
        } else {
            flowable = mModel.getThingsApplyApproveList(page, pageSize);
        }
        dispose = new BaseSubscriber<BaseResult<ThingsHistory>>(mApplication, mBaseView) {
            @Override
            public void next(BaseResult<ThingsHistory> baseResult) {
                // The adapter exists only after the first response, so the end-of-list flag goes
                // to the view together with it. Later fresh loads just swap the data, ending
                // load-more when page 1 is already the last, for example page_num 1.
                if (mAdapter == null) {
                    mAdapter = new ThingsHistoryAdapter(baseResult.getData().getData_list());
                    mBaseView.setAdapter(mAdapter, page >= baseResult.getData().getPage_num());
                } else {
                    mAdapter.setNewData(baseResult.getData().getData_list());
                    if (page >= baseResult.getData().getPage_num()) {
                        mAdapter.loadMoreEnd();
                    }
                }
                // Advances only once a response is applied. A failed or disposed request leaves
                // page unchanged, so the next loadData asks for the same page again.
                page++;
            }
        };
        // Runs on the io scheduler before results reach the main thread. Each entry gets the
        // current type, and for type 920 a display name that is plain when the filter is empty or
        // has its matches of search_name colored with searchColor.
        flowable.map(new Function<BaseResult<ThingsHistory>, BaseResult<ThingsHistory>>() {
            @Override
            public BaseResult<ThingsHistory> apply(BaseResult<ThingsHistory> thingsHistoryBaseResult) throws Exception {
                for (ThingsHistory.DataListBean dataListBean : thingsHistoryBaseResult.getData().getData_list()) {
                    dataListBean.setType(type);
                    if (type == 920) {
                        if (TextUtils.isEmpty(search_name)) {
                            dataListBean.setSearchName(new SpannableString(dataListBean.getApplicant_name()));
                        } else {
                            dataListBean.setSearchName(CommonUtils.findSearch(searchColor, dataListBean.getApplicant_name(), search_name));
                        }
                    }
                }
                return thingsHistoryBaseResult;
            }
        }).subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        // A search reload passes false, so typing does not bring up the loading
                        // view.
                        if (showLoad) {
                            mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load, true));
                        }
                    }
                })
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dispose);

    }


    /**
     * Appends the next page for load-more. It needs the adapter created by a first
     * getThingsApproveList response, and it continues from the current page instead of resetting
     * it.
     */
    public void loadData() {
        Flowable flowable;
        if (type == 920) {
            flowable = mModel.getThingsApproveList(page, pageSize, search_name);
        } else {
            flowable = mModel.getThingsApplyApproveList(page, pageSize);
        }
        dispose = new BaseSubscriber<BaseResult<ThingsHistory>>(mApplication, mBaseView) {
            @Override
            public void next(BaseResult<ThingsHistory> baseResult) {
                mAdapter.addData(baseResult.getData().getData_list());
                // Example: with page 2 and page_num 2 the list ends here, while with page_num 3
                // load-more stays enabled for page 3.
                if (page >= baseResult.getData().getPage_num()) {
                    mAdapter.loadMoreEnd();
                } else {
                    mAdapter.loadMoreComplete();
                }
                page++;
            }
        };
        // Same decoration as the first-page load, so appended entries render like the ones already
        // shown.
        flowable.map(new Function<BaseResult<ThingsHistory>, BaseResult<ThingsHistory>>() {
            @Override
            public BaseResult<ThingsHistory> apply(BaseResult<ThingsHistory> thingsHistoryBaseResult) throws Exception {
                for (ThingsHistory.DataListBean dataListBean : thingsHistoryBaseResult.getData().getData_list()) {
                    dataListBean.setType(type);
                    if (type == 920) {
                        if (TextUtils.isEmpty(search_name)) {
                            dataListBean.setSearchName(new SpannableString(dataListBean.getApplicant_name()));
                        } else {
                            dataListBean.setSearchName(CommonUtils.findSearch(searchColor, dataListBean.getApplicant_name(), search_name));
                        }
                    }
                }
                return thingsHistoryBaseResult;
            }
        }).subscribeOn(Schedulers.io())
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dispose);
    }

    /**
     * Does nothing until the first page has created the adapter. Otherwise each entry's checked
     * flag becomes the opposite of the argument and the whole list is redrawn.
     */
    public void setAllChecked(boolean isAllChecked) {
        if (mAdapter != null) {
            for (ThingsHistory.DataListBean dataListBean : mAdapter.getData()) {
                dataListBean.setChecked(!isAllChecked);
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Sends a batch approval, status 1, for the entries checked at the moment of the call, once
     * the user confirms in a HandleDialog whose entered text becomes the reply content. Needs the
     * adapter from a first load.
     */
    public void passThingsApply() {
        // Filled synchronously by the chain below, which has no scheduler, so the ids are fixed
        // before the dialog opens and checks changed afterwards are not sent.
        final List<Integer> apply_ids = new ArrayList<>();
        Flowable.fromIterable(mAdapter.getData())
                .filter(bean -> bean.isChecked())
                .toList()
                .subscribe(beans -> {
                    for (ThingsHistory.DataListBean bean : beans) {
                        apply_ids.add(bean.getId());
                    }
                }).isDisposed();
        HandleDialog handleDialog = HandleDialog.getDefault(R.color.background_a9d368, "确认通过", false);
        handleDialog.setOnItemSelectListener(content -> {
            AuditThingsClaimBean bean = new AuditThingsClaimBean();
            bean.setStatus(1);
            bean.setReply_content(content);
            bean.setApply_ids(apply_ids);
            // The decision travels as a JSON request body built by Gson from the bean.
            mModel.auditThingsBatchClaim(CommonUtils.requestBody(mGson.toJson(bean)))
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(subscription -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load)))
                    .compose(RxUtils.bindToLifecycle(mBaseView))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSubscriber<BaseResult>(mApplication, mBaseView) {
                        @Override
                        public void next(BaseResult result) {
                            // On success, other listeners are told to refresh and this list
                            // reloads from page 1 with the loading view.
                            EventBus.getDefault().post(new UpdateListBus());
                            EventBus.getDefault().post(new HandleBus());
                            getThingsApproveList(true);
                        }
                    });
        });
        // The view must be a BaseActivity; any other view type makes this cast fail.
        handleDialog.show(((BaseActivity) mBaseView).getSupportFragmentManager(), "HandleDialog");
    }

    /**
     * Same flow as passThingsApply, but with status 2 and a different dialog color and label.
     */
    public void rejectThingsApply() {
        final List<Integer> apply_ids = new ArrayList<>();
        Flowable.fromIterable(mAdapter.getData())
                .filter(bean -> bean.isChecked())
                .toList()
                .subscribe(beans -> {
                    for (ThingsHistory.DataListBean bean : beans) {
                        apply_ids.add(bean.getId());
                    }
                }).isDisposed();
        HandleDialog handleDialog = HandleDialog.getDefault(R.color.background_fb617f, "确认驳回");
        handleDialog.setOnItemSelectListener(content -> {
            AuditThingsClaimBean bean = new AuditThingsClaimBean();
            bean.setStatus(2);
            bean.setReply_content(content);
            bean.setApply_ids(apply_ids);
            mModel.auditThingsBatchClaim(CommonUtils.requestBody(mGson.toJson(bean)))
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(subscription -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load)))
                    .compose(RxUtils.bindToLifecycle(mBaseView))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSubscriber<BaseResult>(mApplication, mBaseView) {
                        @Override
                        public void next(BaseResult result) {
                            EventBus.getDefault().post(new UpdateListBus());
                            EventBus.getDefault().post(new HandleBus());
                            getThingsApproveList(true);
                        }
                    });
        });
        handleDialog.show(((BaseActivity) mBaseView).getSupportFragmentManager(), "HandleDialog");
    }

    /**
     * Delivered on the main thread, where the adapter is touched, and always reloads from page 1
     * with the loading view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateData(UpdateListBus updateListBus) {
        getThingsApproveList(true);
    }

    /**
     * Shows mOptionPickers in a ScreeningPop anchored to the given screening view.
     */
    public void showScreeningPop(Context context, ScreeningView screeningView) {
        ScreeningPop screeningPop = new ScreeningPop(context);
        screeningPop.setListener(new Function1<OptionPicker, Unit>() {
            @Override
            public Unit invoke(OptionPicker optionPicker) {
                return null;
            }
        });
        screeningPop.showPop(screeningView, mOptionPickers);
    }


    /**
     * Null and empty input both clear the filter. The list reloads from page 1 without the loading
     * view, and the new filter also applies to later loadData calls.
     */
    public void searchName(String search_name) {
        this.search_name = TextUtils.isEmpty(search_name) ? "" : search_name;
        page = 1;
        if (dispose != null) {
            dispose.dispose();
        }
        getThingsApproveList(false);
    }
}
