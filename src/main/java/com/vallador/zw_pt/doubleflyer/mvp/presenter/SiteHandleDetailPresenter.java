/*
 * Drives a screen that shows the approval history of one venue booking and lets the user cancel it
 * or apply again. getReqList loads the teacher cache and the booking's history together, trims the
 * request list and stores the result in mSite. initRecyclerView turns those requests into timeline
 * rows and leaves the latest request's outcome in status. initFooter then reads both mSite and
 * status to decide which buttons show. Cancel and re-apply both call the server, notify other
 * screens through EventBus and read mSite.getReqs().get(0), so the list's first entry is treated
 * as the current request.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.CacheClient;
import com.vallador.zw_pt.doubleflyer.entry.RepairBody;
import com.vallador.zw_pt.doubleflyer.entry.RepairHead;
import com.vallador.zw_pt.doubleflyer.entry.SiteCal;
import com.vallador.zw_pt.doubleflyer.entry.SiteReq;
import com.vallador.zw_pt.doubleflyer.entry.bus.SiteCancelBus;
import com.vallador.zw_pt.doubleflyer.entry.bus.UpdateListBus;
import com.vallador.zw_pt.doubleflyer.entry.depart.TeacherInfo;
import com.vallador.zw_pt.doubleflyer.entry.json.SiteApplyJson;
import com.vallador.zw_pt.doubleflyer.interf.SiteStatus;
import com.vallador.zw_pt.doubleflyer.mvp.contract.SiteHandleDetailContract;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.vallador.zw_pt.doubleflyer.widget.dialog.DeleteSureDialog;
import com.vallador.zw_pt.doubleflyer.widget.dialog.HandleDialog;
import com.google.gson.Gson;
import com.zw.baselibrary.base.BaseActivity;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.http.SyncTime;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.RxUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.reactivestreams.Subscription;

@ActivityScope
public class SiteHandleDetailPresenter
        extends BasePresenter<SiteHandleDetailContract.Model, SiteHandleDetailContract.View> {

    @Inject
    Gson mGson;

    @Inject
    CacheClient mCache;
    @Inject
    SyncTime mSyncTime;

    private Application mApplication;
    /**
     * Null until getReqList succeeds; initRecyclerView, initFooter and both button actions
     * dereference it.
     */
    private SiteReq mSite;
    private CardView mCancel, mSiteApplyAgain;
    /**
     * Shared state: written by initRecyclerView and siteApply, read by initFooter and siteApply;
     * it stays null until a request with status -1, 0 or 1 has been processed.
     */
    private SiteStatus status;
    /**
     * Teacher id to cached info; set inside getReqList's zip combiner, so siteApply relies on that
     * load having completed.
     */
    private Map<Integer, TeacherInfo> mMap;

    @Inject
    public SiteHandleDetailPresenter(SiteHandleDetailContract.Model model, SiteHandleDetailContract.View rootView, Application application) {
        super(model, rootView);
        this.mApplication = application;
    }

    /**
     * Walks reqs from the last index down to 0 and adds two rows per request, the submit row and
     * then the outcome row, so index 0 is rendered last and its outcome is what remains in status.
     */
    public List<MultiItemEntity> initRecyclerView(List<SiteCal.SiteBookedBean> reqs) {
        List<MultiItemEntity> body = new ArrayList<>();
        for (int i = reqs.size() - 1; i >= 0; i--) {
            SiteCal.SiteBookedBean req = reqs.get(i);
            body.add(new RepairBody(req.getTeacher_name(), "", req.getReq_time(), "提交申请", 1, ""));
            // Statuses other than -1, 0 and 1 add only the submit row and leave status unchanged.
            switch (req.getStatus()) {
                case -1:
                    status = SiteStatus.REJECT; //拒绝
                    String name = "";
                    if (!TextUtils.isEmpty(req.getApprover_name())) name = req.getApprover_name();
                    // When there is no approval time, the request time is shown instead.
                    body.add(new RepairBody(name, "",
                            TextUtils.isEmpty(req.getApprove_time()) ? req.getReq_time() : req.getApprove_time(), "未通过",
                            2, req.getComment()));
                    break;
                case 0:
                    status = SiteStatus.WAIT; //等待审核
                    List<SiteCal.AdminListBean> lists = req.getAdmin_list();
                    if (lists != null && !lists.isEmpty()) {
                        // Several admins are shown as one group label rather than a name; with
                        // exactly one admin, that admin's name is used.
                        String admin = lists.size() > 1 ? "多人" : lists.get(0).getName();
                        body.add(new RepairBody(admin, "", "", "待审核", 0, ""));
                    } else {
                        String admin_name = "";
                        if (!TextUtils.isEmpty(req.getApprover_name())) admin_name = req.getApprover_name();
                        body.add(new RepairBody(admin_name, "", "", "待审核", 0, ""));
                    }
                    break;
                case 1:
                    status = SiteStatus.USE; //已使用
                    String approver = "";
                    if (!TextUtils.isEmpty(req.getApprover_name())) approver = req.getApprover_name();
                    // mSite must already be loaded here, because the label depends on whether the
                    // site needs approval.
                    body.add(new RepairBody(approver, "",
                            TextUtils.isEmpty(req.getApprove_time()) ? req.getReq_time() : req.getApprove_time(),
                            mSite.isNeed_approve() ? "已通过" : "已通过(无需审批)", 1, req.getComment()));
                    break;
            }
        }
        // A closing head is added unless the latest request is pending; with an empty reqs on a
        // first call status is still null, so the closing head is added too.
        if (status != SiteStatus.WAIT) {
            body.add(new RepairHead("流程结束", false));
        }
        return body;
    }

    public String getTeacherIcon() {
        return mModel.getTeacherIcon();
    }

    /**
     * Inflates the footer and picks button visibility: copy mode or an ended booking day hides
     * both; otherwise pending or approved shows only cancel, rejected shows only apply-again, and
     * anything else hides both. Must run after initRecyclerView so status is set.
     */
    public View initFooter(boolean copy) {
        //初始化 Footer  再次申请
        View headFooter = LayoutInflater.from(mApplication).inflate(R.layout.site_details_footer, null);
        // Kept in fields because siteApply toggles both buttons after a successful re-apply.
        mCancel = headFooter.findViewById(R.id.site_cancel);
        mSiteApplyAgain = headFooter.findViewById(R.id.site_apply_again);

        if (copy) {
            mSiteApplyAgain.setVisibility(View.GONE);
            mCancel.setVisibility(View.GONE);
        } else if (isBeforeToday()) { //时间已经过期
            mSiteApplyAgain.setVisibility(View.GONE); //不可再次申请
            mCancel.setVisibility(View.GONE);
        } else {
            if (status == SiteStatus.WAIT || status == SiteStatus.USE) { //待审核、已使用(审核通过)
                mSiteApplyAgain.setVisibility(View.GONE);
            } else if (status == SiteStatus.REJECT) { //被拒绝
                mCancel.setVisibility(View.GONE);
            } else {
                mSiteApplyAgain.setVisibility(View.GONE);
                mCancel.setVisibility(View.GONE);
            }
        }

        mCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) { //取消申请
                final DeleteSureDialog mDeleteSureDialog = DeleteSureDialog.getInstance("确定撤销该场馆预约吗？");
                mDeleteSureDialog.setOnItemSelect(new DeleteSureDialog.OnItemSelect() {
                    @Override
                    public void select() {
                        // Targets index 0, which siteApply keeps pointing at the newest request.
                        final int reqId = mSite.getReqs().get(0).getId();
                        mModel.cancelSiteApply(reqId).subscribeOn(Schedulers.io()).doOnSubscribe(new Consumer<Subscription>() {
                            @Override
                            public void accept(Subscription disposable) throws Exception {
                                mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load));
                            }
                        }).compose(RxUtils.bindToLifecycle(mBaseView)).observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new BaseSubscriber<BaseResult>(mApplication, mBaseView) {
                                    // Other screens receive the cancelled id and a list refresh
                                    // before this page closes.
                                    @Override
                                    public void next(BaseResult baseResult) {
                                        //取消申请请求返回的刷新状态 EventBus
                                        EventBus.getDefault().post(new SiteCancelBus(reqId));
                                        EventBus.getDefault().post(new UpdateListBus());

                                        //关闭页面
                                        mBaseView.finished();
                                    }
                                });
                    }
                });
                // The cast requires the view to be a BaseActivity, which supplies the fragment
                // manager for the dialog.
                mDeleteSureDialog.show(((BaseActivity) mBaseView).getSupportFragmentManager(), "DeleteSureDialog");
            }
        });

        mSiteApplyAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { //再次申请
                HandleDialog handleDialog = HandleDialog.getDefault(R.color.background_a9d368, "申请原因", "输入原因有助于通过审核");

                // The typed text becomes the reason; site, day and timetable are copied from the
                // current request, so the new application repeats the same slot.
                handleDialog.setOnItemSelectListener(new HandleDialog.OnItemSelect() {
                    @Override
                    public void itemSelect(String s) {
                        //再次申请
                        siteApply(mSite.getReqs().get(0).getSite_id(), s, mSite.getBook_day(),
                                mSite.getReqs().get(0).getTimetable_id());
                    }
                });

                handleDialog.show(((BaseActivity) mBaseView).getSupportFragmentManager(), "HandleDialog");
            }
        });

        return headFooter;
    }

    /**
     * Takes the last second of the booking day and compares it with the synced clock, so a booking
     * for today stays actionable until that day ends.
     */
    private boolean isBeforeToday() { //根据当前日期判断，是否可以再次申请
        long booked = CommonUtils.getCurrentTime(mSite.getBook_day() + " 23:59:59");
        return booked < mSyncTime.getCurTime();
    }

    /**
     * Sends a new application for a single slot and, on success, appends its pending steps to the
     * timeline without reloading the page.
     */
    private void siteApply(final int id, String remark, String day, int timetable_id) { //申请场馆
        SiteApplyJson json = new SiteApplyJson();
        List<SiteApplyJson.SlotsBean> list = new ArrayList<>();
        list.add(new SiteApplyJson.SlotsBean(day, timetable_id));
        json.setSite_id(id);
        json.setReason(remark);
        json.setSlots(list);

        // The JSON is serialized with the injected Gson and wrapped as a request body.
        mModel.siteAgain(CommonUtils.requestBody(mGson.toJson(json))).subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription disposable) throws Exception {
                        mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.handling));
                    }
                }).compose(RxUtils.bindToLifecycle(mBaseView)).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<List<SiteCal.SiteBookedBean>>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<List<SiteCal.SiteBookedBean>> listBaseResult) {
                        List<MultiItemEntity> list = new ArrayList<>();
                        // Only the first returned booking is used, matching the single slot that
                        // was sent.
                        SiteCal.SiteBookedBean req = listBaseResult.getData().get(0);
                        req.setTeacher_name(mModel.getTeacherName());
                        list.add(new RepairBody(req.getTeacher_name(), "", "", "提交申请", 1, ""));
                        TeacherInfo info = mMap.get(req.getApprover());
                        // Shows the approver's cached name, or a blank when the approver id is not
                        // in mMap.
                        list.add(new RepairBody(info == null ? "" : info.getName(), "", "", "待审核", 0, req.getReason()));
                        // Inserting at index 0 makes the new request the target of a later cancel
                        // or re-apply.
                        mSite.getReqs().add(0, req);

                        // The flag is read before status becomes WAIT below, so it reflects the
                        // previous outcome: true when initRecyclerView had added a closing head.
                        mBaseView.addBody(list, status != SiteStatus.WAIT);

                        // Once a request is pending, only cancel is offered, matching initFooter's
                        // WAIT rule.
                        mSiteApplyAgain.setVisibility(View.GONE);
                        mCancel.setVisibility(View.VISIBLE);
                        status = SiteStatus.WAIT;
                        EventBus.getDefault().post(req);
                        EventBus.getDefault().post(new UpdateListBus());
                    }
                });
    }

    /**
     * Combines the teacher cache with the site's history; zip emits only after both have arrived,
     * and the combiner filters the request list in place before mSite is set.
     */
    public void getReqList(final int id, final boolean isCopy) {
        Flowable.zip(mCache.getTeacherCache(), mModel.getSiteHistory(id), new BiFunction<Map<Integer, TeacherInfo>, BaseResult<SiteReq>, BaseResult<SiteReq>>() {
            @Override
            public BaseResult<SiteReq> apply(Map<Integer, TeacherInfo> infoMap, BaseResult<SiteReq> teacherListBaseResult) throws Exception {
                mMap = infoMap;
                Iterator<SiteCal.SiteBookedBean> iterator = teacherListBaseResult.getData().getReqs().iterator();
                while (iterator.hasNext()) {
                    SiteCal.SiteBookedBean req = iterator.next();
                    // Copy mode keeps only approved requests from any teacher and fills in each
                    // one's name and avatar from the cache.
                    if (isCopy) {
                        if (req.getStatus() != 1) { //复制申请，只显示审核通过的数据
                            iterator.remove();
                        } else {
                            //复制申请的预约人可能不是登录的本人
                            TeacherInfo info = mMap.get(req.getTeacher_id());
                            if (info != null) {
                                req.setTeacher_name(info.getName());
                                req.setThumb(info.getIcon());
                            }
                        }
                    } else {
                        // Normal mode keeps only the logged-in teacher's own requests; for
                        // example, with requests from ids 3 and 7 and the user being 7, only the
                        // id-7 entry remains.
                        if (req.getTeacher_id() != mModel.getTeacherId()) { //只保留本人的申请流程
                            iterator.remove();
                        } else {
                            req.setTeacher_name(mMap.get(req.getTeacher_id()).getName());
                            // The approver name is filled in only when the approver is in the
                            // cache.
                            TeacherInfo info = mMap.get(req.getApprover());
                            if (info != null) req.setApprover_name(info.getName());
                        }
                    }
                }
                return teacherListBaseResult;
            }
        }).subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription disposable) throws Exception {
                        mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load));
                    }
                }).compose(RxUtils.bindToLifecycle(mBaseView)).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<SiteReq>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<SiteReq> listBaseResult) {
                        // mSite now holds the filtered list, and the view receives that same list
                        // to build its timeline.
                        mSite = listBaseResult.getData();
                        mBaseView.showInfo(mSite.getSite_thumb(), mSite.getSite_name(), mSite.getAddress(),
                                CommonUtils.conversionSiteTime(mSite.getBook_day()) + mSite.getTimetable_name(), mSite.getReqs());
                    }
                });
    }
}
