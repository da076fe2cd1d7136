/*
 * Fetches the receivers of a class notice, shows them in a ClassNoticeReceiveAdapter and filters
 * them by name locally. classNoticeReceive flattens every row of the response into the shared list
 * all, then either builds the adapter over all or resets the adapter's data to it. filter reads
 * only all, so it needs a completed classNoticeReceive call first; it replaces the adapter's data
 * with the matches and leaves all intact.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ClassNoticeReceiveContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.ClassNoticeReceive;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.ClassNoticeReceiveAdapter;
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
public class ClassNoticeReceivePresenter extends BasePresenter<ClassNoticeReceiveContract.Model, ClassNoticeReceiveContract.View> {

    @Inject
    public ClassNoticeReceivePresenter(ClassNoticeReceiveContract.Model mModel, ClassNoticeReceiveContract.View mBaseView, Application mApplication) {
        super(mModel, mBaseView);
        this.mApplication = mApplication;
    }

    private Application mApplication;
    private ClassNoticeReceiveAdapter mAdapter;
    /**
     * Receiver statuses gathered from the rows of every response; created on first use and never
     * cleared, so each call to classNoticeReceive appends to what earlier calls collected.
     */
    private List<ClassNoticeReceive.RowsBean.ParentSmsStatusBean> all;

    public void classNoticeReceive(int mId) {
        mModel.classNoticeReceive(mId).subscribeOn(Schedulers.io()).doOnSubscribe(new Consumer<Subscription>() {
            @Override
            public void accept(Subscription subscription) throws Exception {
                mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.handling));
            }
        }).compose(RxUtils.bindToLifecycle(mBaseView)).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<BaseResult<ClassNoticeReceive>>(mApplication, mBaseView) {
            @Override
            public void next(BaseResult<ClassNoticeReceive> classNoticeReceiveBaseResult) {
                if (all == null) {
                    all = new ArrayList<>();
                }
                // Each row maps to its parent_sms_status list and every list is appended in row
                // order; rows holding 3 and 2 statuses add 5 entries. With no scheduler this
                // Flowable runs synchronously, so all is complete before the adapter code below
                // runs, and dispose() then has nothing left to cancel.
                Flowable.fromIterable(classNoticeReceiveBaseResult.getData().getRows()).map(new Function<ClassNoticeReceive.RowsBean, List<ClassNoticeReceive.RowsBean.ParentSmsStatusBean>>() {
                    @Override
                    public List<ClassNoticeReceive.RowsBean.ParentSmsStatusBean> apply(ClassNoticeReceive.RowsBean rowsBean) throws Exception {
                        return rowsBean.getParent_sms_status();
                    }
                }).subscribe(new Consumer<List<ClassNoticeReceive.RowsBean.ParentSmsStatusBean>>() {
                    @Override
                    public void accept(List<ClassNoticeReceive.RowsBean.ParentSmsStatusBean> parentSmsStatusBeans) throws Exception {
                        all.addAll(parentSmsStatusBeans);
                    }
                }).dispose();
                // The first response creates the adapter over all; later responses hand all back
                // to the adapter, since a filter may have replaced its data.
                if (mAdapter == null) {
                    mAdapter = new ClassNoticeReceiveAdapter(R.layout.item_class_notice_receice_layout, all);
                    mBaseView.setAdapter(mAdapter);
                } else {
                    mAdapter.setNewData(all);
                }
            }
        });
    }

    public void filter(final String name) {
        // Keeps entries whose receiver name contains name as a case-sensitive substring; searching
        // "Li" matches "Li Na" but not "li na".
        Flowable.fromIterable(all).filter(new Predicate<ClassNoticeReceive.RowsBean.ParentSmsStatusBean>() {
            @Override
            public boolean test(ClassNoticeReceive.RowsBean.ParentSmsStatusBean parent) throws Exception {
                return parent.getReceiver_name().contains(name);
            }
        }).toList().subscribe(new Consumer<List<ClassNoticeReceive.RowsBean.ParentSmsStatusBean>>() {
            @Override
            public void accept(List<ClassNoticeReceive.RowsBean.ParentSmsStatusBean> parents) throws Exception {
                mAdapter.setNewData(parents);
            }
        }).dispose();
    }
}
