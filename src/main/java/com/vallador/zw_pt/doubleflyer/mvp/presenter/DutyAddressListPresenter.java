/*
 * Shows a paged list of duty places and keeps it in step with edits, deletions and QR display.
 * getDutyPlaceList reloads page 1, creating the adapter on first use and replacing its data
 * afterwards, while loadMore appends the page held in index. Both advance index after each
 * successful page and end load-more once index reaches the response's page_num. deleteLive,
 * updateDutyPlace and showQrDialog work on the adapter and dialog held here, with results handled
 * on the main thread.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import androidx.fragment.app.FragmentManager;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.DutyAddressList;
import com.vallador.zw_pt.doubleflyer.entry.UpdateDutyInfo;
import com.vallador.zw_pt.doubleflyer.entry.bus.UpdateListBus;
import com.vallador.zw_pt.doubleflyer.mvp.contract.DutyAddressListContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.DutyAddressAdapter;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.vallador.zw_pt.doubleflyer.widget.dialog.DutyQrDialog;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.RxUtils;
import com.zw.baselibrary.util.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

@ActivityScope
public class DutyAddressListPresenter extends BasePresenter<DutyAddressListContract.Model, DutyAddressListContract.View> {
    /**
     * The next page loadMore requests; each refresh result resets it to 1, and every successful
     * page increments it.
     */
    private int index = 1;
    /**
     * Page size sent with every list request.
     */
    public int size = 12;
    private Application mApplication;
    private DutyAddressAdapter mAdapter;
    private DutyQrDialog qrDialog;

    @Inject
    public DutyAddressListPresenter(DutyAddressListContract.Model model, DutyAddressListContract.View rootView, Application application) {
        super(model, rootView);
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mApplication = null;
    }

    public void getDutyPlaceList() {
        // A refresh always requests page 1; the load-more position is reset once it arrives.
        mModel.getDutyPlaceList(1, size)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.loading)))
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<DutyAddressList>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<DutyAddressList> result) {
                        // Worked example with page_num 3: the refresh sets index to 1, and since 1
                        // < 3 loading stays open and index becomes 2. loadMore then fetches page
                        // 2, leaving index at 3, and then page 3, where 3 >= 3 ends loading and
                        // index becomes 4.
                        index = 1;
                        if (mAdapter == null) {
                            mAdapter = new DutyAddressAdapter(R.layout.item_duty_address_list, result.getData().getData_list());
                            // On the first load the view receives the adapter together with a flag
                            // that says whether page 1 is already the last page.
                            mBaseView.setAdapter(mAdapter, (index >= result.getData().getPage_num()));
                        } else {
                            mAdapter.setNewData(result.getData().getData_list());
                            if (index >= result.getData().getPage_num()) {
                                mAdapter.loadMoreEnd();
                            } else {
                                mAdapter.loadMoreComplete();
                            }
                        }
                        index++;
                    }
                });
    }

    /**
     * Dereferences mAdapter, so a refresh through getDutyPlaceList must have succeeded first;
     * unlike a refresh, it shows no loading message.
     */
    public void loadMore() {
        mModel.getDutyPlaceList(index, size)
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<DutyAddressList>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<DutyAddressList> result) {
                        mAdapter.addData(result.getData().getData_list());
                        if (index >= result.getData().getPage_num()) {
                            mAdapter.loadMoreEnd();
                        } else {
                            mAdapter.loadMoreComplete();
                        }
                        index++;
                    }

                    // On failure index is not advanced, so the next loadMore asks for the same
                    // page again.
                    @Override
                    public void onError(Throwable e) {
                        mAdapter.loadMoreFail();
                    }
                });
    }

    /**
     * The success toast appears for every successful response. The row is removed and
     * UpdateListBus posted only when an adapter exists and pos still falls inside its data.
     */
    public void deleteLive(int id, int pos) {
        mModel.deleteDutyAddress(id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.deleting)))
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult result) {
                        ToastUtil.showToast(mApplication, "删除成功");
                        if (mAdapter != null && mAdapter.getData().size() > pos) {
                            mAdapter.remove(pos);
                            EventBus.getDefault().post(new UpdateListBus());
                        }
                    }
                });
    }

    /**
     * The dialog is created on the first call and reused afterwards; title and QR address are set
     * again on each call before it is shown under the tag "qrDialog".
     */
    public void showQrDialog(String title, String qrUrl, FragmentManager fm) {
        if (qrDialog == null) {
            qrDialog = new DutyQrDialog();
            qrDialog.setListener(view -> {

            });
        }
        qrDialog.setTitle(title);
        qrDialog.setQrUrl(qrUrl);
        qrDialog.show(fm, "qrDialog");
    }

    /**
     * Does nothing until the list has loaded. Otherwise it finds the first row whose id equals the
     * place id, copies the name and patrol configuration into it, and refreshes only that row;
     * with no match nothing changes.
     */
    public void updateDutyPlace(UpdateDutyInfo info) {
        if (mAdapter != null) {
            List<DutyAddressList.DataListBean> list = mAdapter.getData();
            for (int i = 0; i < list.size(); i++) {
                DutyAddressList.DataListBean bean = list.get(i);
                if (bean.getId() == info.getPlace_id()) {
                    bean.setName(info.getName());
                    bean.setPatrol_teacher_list(info.getPatrol_config());
                    mAdapter.notifyItemChanged(i);
                    break;
                }
            }
        }
    }
}
