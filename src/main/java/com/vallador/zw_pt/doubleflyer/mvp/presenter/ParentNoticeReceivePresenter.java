/*
 * Loads the parent-notice receipt list page by page and feeds it to a list adapter.
 * parentNoticeReceive asks the model for the next page and flattens every row's parent_sms_status
 * list into the shared all list. It then creates the adapter on the first success or refreshes it
 * afterwards. filter narrows the shown list to receivers whose names contain a given text without
 * touching all, so the next page load shows the full list again. filter reads both all and
 * mAdapter, so it expects at least one page to have loaded first.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.ParentNoticeReceive;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ParentNoticeReceiveContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.ParentNoticeReceiveAdapter;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.RxUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.reactivestreams.Subscription;

@ActivityScope
public class ParentNoticeReceivePresenter extends BasePresenter<ParentNoticeReceiveContract.Model, ParentNoticeReceiveContract.View> {
    private Application mApplication;
    /**
     * Created once, on the first loaded page, and reused after that; the view receives it only at
     * that moment.
     */
    private ParentNoticeReceiveAdapter mAdapter;
    /**
     * Holds every receipt from every page loaded so far, in load order; the code here only appends
     * to it.
     */
    private List<ParentNoticeReceive.RowsBean.ParentSmsStatusBean> all;
    /**
     * index is the last page loaded; a call asks for index + 1, so the first asks for page 1.
     * size is the page size: 20 rows.
     */
    private int index = 0;
    private int size = 20;

    @Inject
    public ParentNoticeReceivePresenter(ParentNoticeReceiveContract.Model mModel, ParentNoticeReceiveContract.View mBaseView, Application mApplication) {
        super(mModel, mBaseView);
        this.mApplication = mApplication;
    }

    public void parentNoticeReceive(int mId) {
        // The request runs on the io scheduler while doOnSubscribe shows the loading message.
        // observeOn moves next onto the main thread, so the adapter and view are only touched
        // there.
        mModel.parentNoticeReceive(mId,index + 1,size).subscribeOn(Schedulers.io()).doOnSubscribe(new Consumer<Subscription>() {
            @Override
            public void accept(Subscription subscription) throws Exception {
                mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.handling));
            }
        }).compose(RxUtils.<BaseResult<ParentNoticeReceive>>bindToLifecycle(mBaseView)).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<BaseResult<ParentNoticeReceive>>(mApplication, mBaseView) {
            @Override
            public void next(BaseResult<ParentNoticeReceive> result) {
                // index moves only when next runs, so a call that never reaches next leaves the
                // following call asking for the same page. After page 1 succeeds, index is 1 and
                // the next call asks for page 2.
                index++;
                if (all == null)
                    all = new ArrayList<>();
                // fromIterable has no scheduler here, so the whole list is added to all
                // synchronously before subscribe returns. The dispose call only releases the
                // finished subscription.
                Flowable.fromIterable(result.getData().getRows()).map(new Function<ParentNoticeReceive.RowsBean, List<ParentNoticeReceive.RowsBean.ParentSmsStatusBean>>() {
                    @Override
                    public List<ParentNoticeReceive.RowsBean.ParentSmsStatusBean> apply(ParentNoticeReceive.RowsBean rowsBean) throws Exception {
                        return rowsBean.getParent_sms_status();
                    }
                }).subscribe(new Consumer<List<ParentNoticeReceive.RowsBean.ParentSmsStatusBean>>() {
                    @Override
                    public void accept(List<ParentNoticeReceive.RowsBean.ParentSmsStatusBean> parentSmsStatusBeans) throws Exception {
                        all.addAll(parentSmsStatusBeans);
                    }
                }).dispose();

                // The first page creates the adapter over all and hands it to the view. Later
                // pages were appended to all in place, so the adapter is pointed back at all.
                if (mAdapter == null) {
                    mAdapter = new ParentNoticeReceiveAdapter(R.layout.item_class_notice_receice_layout, all);
                    mBaseView.setAdapter(mAdapter);
                }else
                    mAdapter.setNewData(all);
            }
        });
    }

    public void filter(final String name) {
        Flowable.fromIterable(all).filter(new Predicate<ParentNoticeReceive.RowsBean.ParentSmsStatusBean>() {
            @Override
            public boolean test(ParentNoticeReceive.RowsBean.ParentSmsStatusBean parent) throws Exception {
                // A plain case-sensitive substring test. An empty name matches every receipt,
                // which puts the full list back in the adapter.
                return parent.getReceiver_name().contains(name);
            }
        }).toList().subscribe(new Consumer<List<ParentNoticeReceive.RowsBean.ParentSmsStatusBean>>() {
            @Override
            public void accept(List<ParentNoticeReceive.RowsBean.ParentSmsStatusBean> parents) throws Exception {
                mAdapter.setNewData(parents);
            }
        }).dispose();
    }
}
