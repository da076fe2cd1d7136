/*
 * Loads the booking requests for one site, either for one date and timetable slot or for one
 * request id, and handles the reject and pass actions on them. Each load waits for the cached
 * teacher map and the server result, then copies teacher details onto every request before a new
 * list adapter is built. The teacher map and the adapter are kept in fields that the reject and
 * pass paths reuse, so a load must succeed before either dialog method is called. Passing reloads
 * the list with the same key the matching load used, while rejecting changes only one row. Both
 * actions then post a SiteBus and a HandleBus.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import androidx.fragment.app.FragmentManager;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.CacheClient;
import com.vallador.zw_pt.doubleflyer.entry.Site;
import com.vallador.zw_pt.doubleflyer.entry.SiteCal;
import com.vallador.zw_pt.doubleflyer.entry.SiteReq;
import com.vallador.zw_pt.doubleflyer.entry.bus.HandleBus;
import com.vallador.zw_pt.doubleflyer.entry.bus.SiteBus;
import com.vallador.zw_pt.doubleflyer.entry.depart.TeacherInfo;
import com.vallador.zw_pt.doubleflyer.interf.RemarkInterface;
import com.vallador.zw_pt.doubleflyer.interf.SiteStatus;
import com.vallador.zw_pt.doubleflyer.mvp.contract.SiteHandleContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.SiteHandleAdapter;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.vallador.zw_pt.doubleflyer.widget.dialog.SiteRejectDialog;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.RxUtils;
import com.zw.baselibrary.util.ToastUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.reactivestreams.Subscription;

@ActivityScope
public class SiteHandlePresenter extends BasePresenter<SiteHandleContract.Model, SiteHandleContract.View> {

    /**
     * Set by field injection after the constructor returns (see SiteHandlePresenter_Factory.get),
     * so the constructor cannot use it.
     */
    @Inject
    CacheClient mCache;

    private Application mApplication;
    /**
     * Replaced on every successful load; the reject and pass paths act on whichever adapter was
     * built last.
     */
    private SiteHandleAdapter mHandleAdapter;
    /**
     * Teacher lookup by id, stored by either load and read again by both passApply overloads to
     * name the teachers in the reloaded list.
     */
    private Map<Integer, TeacherInfo> mMap;

    @Inject
    public SiteHandlePresenter(SiteHandleContract.Model model, SiteHandleContract.View view, Application application) {
        super(model, view);
        this.mApplication = application;
    }

    /**
     * Loads by site slot. When filter is true, only requests with status 1 reach the adapter.
     */
    public void getSiteHandle(int req_id, String date, int timetable_id, boolean filter) {
        // zip emits only when both sources have produced a value, pairing their first values, so
        // the list never appears without teacher data.
        Flowable.zip(mCache.getTeacherCache(),
                mModel.getSiteHistory(req_id, date, timetable_id),
                new BiFunction<Map<Integer, TeacherInfo>, BaseResult<List<SiteCal.SiteBookedBean>>, BaseResult<List<SiteCal.SiteBookedBean>>>() {
                    @Override
                    public BaseResult<List<SiteCal.SiteBookedBean>> apply(Map<Integer, TeacherInfo> teacherInfoMap, BaseResult<List<SiteCal.SiteBookedBean>> result) throws Exception {
                        mMap = teacherInfoMap;
                        for (SiteCal.SiteBookedBean bean : result.getData()) {
                            TeacherInfo info = mMap.get(bean.getTeacher_id());
                            bean.setTeacher_name(info.getName());
                            bean.setThumb(info.getIcon());
                        }
                        // Example: statuses [0, 1, 2, 1] leave two beans. The filtered list
                        // replaces the result's data, so the adapter never sees the other beans.
                        if (filter) {
                            List<SiteCal.SiteBookedBean> list = new ArrayList<>();
                            for (SiteCal.SiteBookedBean bean : result.getData()) {
                                if (bean.getStatus() == 1) {
                                    list.add(bean);
                                }
                            }
                            result.setData(list);
                        }
                        return result;
                    }
                })
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load));
                    }
                })
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<List<SiteCal.SiteBookedBean>>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<List<SiteCal.SiteBookedBean>> result) {
                        mHandleAdapter = new SiteHandleAdapter(R.layout.item_site_handle, result.getData());
                        mBaseView.setAdapter(mHandleAdapter);
                    }
                });
    }

    /**
     * Loads by request id. The SiteReq result carries the request list together with the site
     * details shown in the header.
     */
    public void getSiteHandle(int req_id) {
        Flowable.zip(mCache.getTeacherCache(),
                mModel.getSiteHistory(req_id),
                new BiFunction<Map<Integer, TeacherInfo>, BaseResult<SiteReq>, BaseResult<SiteReq>>() {
                    @Override
                    public BaseResult<SiteReq> apply(Map<Integer, TeacherInfo> teacherInfoMap, BaseResult<SiteReq> result) throws Exception {
                        mMap = teacherInfoMap;
                        for (SiteCal.SiteBookedBean bean : result.getData().getReqs()) {
                            // A teacher id missing from the map gets an empty name instead of
                            // failing. Only the name is copied here, not the icon.
                            bean.setTeacher_name(mMap.get(bean.getTeacher_id()) != null ? mMap.get(bean.getTeacher_id()).getName() : "");
                        }
                        return result;
                    }
                })
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load));
                    }
                })
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<SiteReq>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<SiteReq> result) {
                        SiteReq siteReq = result.getData();
                        mHandleAdapter = new SiteHandleAdapter(R.layout.item_site_handle, siteReq.getReqs());
                        mBaseView.setAdapter(mHandleAdapter);
                        // The last argument joins the converted booking day and the timetable name
                        // with no separator between them.
                        mBaseView.showInfo(siteReq.getSite_thumb(),
                                siteReq.getSite_name(),
                                siteReq.getAddress(),
                                CommonUtils.conversionSiteTime(siteReq.getBook_day())
                                        + siteReq.getTimetable_name());
                    }
                });
    }

    /**
     * id identifies the request sent to the server. position is the adapter row that is updated
     * once the server accepts the rejection.
     */
    public void showRejectDialog(FragmentManager fragmentManager, final int id, final int position, String name) {
        SiteRejectDialog dialog = SiteRejectDialog.getInstance("是否拒绝" + name + "老师的场馆预约?");
        dialog.setRemarkInterface(new RemarkInterface() {
            @Override
            public void callback(String remark) {
                // The remark entered in the dialog becomes the rejection reason.
                rejectApply(id, remark, position);
            }
        });
        dialog.show(fragmentManager, "SiteRejectDialog");
    }

    private void rejectApply(final int id, String remark, final int position) {
        mModel.rejectSiteApply(id, remark)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.handling));
                    }
                })
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult result) {
                        ToastUtil.showToast(mApplication, result.getMsg());
                        // Only this row is refreshed, with no reload, so position must still index
                        // the same request when the response arrives.
                        mHandleAdapter.updateItem(position);
                        // SiteManagePresenter reacts to the HandleBus by reloading its site grid.
                        EventBus.getDefault().post(new SiteBus(id, SiteStatus.REJECT));
                        EventBus.getDefault().post(new HandleBus());
                    }
                });
    }

    /**
     * Counts the status-0 requests in the current adapter and stops at the second one. Example:
     * statuses [0, 1, 0, 0] break on the third item with count 2, so the dialog is shown. Statuses
     * [0, 1] give count 1, and the pass is sent at once.
     */
    public void showPassDialog(FragmentManager supportFragmentManager, final int id, final Site site) {
        int count = 0;
        for (SiteCal.SiteBookedBean bean : mHandleAdapter.getData()) {
            if (bean.getStatus() == 0) {
                count++;
                if (count > 1)
                    break;
            }
        }
        if (count > 1) {
            SiteRejectDialog dialog = SiteRejectDialog.getInstance("所选时段有多个预约申请，确认通过后将自动拒绝其他申请");
            dialog.setRemarkInterface(new RemarkInterface() {
                @Override
                public void callback(String remark) {
                    passApply(id, remark, site);
                }
            });
            dialog.show(supportFragmentManager, "SiteRejectDialog");
        } else {
            // With at most one status-0 request, no confirmation is asked and the remark is an
            // empty string.
            passApply(id, "", site);
        }
    }

    /**
     * Same counting rule as the Site overload. It differs only in reloading by request id after
     * the pass.
     */
    public void showPassDialog(FragmentManager supportFragmentManager, final int id, final int reqId) {
        int count = 0;
        for (SiteCal.SiteBookedBean bean : mHandleAdapter.getData()) {
            if (bean.getStatus() == 0) {
                count++;
                if (count > 1)
                    break;
            }
        }
        if (count > 1) {
            SiteRejectDialog dialog = SiteRejectDialog.getInstance("所选时段有多个预约申请，确认通过后将自动拒绝其他申请");
            dialog.setRemarkInterface(new RemarkInterface() {
                @Override
                public void callback(String remark) {
                    passApply(id, remark, reqId);
                }
            });
            dialog.show(supportFragmentManager, "SiteRejectDialog");
        } else {
            passApply(id, "", reqId);
        }
    }

    /**
     * flatMap starts the reload only after the pass call emits. If the pass fails, no reload
     * happens and the subscriber receives the error.
     */
    private void passApply(final int id, final String remark, final Site site) {
        mModel.passSiteApply(id, remark)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.handling));
                    }
                })
                .flatMap(new Function<BaseResult, Flowable<BaseResult<List<SiteCal.SiteBookedBean>>>>() {
                    @Override
                    public Flowable<BaseResult<List<SiteCal.SiteBookedBean>>> apply(BaseResult result) throws Exception {
                        // Reuses the slot key from the first load overload, so the refreshed list
                        // matches what getSiteHandle(req_id, date, timetable_id, filter) showed,
                        // except that no status filter is applied.
                        return mModel
                                .getSiteHistory(site.getId(),
                                        site.getDate(),
                                        site.getTimetable_id());
                    }
                })
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<List<SiteCal.SiteBookedBean>>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<List<SiteCal.SiteBookedBean>> result) {
                        ToastUtil.showToast(mApplication, "审核成功");
                        for (SiteCal.SiteBookedBean bean : result.getData()) {
                            // Names come from the mMap stored by the earlier load, and unknown ids
                            // get an empty name.
                            bean.setTeacher_name(mMap.get(bean.getTeacher_id()) != null ? mMap.get(bean.getTeacher_id()).getName() : "");
                        }
                        // Keeps the same adapter on the view and swaps its contents, so later row
                        // positions refer to the new list.
                        mHandleAdapter.setNewData(result.getData());
                        // The remark travels with the USE status so listeners receive the text
                        // entered in the confirmation dialog.
                        EventBus.getDefault().post(new SiteBus(id, SiteStatus.USE, remark));
                        EventBus.getDefault().post(new HandleBus());
                    }
                });
    }

    private void passApply(final int id, final String remark, final int reqId) {
        mModel.passSiteApply(id, remark)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.handling));
                    }
                })
                .flatMap(new Function<BaseResult, Flowable<BaseResult<SiteReq>>>() {
                    @Override
                    public Flowable<BaseResult<SiteReq>> apply(BaseResult result) throws Exception {
                        // Reloads by the same request id that the second getSiteHandle overload
                        // used.
                        return mModel
                                .getSiteHistory(reqId);
                    }
                })
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<SiteReq>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<SiteReq> result) {
                        ToastUtil.showToast(mApplication, "审核成功");
                        for (SiteCal.SiteBookedBean bean : result.getData().getReqs()) {
                            bean.setTeacher_name(mMap.get(bean.getTeacher_id()) != null ? mMap.get(bean.getTeacher_id()).getName() : "");
                        }
                        // Only the request list is pushed to the adapter. The header shown by
                        // showInfo is not refreshed.
                        mHandleAdapter.setNewData(result.getData().getReqs());
                        EventBus.getDefault().post(new SiteBus(id, SiteStatus.USE, remark));
                        EventBus.getDefault().post(new HandleBus());
                    }
                });
    }
}
