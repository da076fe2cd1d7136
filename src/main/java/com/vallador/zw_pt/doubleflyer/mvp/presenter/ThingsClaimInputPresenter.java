/*
 * Drives the claim input screen as a cart of claim beans keyed by organisation id. initView must
 * run first: it creates the cart and an adapter list that starts with only a ThingClaimBottom
 * entry, and hands the adapter to the view. updateShopCar merges or inserts beans, showOther and
 * showClassOrDepart record the chosen applying unit in the bottom entry and in thingsClassType,
 * and thingsBatchClaim reads the adapter's items and that unit to send one JSON claim. On success
 * UpdateListBus is posted and the view finishes; on an API error the item list parsed from the
 * error data is passed to the adapter's updateStock.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;
import android.os.Parcelable;
import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.Approver;
import com.vallador.zw_pt.doubleflyer.entry.RepairApplyObj;
import com.vallador.zw_pt.doubleflyer.entry.ThingClaimBottom;
import com.vallador.zw_pt.doubleflyer.entry.ThingClaimErrorBean;
import com.vallador.zw_pt.doubleflyer.entry.ThingsBatchClaimBean;
import com.vallador.zw_pt.doubleflyer.entry.ThingsClaimBean;
import com.vallador.zw_pt.doubleflyer.entry.ThingsClassType;
import com.vallador.zw_pt.doubleflyer.entry.ThingsEntryList;
import com.vallador.zw_pt.doubleflyer.entry.bus.UpdateListBus;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ThingsClaimInputContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.ThingClaimShopCarAdapter;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.ApiException;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.RxUtils;
import com.zw.baselibrary.util.ToastUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

@ActivityScope
public class ThingsClaimInputPresenter extends BasePresenter<ThingsClaimInputContract.Model, ThingsClaimInputContract.View> {
    /**
     * Created once by initView; updateShopCar, thingsBatchClaim, showOther and showClassOrDepart
     * all dereference it, so they need initView to have run.
     */
    private ThingClaimShopCarAdapter adapter;
    /**
     * Backing list handed to the adapter; beans are inserted ahead of the ThingClaimBottom entry,
     * so adapter positions match claimBeans indexes.
     */
    private List<MultiItemEntity> listData;
    /**
     * Holds at most one bean per org id as far as updateShopCar is concerned, since it replaces
     * entries of an existing org instead of adding a second bean.
     */
    private ArrayList<ThingsClaimBean> claimBeans;
    /**
     * Approvers whose ids submit joins into auditor_ids; getDefaultData returns this same list.
     */
    private List<Approver> mApprovers = new ArrayList<>();
    /**
     * Default copy recipients whose ids submit joins into cc_ids.
     */
    private List<RepairApplyObj.DefaultCcListBean> mDefaultCopy = new ArrayList<>();
    private Application mApplication;
    /**
     * Applying unit chosen through showOther or showClassOrDepart; while it is null,
     * thingsBatchClaim sends empty unit fields and submit refuses to send.
     */
    private ThingsClassType thingsClassType;
    /**
     * Comma-joined id strings built by submit just before they go into the request.
     */
    private String roleIds;
    private String copyIds;
    @Inject
    Gson mGson;

    @Inject
    public ThingsClaimInputPresenter(ThingsClaimInputContract.Model mModel, ThingsClaimInputContract.View mBaseView, Application application) {
        super(mModel, mBaseView);
        this.mApplication = application;
    }


    /**
     * Repeat calls change nothing once the adapter exists, so the cart and the adapter are built
     * only once.
     */
    public void initView() {
        if (claimBeans == null) {
            claimBeans = new ArrayList<>();
        }
        if (adapter == null) {
            listData = new ArrayList<>();
            listData.add(new ThingClaimBottom());
            listData.addAll(claimBeans);
            adapter = new ThingClaimShopCarAdapter(listData, this);
            mBaseView.setAdapter(adapter);
        }
    }

    /**
     * Returns the approver list itself cast to a Parcelable list, not a copy.
     */
    public ArrayList<? extends Parcelable> getDefaultData() {
        return (ArrayList<? extends Parcelable>) mApprovers;
    }

    /**
     * Merges by org id: a bean whose org is already in the cart gets the new entries, and its row
     * is refreshed at the same index; otherwise the bean is appended and inserted just before the
     * bottom entry. Example: with claimBeans [A] and adapter [A, Bottom], a new org B goes to
     * index 1, giving [A, B, Bottom].
     */
    public void updateShopCar(ThingsClaimBean claimBean) {
        if (isContain(claimBeans, claimBean)) {
            for (int i = 0; i < claimBeans.size(); i++) {
                ThingsClaimBean bean = claimBeans.get(i);
                // The loop does not stop at the first match, so every bean with that org id is
                // updated.
                if (bean.getOrg().getId() == claimBean.getOrg().getId()) {
                    bean.setEntrys(claimBean.getEntrys());
                    adapter.setData(i, bean);
                }
            }
        } else {
            claimBeans.add(claimBean);
            adapter.addData(claimBeans.size() - 1, claimBean);
        }
    }

    /**
     * Linear scan by org id; an empty cart gives false.
     */
    private boolean isContain(List<ThingsClaimBean> claimBeans, ThingsClaimBean claimBean) {
        for (ThingsClaimBean bean :
                claimBeans) {
            if (bean.getOrg().getId() == claimBean.getOrg().getId()) {
                return true;
            }
        }
        return false;

    }


    /**
     * Returns the live cart list, not a copy.
     */
    public ArrayList<ThingsClaimBean> getClaimBeans() {
        return claimBeans;
    }

    /**
     * 提交申领
     *
     * @param remark       申请原因
     */
    @Deprecated
    public void submit(ThingsEntryList.DataListBean dataListBean, String unit, String number, String remark) {
        // Checks run in order: item first, then unit type, then quantity, so only the first
        // failure is toasted; a whitespace-only number counts as empty.
        if (dataListBean == null) {
            ToastUtil.showToast(mApplication, "请选择物品");
            return;
        }
        if (thingsClassType == null) {
            ToastUtil.showToast(mApplication, "请选择申请单位类型");
            return;
        }
        if (TextUtils.isEmpty(number.trim())) {
            ToastUtil.showToast(mApplication, "请输入申请物品数量");
            return;
        }

        HashMap<String, String> params = new HashMap<>();
        // Runs synchronously because no scheduler is applied, so roleIds is set before the params
        // below read it. Example: approver ids 3 and 7 give "3,7", and an empty list gives an
        // empty string.
        Flowable.fromIterable(mApprovers).map(approver -> String.valueOf(approver.getId()))
                .toList()
                .subscribe(new Consumer<List<String>>() {
                    @Override
                    public void accept(List<String> stringList) throws Exception {
                        StringBuffer data = new StringBuffer();
                        for (int i = 0; i < stringList.size(); i++) {
                            if (i == stringList.size() - 1) {
                                data.append(stringList.get(i));
                            } else {
                                data.append(stringList.get(i) + ",");
                            }
                        }
                        roleIds = data.toString();
                    }
                }).dispose();
        // Same joining, for the default copy recipients into copyIds.
        Flowable.fromIterable(mDefaultCopy).map(cc -> String.valueOf(cc.getId()))
                .toList()
                .subscribe(new Consumer<List<String>>() {
                    @Override
                    public void accept(List<String> stringList) throws Exception {
                        StringBuffer data = new StringBuffer();
                        for (int i = 0; i < stringList.size(); i++) {
                            if (i == stringList.size() - 1) {
                                data.append(stringList.get(i));
                            } else {
                                data.append(stringList.get(i) + ",");
                            }
                        }
                        copyIds = data.toString();
                    }
                }).dispose();

        params.put("item_id", dataListBean.getId() + "");
        params.put("number", number);
        // The -33 id takes the custom branch, where the unit text from the caller is sent as the
        // unit id; any other type sends its own id, with department or stu_class chosen by
        // getDepart.
        if (thingsClassType.getId() == -33) {
            //自定义
            params.put("apply_unit_type", "custom");
            params.put("apply_unit_id", unit);
        } else {
            if (thingsClassType.getDepart()) {
                //是否是部门
                params.put("apply_unit_type", "department");
            } else {
                params.put("apply_unit_type", "stu_class");
            }
            params.put("apply_unit_id", thingsClassType.getId() + "");
        }
        params.put("apply_reason", remark + "");
        params.put("auditor_ids", roleIds);
        params.put("cc_ids", copyIds);
        mModel.thingsClaim(params)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load)))
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult baseResult) {
                        EventBus.getDefault().post(new UpdateListBus());
                        mBaseView.finished();
                    }
                });

    }


    public void thingsBatchClaim(String unit, String remark) {
        // Collects each cart entry with a non-zero buy count as an id and count pair, across all
        // organisations.
        List<ThingsBatchClaimBean.ItemListBean> itemListBeans = new ArrayList<>();
        // Runs synchronously on the calling thread, so itemListBeans is filled before the empty
        // check below.
        Flowable.fromIterable(adapter.getData())
                // 只保留物品申领条目
                .filter(multiItemEntity -> multiItemEntity.getItemType() == 12322)
                .toList()
                .subscribe(multiItemEntities -> {
                    for (MultiItemEntity multiItemEntity : multiItemEntities) {
                        // Only entries of type 12322 pass the filter, and this cast assumes each
                        // of them is a ThingsClaimBean.
                        ThingsClaimBean bean = (ThingsClaimBean) multiItemEntity;
                        for (ThingsEntryList.DataListBean dataListBean : bean.getEntrys()) {
                            // Entries left at zero are skipped; for example, org A with counts 2
                            // and 0 plus org B with count 1 gives two items.
                            if (dataListBean.getBuyNum() != 0) {
                                itemListBeans.add(new ThingsBatchClaimBean.ItemListBean(dataListBean.getId(), dataListBean.getBuyNum()));
                            }
                        }
                    }
                }).isDisposed();
        // With no count set anywhere, a toast is shown and no request is sent.
        if (itemListBeans.size() == 0) {
            ToastUtil.showToast(mApplication, "请选择物品");
            return;
        }
        ThingsBatchClaimBean thingsBatchClaimBean = new ThingsBatchClaimBean();
        // With no unit chosen the request still goes out with empty unit type and unit. The custom
        // branch sends the typed unit with no unit id, and only the class or department branch
        // sets apply_unit_id, paired with the unit's name.
        if (thingsClassType == null) {
            thingsBatchClaimBean.setApply_unit_type("");
            thingsBatchClaimBean.setApply_unit("");
        } else if (thingsClassType.getId() == -33) {
            //自定义
            thingsBatchClaimBean.setApply_unit_type("custom");
            thingsBatchClaimBean.setApply_unit(unit);
        } else {
            if (thingsClassType.getDepart()) {
                //是否是部门
                thingsBatchClaimBean.setApply_unit_type("department");
            } else {
                thingsBatchClaimBean.setApply_unit_type("stu_class");
            }
            thingsBatchClaimBean.setApply_unit_id("" + thingsClassType.getId());
            thingsBatchClaimBean.setApply_unit(thingsClassType.getName());
        }
        thingsBatchClaimBean.setApply_reason(remark);
        thingsBatchClaimBean.setItem_list(itemListBeans);
        // The bean is serialised with the injected Gson and wrapped as a request body, so mGson
        // must be injected before this runs.
        mModel.thingsBatchClaim(CommonUtils.requestBody(mGson.toJson(thingsBatchClaimBean)))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load)))
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult>(mApplication, mBaseView) {

                    @Override
                    public void next(BaseResult mBaseResult) {
                        EventBus.getDefault().post(new UpdateListBus());
                        mBaseView.finished();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // ApiException is handled here instead of by BaseSubscriber: loading is
                        // hidden, the message is toasted and, if the error carries data, it is
                        // parsed as ThingClaimErrorBean so the adapter can update stock; the
                        // screen stays open.
                        if (t instanceof ApiException) {
                            mBaseView.hideLoading();
                            ApiException apiException = (ApiException) t;
                            ToastUtil.showToast(mApplication, t.getMessage());
                            if (((ApiException) t).getData() != null) {
                                try {
                                    ThingClaimErrorBean claimErrorBean = mGson.fromJson(apiException.getData(), ThingClaimErrorBean.class);
                                    if (adapter != null) {
                                        adapter.updateStock(claimErrorBean.getItem_list());
                                    }
                                } catch (JsonSyntaxException e) {
                                    // Data that fails to parse is only logged, after the toast has
                                    // already been shown.
                                    e.printStackTrace();
                                }
                            }

                        } else {
                            // Any other error falls back to the default BaseSubscriber handling.
                            super.onError(t);
                        }
                    }
                });
    }

    /**
     * Marks the bottom entry as custom, shows the chosen name, refreshes that row and stores the
     * type for thingsBatchClaim; the type is recorded only if a bottom entry is found.
     */
    public void showOther(ThingsClassType data) {
        for (int i = 0; adapter.getData().size() > i; i++) {
            MultiItemEntity bean = (MultiItemEntity) adapter.getData().get(i);
            if (bean instanceof ThingClaimBottom) {
                ThingClaimBottom thingClaimBottom = (ThingClaimBottom) bean;
                thingClaimBottom.setCustom(true);
                thingClaimBottom.setTitle(data.getName());
                adapter.setData(i, bean);
                thingsClassType = data;
            }
        }
    }

    /**
     * Same as showOther but clears the custom flag, for a class or department choice.
     */
    public void showClassOrDepart(ThingsClassType data) {
        for (int i = 0; adapter.getData().size() > i; i++) {
            MultiItemEntity bean = (MultiItemEntity) adapter.getData().get(i);
            if (bean instanceof ThingClaimBottom) {
                ThingClaimBottom thingClaimBottom = (ThingClaimBottom) bean;
                thingClaimBottom.setTitle(data.getName());
                thingClaimBottom.setCustom(false);
                adapter.setData(i, bean);
                thingsClassType = data;
            }
        }
    }
}
