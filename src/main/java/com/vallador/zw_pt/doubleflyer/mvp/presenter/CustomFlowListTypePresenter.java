/*
 * Loads the custom flow procedures of one type and handles deleting one of them.
 * getCustomeFlowType requests a FlowList for the given type and, on the main thread, creates the
 * adapter from the first result and hands it to the view, or replaces the adapter's data on later
 * results. A CustomTypeBus event reloads using the type the view currently reports.
 * showDeleteDialog opens a confirmation dialog whose callback sends the delete request and, on
 * success, removes the row at the given position from the adapter, so it needs a load to have
 * created the adapter first.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import androidx.fragment.app.FragmentManager;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.CustomTypeBus;
import com.vallador.zw_pt.doubleflyer.entry.FlowList;
import com.vallador.zw_pt.doubleflyer.mvp.contract.CustomFlowListTypeContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.CustomFlowListTypeAdapter;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.vallador.zw_pt.doubleflyer.widget.dialog.DeleteSureDialog;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.RxUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@ActivityScope
public class CustomFlowListTypePresenter extends BasePresenter<CustomFlowListTypeContract.Model, CustomFlowListTypeContract.View> {

    private Application mApplication;
    /**
     * Created by the first successful load and reused afterwards, so the view keeps the same
     * adapter across reloads.
     */
    private CustomFlowListTypeAdapter mTypeAdapter;

    @Inject
    public CustomFlowListTypePresenter(CustomFlowListTypeContract.Model model, CustomFlowListTypeContract.View rootView, Application application) {
        super(model, rootView);
        mApplication = application;
    }

    public void getCustomeFlowType(String type) {
        mModel.getCustomeFlowType(type)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load)))
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<FlowList>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<FlowList> flowListBaseResult) {
                        // Only the first result builds the adapter and hands it to the view; later
                        // results change its data in place.
                        if (mTypeAdapter == null) {
                            mTypeAdapter = new CustomFlowListTypeAdapter(R.layout.item_custom_flow_type,
                                    flowListBaseResult.getData().getProcedure_list());

                            mBaseView.setAdapter(mTypeAdapter);
                        } else {
                            // Replaces the whole list; this screen has no paging.
                            mTypeAdapter.setNewData(flowListBaseResult.getData().getProcedure_list());

                        }
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateData(CustomTypeBus typeBus) {
        // The type is read from the view when the event arrives, so a reload always matches what
        // the view currently shows.
        getCustomeFlowType(mBaseView.getType());
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    /**
     * id names the record in the delete request; pos is that record's index in the adapter.
     */
    public void showDeleteDialog(FragmentManager fm, int id, int pos) {
        DeleteSureDialog instance = DeleteSureDialog.getInstance("确认删除该流程");
        // The request is built inside the callback, so nothing is sent until the dialog invokes
        // it.
        instance.setOnItemSelect(() -> {
            mModel.deleteCustomeType(id)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(disposable -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load)))
                    .compose(RxUtils.bindToLifecycle(mBaseView))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSubscriber<BaseResult>(mApplication, mBaseView) {
                        @Override
                        public void next(BaseResult result) {
                            // Removes the row locally at the position captured when the dialog
                            // opened instead of reloading the list.
                            mTypeAdapter.remove(pos);
                        }
                    });
        });
        instance.show(fm, "DeleteSureDialog");
    }
}
