/*
 * Loads paged history lists of several kinds from the model, decorates each returned item on an IO
 * thread, and feeds the results to one shared list adapter on the main thread. Every fetch uses
 * the shared page counter, and the claim and handle lists also send the current search term. A
 * successful page creates the adapter on first use, then replaces or appends its data and bumps
 * the counter. The view calls a first-page fetch and then load-more calls, and uses setReset or
 * searchName to restart from page 1. Subscribers for the claim and handle requests are kept in one
 * field so that a new search can dispose the pending one.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;
import android.text.SpannableString;
import android.text.TextUtils;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.ThingsHistory;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ThingsHistoryContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.ThingsHistoryAdapter;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.RxUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.reactivestreams.Subscription;

@ActivityScope
public class ThingsHistoryPresenter extends BasePresenter<ThingsHistoryContract.Model, ThingsHistoryContract.View> {
    /**
     * Built through the generated factory. The search colour is read once here so that every
     * decoration pass can reuse it.
     */
    @Inject
    public ThingsHistoryPresenter(ThingsHistoryContract.Model mModel, ThingsHistoryContract.View mBaseView,
                                  Application application) {
        super(mModel, mBaseView);
        mApplication = application;
        searchColor = application.getResources().getColor(R.color.text_color_457ffd);
    }

    /**
     * Extra query parameters for the entry list. Only addMap fills it, and it is sent as it stands
     * with every entry request.
     */
    private Map<String, String> map = new HashMap<>();

    /**
     * Next page to request, starting at 1. Each successful page increments it, and setReset and
     * searchName put it back to 1. Every list method shares it, so mixing list kinds on one
     * presenter continues from the same counter.
     */
    private int page = 1;
    /**
     * Created by whichever first-page fetch succeeds first and reused after that, even across
     * setReset, which only empties it.
     */
    private ThingsHistoryAdapter mAdapter;
    private Application mApplication;
    /**
     * Current search term, sent with the claim and handle requests. Empty means the applicant name
     * is shown without a search span.
     */
    private String search_name = "";
    /**
     * Colour resolved in the constructor and passed to CommonUtils.findSearch whenever a search
     * term is set.
     */
    int searchColor = 0;

    /**
     * Subscriber of the latest claim or handle request, kept so that searchName can dispose it
     * before starting a new search. The apply, apply-handle and entry requests use subscribers
     * that are not stored here.
     */
    BaseSubscriber<BaseResult<ThingsHistory>> dispose;

    /**
     * Fetches the current page of the claim list. Passing load as true skips the loading
     * indicator, which is how searchName calls it.
     */
    public void getThingsHistoryClaimList(boolean load) {

        // Built before the request so that the same instance is both stored in dispose and
        // subscribed.
        dispose = new BaseSubscriber<BaseResult<ThingsHistory>>(mApplication, mBaseView) {
            @Override
            public void next(BaseResult<ThingsHistory> thingsHistoryBaseResult) {
                // The first result builds the adapter and tells the view whether this page is
                // already the last. For example, page 1 with page_num 1 passes true.
                if (mAdapter == null) {
                    mAdapter = new ThingsHistoryAdapter(thingsHistoryBaseResult.getData().getData_list());
                    mBaseView.setAdapter(mAdapter, page >= thingsHistoryBaseResult.getData().getPage_num());
                } else {
                    // When the adapter already exists, this result replaces its contents instead
                    // of appending to them. Load more is only ended here, never marked complete.
                    mAdapter.setNewData(thingsHistoryBaseResult.getData().getData_list());
                    if (page >= thingsHistoryBaseResult.getData().getPage_num()) {
                        mAdapter.loadMoreEnd();
                    }
                }
                // The counter moves only after a successful page, so a failed request asks for the
                // same page next time.
                page++;
            }
        };

        // The map step comes before observeOn, so it runs on the IO thread and next receives items
        // that are already decorated.
        mModel.getThingsHistoryClaimList(page, search_name)
                .map(new Function<BaseResult<ThingsHistory>, BaseResult<ThingsHistory>>() {
                    @Override
                    public BaseResult<ThingsHistory> apply(BaseResult<ThingsHistory> thingsHistoryBaseResult) throws Exception {
                        Map<String, ThingsHistory.ItemListBean> item_dict
                                = thingsHistoryBaseResult.getData().getItem_dict();
                        for (ThingsHistory.DataListBean dataListBean : thingsHistoryBaseResult.getData().getData_list()) {
                            // Every claim item is tagged 915, the same value searchName switches
                            // on for this list.
                            dataListBean.setType(915);
                            // item_dict is keyed by the item id as text, so the numeric id is
                            // turned into a string for the lookup. An id missing from the dict
                            // leaves the item's name as received.
                            ThingsHistory.ItemListBean itemListBean = item_dict.get(dataListBean.getItem_id() + "");
                            // Without a search term the applicant name is wrapped as a plain span.
                            // Otherwise CommonUtils.findSearch builds the span from the colour,
                            // the name and the term.
                            if (TextUtils.isEmpty(search_name)) {
                                dataListBean.setSearchName(new SpannableString(dataListBean.getApplicant_name()));
                            } else {
                                dataListBean.setSearchName(CommonUtils.findSearch(searchColor, dataListBean.getApplicant_name(), search_name));
                            }
                            if (itemListBean != null) {
                                dataListBean.setName(itemListBean.getName());
                            }
                        }
                        return thingsHistoryBaseResult;
                    }
                })
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        // Only a non-silent load shows the indicator, so the third argument is
                        // always true when this line runs.
                        if (!load) {
                            mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load, !load));
                        }
                    }
                })
                .compose(RxUtils.<BaseResult<ThingsHistory>>bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dispose);
    }

    /**
     * Appends the next claim page for load more. It needs a first-page fetch to have created the
     * adapter already, because mAdapter is used here without a null check.
     */
    public void loadThingsHistoryClaimList() {
        dispose = new BaseSubscriber<BaseResult<ThingsHistory>>(mApplication, mBaseView) {
            @Override
            public void next(BaseResult<ThingsHistory> thingsHistoryBaseResult) {
                mAdapter.addData(thingsHistoryBaseResult.getData().getData_list());
                // Example: with page 2 requested and page_num 3, loadMoreComplete runs and page
                // becomes 3. Page 3 then satisfies 3 >= 3 and ends load more.
                if (page >= thingsHistoryBaseResult.getData().getPage_num()) {
                    mAdapter.loadMoreEnd();
                } else {
                    mAdapter.loadMoreComplete();
                }
                page++;
            }
        };

        // Same decoration as the first-page claim fetch, but there is no doOnSubscribe step, so no
        // loading indicator is shown.
        mModel.getThingsHistoryClaimList(page, search_name)
                .map(new Function<BaseResult<ThingsHistory>, BaseResult<ThingsHistory>>() {
                    @Override
                    public BaseResult<ThingsHistory> apply(BaseResult<ThingsHistory> thingsHistoryBaseResult) throws Exception {
                        Map<String, ThingsHistory.ItemListBean> item_dict
                                = thingsHistoryBaseResult.getData().getItem_dict();
                        for (ThingsHistory.DataListBean dataListBean : thingsHistoryBaseResult.getData().getData_list()) {
                            dataListBean.setType(915);
                            ThingsHistory.ItemListBean itemListBean = item_dict.get(dataListBean.getItem_id() + "");
                            if (TextUtils.isEmpty(search_name)) {
                                dataListBean.setSearchName(new SpannableString(dataListBean.getApplicant_name()));
                            } else {
                                dataListBean.setSearchName(CommonUtils.findSearch(searchColor, dataListBean.getApplicant_name(), search_name));
                            }
                            if (itemListBean != null) {
                                dataListBean.setName(itemListBean.getName());
                            }
                        }
                        return thingsHistoryBaseResult;
                    }
                })
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.<BaseResult<ThingsHistory>>bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dispose);
    }

    /**
     * Fetches the apply list by page only, with no search term. Its subscriber is not kept in
     * dispose.
     */
    public void getThingsHistoryApplyList(boolean load) {
        mModel.getThingsHistoryApplyList(page)
                .map(new Function<BaseResult<ThingsHistory>, BaseResult<ThingsHistory>>() {
                    @Override
                    public BaseResult<ThingsHistory> apply(BaseResult<ThingsHistory> thingsHistoryBaseResult) throws Exception {
                        for (ThingsHistory.DataListBean dataListBean : thingsHistoryBaseResult.getData().getData_list()) {
                            // Items here get type 916, with no search span and no item lookup.
                            dataListBean.setType(916);
                        }
                        return thingsHistoryBaseResult;
                    }
                })
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        if (!load) {
                            mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load, !load));
                        }
                    }
                })
                .compose(RxUtils.<BaseResult<ThingsHistory>>bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<ThingsHistory>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<ThingsHistory> thingsHistoryBaseResult) {
                        // Unlike the claim and handle first-page fetches, this appends to an
                        // existing adapter. That lets the same method serve as the load-more call
                        // for this list.
                        if (mAdapter == null) {
                            mAdapter = new ThingsHistoryAdapter(thingsHistoryBaseResult.getData().getData_list());
                            // Example: page 1 with page_num 2 passes false, so load more stays
                            // available, and page then becomes 2.
                            mBaseView.setAdapter(mAdapter, page >= thingsHistoryBaseResult.getData().getPage_num());
                        } else {
                            mAdapter.addData(thingsHistoryBaseResult.getData().getData_list());
                            if (page >= thingsHistoryBaseResult.getData().getPage_num()) {
                                mAdapter.loadMoreEnd();
                            } else {
                                mAdapter.loadMoreComplete();
                            }
                        }
                        page++;
                    }
                });
    }

    /**
     * Handle-list counterpart of getThingsHistoryClaimList. It has the same replace-on-existing
     * behaviour and stores its subscriber the same way, but tags items 914 and does no item_dict
     * lookup.
     */
    public void getThingsHistoryHandleList(boolean load) {
        dispose = new BaseSubscriber<BaseResult<ThingsHistory>>(mApplication, mBaseView) {
            @Override
            public void next(BaseResult<ThingsHistory> thingsHistoryBaseResult) {
                if (mAdapter == null) {
                    mAdapter = new ThingsHistoryAdapter(thingsHistoryBaseResult.getData().getData_list());
                    mBaseView.setAdapter(mAdapter, page >= thingsHistoryBaseResult.getData().getPage_num());
                } else {
                    mAdapter.setNewData(thingsHistoryBaseResult.getData().getData_list());
                    if (page >= thingsHistoryBaseResult.getData().getPage_num()) {
                        mAdapter.loadMoreEnd();
                    }
                }
                page++;
            }
        };

        mModel.getThingsHistoryHandleList(page, search_name)
                .map(new Function<BaseResult<ThingsHistory>, BaseResult<ThingsHistory>>() {
                    @Override
                    public BaseResult<ThingsHistory> apply(BaseResult<ThingsHistory> thingsHistoryBaseResult) throws Exception {
                        for (ThingsHistory.DataListBean dataListBean : thingsHistoryBaseResult.getData().getData_list()) {
                            dataListBean.setType(914);
                            if (TextUtils.isEmpty(search_name)) {
                                dataListBean.setSearchName(new SpannableString(dataListBean.getApplicant_name()));
                            } else {
                                dataListBean.setSearchName(CommonUtils.findSearch(searchColor, dataListBean.getApplicant_name(), search_name));
                            }
                        }
                        return thingsHistoryBaseResult;
                    }
                })
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        if (!load) {
                            mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load, !load));
                        }
                    }
                })
                .compose(RxUtils.<BaseResult<ThingsHistory>>bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dispose);
    }

    /**
     * Appends the next handle page as loadThingsHistoryClaimList does for claims. Unlike that
     * method, it shows the loading indicator when load is false.
     */
    public void loadThingsHistoryHandleList(boolean load) {
        dispose = new BaseSubscriber<BaseResult<ThingsHistory>>(mApplication, mBaseView) {
            @Override
            public void next(BaseResult<ThingsHistory> thingsHistoryBaseResult) {
                mAdapter.addData(thingsHistoryBaseResult.getData().getData_list());
                if (page >= thingsHistoryBaseResult.getData().getPage_num()) {
                    mAdapter.loadMoreEnd();
                } else {
                    mAdapter.loadMoreComplete();
                }
                page++;
            }
        };

        mModel.getThingsHistoryHandleList(page, search_name)
                .map(new Function<BaseResult<ThingsHistory>, BaseResult<ThingsHistory>>() {
                    @Override
                    public BaseResult<ThingsHistory> apply(BaseResult<ThingsHistory> thingsHistoryBaseResult) throws Exception {
                        for (ThingsHistory.DataListBean dataListBean : thingsHistoryBaseResult.getData().getData_list()) {
                            dataListBean.setType(914);
                            if (TextUtils.isEmpty(search_name)) {
                                dataListBean.setSearchName(new SpannableString(dataListBean.getApplicant_name()));
                            } else {
                                dataListBean.setSearchName(CommonUtils.findSearch(searchColor, dataListBean.getApplicant_name(), search_name));
                            }
                        }
                        return thingsHistoryBaseResult;
                    }
                })
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        if (!load) {
                            mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load, !load));
                        }
                    }
                })
                .compose(RxUtils.<BaseResult<ThingsHistory>>bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dispose);
    }

    /**
     * Fetches the apply-handle list by page only. Items are tagged 917 and are appended when the
     * adapter exists, as in getThingsHistoryApplyList.
     */
    public void getThingsHistoryApplyHandleList(boolean load) {
        mModel.getThingsHistoryApplyHandleList(page)
                .map(new Function<BaseResult<ThingsHistory>, BaseResult<ThingsHistory>>() {
                    @Override
                    public BaseResult<ThingsHistory> apply(BaseResult<ThingsHistory> thingsHistoryBaseResult) throws Exception {
                        for (ThingsHistory.DataListBean dataListBean : thingsHistoryBaseResult.getData().getData_list()) {
                            dataListBean.setType(917);
                        }
                        return thingsHistoryBaseResult;
                    }
                })
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        if (!load) {
                            mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load, !load));
                        }
                    }
                })
                .compose(RxUtils.<BaseResult<ThingsHistory>>bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<ThingsHistory>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<ThingsHistory> thingsHistoryBaseResult) {
                        if (mAdapter == null) {
                            mAdapter = new ThingsHistoryAdapter(thingsHistoryBaseResult.getData().getData_list());
                            mBaseView.setAdapter(mAdapter, page >= thingsHistoryBaseResult.getData().getPage_num());
                        } else {
                            mAdapter.addData(thingsHistoryBaseResult.getData().getData_list());
                            if (page >= thingsHistoryBaseResult.getData().getPage_num()) {
                                mAdapter.loadMoreEnd();
                            } else {
                                mAdapter.loadMoreComplete();
                            }
                        }
                        page++;
                    }
                });
    }

    /**
     * Fetches the entry list with the extra parameters held in map. Each item gets type 913 and,
     * when its id is found in item_dict, a name, a unit and a result label built from the item's
     * details.
     */
    public void getThingsHistoryEntryList(boolean load) {
        mModel.getThingsHistoryEntryList(page, map)
                .map(new Function<BaseResult<ThingsHistory>, BaseResult<ThingsHistory>>() {
                    @Override
                    public BaseResult<ThingsHistory> apply(BaseResult<ThingsHistory> thingsHistoryBaseResult) throws Exception {
                        Map<String, ThingsHistory.ItemListBean> item_dict
                                = thingsHistoryBaseResult.getData().getItem_dict();
                        for (ThingsHistory.DataListBean dataListBean : thingsHistoryBaseResult.getData().getData_list()) {
                            dataListBean.setType(913);
                            ThingsHistory.ItemListBean itemListBean = item_dict.get(dataListBean.getItem_id() + "");
                            if (itemListBean != null) {
                                dataListBean.setName(itemListBean.getName());
                                dataListBean.setApply_unit(itemListBean.getUnit());
                                List<String> result_list = new ArrayList<>();
                                // An empty or null brand, spec or model is dropped, so the label
                                // has no blank slots or stray commas.
                                if (!TextUtils.isEmpty(itemListBean.getBrand())) {
                                    result_list.add(itemListBean.getBrand());
                                }
                                if (!TextUtils.isEmpty(itemListBean.getSpec())) {
                                    result_list.add(itemListBean.getSpec());
                                }
                                if (!TextUtils.isEmpty(itemListBean.getModel())) {
                                    result_list.add(itemListBean.getModel());
                                }
                                // name(brand,spec,model), skipping empty parts
                                StringBuffer stringBuffer = new StringBuffer();
                                stringBuffer.append(dataListBean.getName());
                                if (!result_list.isEmpty()) {
                                    stringBuffer.append("(");
                                    for (int i = 0; i < result_list.size(); i++) {
                                        stringBuffer.append(result_list.get(i));
                                        // Example: name Desk with an empty brand, spec A4 and
                                        // model X gives Desk(A4,X). With all three empty, the
                                        // label stays Desk.
                                        if (i != result_list.size() - 1) {
                                            stringBuffer.append(",");
                                        }
                                    }
                                    stringBuffer.append(")");
                                }
                                dataListBean.setResult(stringBuffer.toString());
                            } else {
                                // Items whose id is not in item_dict get an empty result label and
                                // keep the name and unit they arrived with.
                                dataListBean.setResult("");
                            }
                        }
                        return thingsHistoryBaseResult;
                    }
                })
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        if (!load) {
                            mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load, !load));
                        }
                    }
                })
                .compose(RxUtils.<BaseResult<ThingsHistory>>bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<ThingsHistory>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<ThingsHistory> thingsHistoryBaseResult) {
                        if (mAdapter == null) {
                            mAdapter = new ThingsHistoryAdapter(thingsHistoryBaseResult.getData().getData_list());
                            mBaseView.setAdapter(mAdapter, page >= thingsHistoryBaseResult.getData().getPage_num());
                        } else {
                            mAdapter.addData(thingsHistoryBaseResult.getData().getData_list());
                            if (page >= thingsHistoryBaseResult.getData().getPage_num()) {
                                mAdapter.loadMoreEnd();
                            } else {
                                mAdapter.loadMoreComplete();
                            }
                        }
                        page++;
                    }
                });
    }

    /**
     * Zero is treated as no item filter and leaves map unchanged. An earlier item_id entry stays
     * in place, because nothing in this class removes it.
     */
    public void addMap(int item_id) {
        if (item_id != 0) {
            map.put("item_id", item_id + "");
        }
    }


    /**
     * Restarts paging from 1 and empties the existing adapter in place. The instance is kept, so
     * the next first-page fetch takes its existing-adapter branch.
     */
    public void setReset() {
        page = 1;
        if (mAdapter != null) {
            mAdapter.getData().clear();
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Starts a new search on the handle list (914) or the claim list (915). Null becomes empty,
     * paging restarts, any stored pending request is disposed first, and the fetch runs without
     * the loading indicator. Any other type only updates the term and the page.
     */
    public void searchName(int type, String search_name) {
        this.search_name = TextUtils.isEmpty(search_name) ? "" : search_name;
        page = 1;
        if (null != dispose) {
            dispose.dispose();
        }
        switch (type) {
            case 914:
                getThingsHistoryHandleList(true);
                break;
            case 915:
                getThingsHistoryClaimList(true);
                break;
            default:
                break;
        }
    }

    /**
     * Stores the term as given, with no null-to-empty step and no fetch. The next claim or handle
     * request sends it.
     */
    public void setSearchName(String search_name) {
        this.search_name = search_name;
    }
}
