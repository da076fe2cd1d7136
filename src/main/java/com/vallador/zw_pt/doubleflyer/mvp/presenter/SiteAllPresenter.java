/*
 * Loads every site for a grid, records whether the current teacher appears in any site's admin
 * list, and filters the loaded sites by name. getSiteAll checks admin ids inside map before
 * switching to the main thread, keeps the full list in all and shows it through a new
 * SiteGridAdapter. serach works only on that stored list, so it does nothing until getSiteAll has
 * delivered a non-empty result.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.CacheClient;
import com.vallador.zw_pt.doubleflyer.entry.Site;
import com.vallador.zw_pt.doubleflyer.mvp.contract.SiteAllContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.SiteGridAdapter;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.FragmentScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.RxUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import org.reactivestreams.Subscription;

@FragmentScope
public class SiteAllPresenter extends BasePresenter<SiteAllContract.Model, SiteAllContract.View> {

    /**
     * Written by SiteAllPresenter_MembersInjector after construction, so it is still unset inside
     * the constructor.
     */
    @Inject
    CacheClient mCache;

    private SiteGridAdapter mGridAdapter;

    /**
     * Unfiltered result of the last load; serach filters from it and restores it when the word is
     * empty.
     */
    private List<Site> all;

    /**
     * Starts false and only getSiteAll ever sets it, to true; nothing here resets it.
     */
    private boolean admin;

    private Application mApplication;

    @Inject
    public SiteAllPresenter(SiteAllContract.Model model, SiteAllContract.View rootView, Application applicationl) {
        super(model, rootView);
        this.admin = false;
        this.mApplication = applicationl;
    }

    /**
     * 获取全部场地列表
     */
    public void getSiteAll() {
        mModel.getSiteAll()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load));
                    }
                })
                .map(new Function<BaseResult<List<Site>>, BaseResult<List<Site>>>() {
                    @Override
                    public BaseResult<List<Site>> apply(BaseResult<List<Site>> listBaseResult) throws Exception {
                        // Runs on the io thread because it sits before observeOn. Admin ids are
                        // Integers compared through toString to the String teacher id. With id "7"
                        // and a site list [3, 7], the second entry matches, admin becomes true and
                        // the labelled break leaves both loops. Sites with a null admin list are
                        // skipped.
                        String id = mModel.getTeacherId();
                        // stop at the first site that lists the teacher as admin
                        sites:
                        for (Site site : listBaseResult.getData()) {
                            if (site.getAdmin_id_list() != null) {
                                for (Integer ID : site.getAdmin_id_list()) {
                                    if (id.equals(ID.toString())) {
                                        admin = true;
                                        break sites;
                                    }
                                }
                            }
                        }
                        return listBaseResult;
                    }
                })
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<List<Site>>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<List<Site>> listBaseResult) {
                        all = listBaseResult.getData();
                        mGridAdapter = new SiteGridAdapter(R.layout.item_site_grid,all, false);
                        mBaseView.setAdapter(mGridAdapter, admin);
                    }
                });
    }


    public boolean isAdmin() {
        return admin;
    }

    /**
     * Filters synchronously on the calling thread, since no scheduler is applied. It uses
     * mGridAdapter, which next sets together with all.
     */
    public void serach(final String word) {
        if (all != null && all.size()>0){
            if (TextUtils.isEmpty(word)){
                mGridAdapter.setNewData(all);
                return;
            }
            Flowable.fromIterable(all)
                    .filter(new Predicate<Site>() {
                        @Override
                        public boolean test(Site site) throws Exception {
                            // Case-sensitive substring match on the name: with sites "Gym A" and
                            // "Pool", the word "Gym" keeps only "Gym A".
                            return site.getName().contains(word);
                        }
                    })
                    .toList()
                    .subscribe(new DisposableSingleObserver<List<Site>>() {
                        @Override
                        public void onSuccess(List<Site> sites) {
                            mGridAdapter.setNewData(sites);
                        }

                        // An error is dropped here, so the adapter keeps the data it showed
                        // before.
                        @Override
                        public void onError(Throwable e) {
                        }
                    });
        }
    }
}
