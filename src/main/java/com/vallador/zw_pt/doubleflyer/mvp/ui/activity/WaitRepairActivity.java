/*
 * Shows the details of one repair request and lets the user act on it. The record comes either as
 * a parcelable extra or, when an id extra is present, from the presenter through
 * refreshView(data). In both cases refreshView() fills the header, the two image grids and the
 * approval flow list from that one record. The record's status, its repair_way, the is_history
 * flag and the presenter's config value decide which controls appear: the revoke button, the
 * confirm container and the remark box. Revoke and confirm clicks go to the presenter, and photo
 * paths picked with Matisse come back through onActivityResult to the presenter.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.DynamicPhoto;
import com.vallador.zw_pt.doubleflyer.entry.ImageInfo;
import com.vallador.zw_pt.doubleflyer.entry.MineRepair;
import com.vallador.zw_pt.doubleflyer.entry.RepairBody;
import com.vallador.zw_pt.doubleflyer.entry.RepairForm;
import com.vallador.zw_pt.doubleflyer.entry.RepairHead;
import com.vallador.zw_pt.doubleflyer.interf.ViewInterface;
import com.vallador.zw_pt.doubleflyer.mvp.contract.WaitRepairContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.WaitRepairPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.RepairFlowAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.RepairImageAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.UploadPhotoAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.CircleImageView;
import com.vallador.zw_pt.doubleflyer.widget.FlowApproveView;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.vallador.zw_pt.doubleflyer.widget.preview.ImagePreviewActivity;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WaitRepairActivity extends WEActivity<WaitRepairPresenter> implements WaitRepairContract.View {
    /**
     * Request code for the Matisse picker; onActivityResult only handles results that carry this
     * code.
     */
    private static final int PHOTO_CODE = 100;
    @BindView(R.id.wait_repair_portrait)
    CircleImageView waitRepairPortrait;
    @BindView(R.id.repair_name)
    TextView repairName;
    @BindView(R.id.repair_object)
    TextView repairObject;
    @BindView(R.id.repair_time)
    TextView repairTime;
    @BindView(R.id.repair_detail)
    TextView repairDetail;
    @BindView(R.id.repair_recycler)
    RecyclerView repairRecycler;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.revocation)
    TextView revocation;
    @BindView(R.id.back)
    BackView back;
    @BindView(R.id.remark)
    EditText mRemark;
    @BindView(R.id.tv_images)
    RecyclerView mTvImages;
    @BindView(R.id.sure_container)
    LinearLayout mSureContainer;
    @BindView(R.id.repair_flow_recycler)
    FlowApproveView repairFlowRecycler;
    @BindView(R.id.handle_sure)
    TextView handleSure;
    @BindView(R.id.repair_processional)
    TextView repairProcessional;
    @BindView(R.id.repair_phone)
    TextView repairPhone;
    @BindView(R.id.repair_handle_recycler)
    RecyclerView mRepairHandleRecycler;
    @BindView(R.id.text_handle_info)
    TextView mTextHandleInfo;
    @BindView(R.id.type_name)
    TextView typeName;
    @BindView(R.id.type_name_text)
    TextView typeNameText;
    private RepairImageAdapter mAdapter;
    /**
     * Flow entries passed to the approval view. Each refreshView() call appends to this list and
     * never clears it.
     */
    private List<MultiItemEntity> all = new ArrayList<>();
    private LoadingDialog mDialog;
    private RepairFlowAdapter mFlowAdapter;
    /**
     * Id from the extras, or -1 when absent. Any other value means the record is loaded through
     * the presenter, and the confirm button only works then.
     */
    private int mId;
    /**
     * Current repair record. Every section of the screen reads it, and the flow view's child click
     * reads it at click time, so it gets the record after any refresh.
     */
    private MineRepair.DataListBean mRepairHandle;
    private String mOperate;
    /**
     * List position of the record from the extras, default -1. It is only passed on when revoking
     * a record that was opened without an id.
     */
    private int position;
    //是否是不可操作计划
    private boolean isHistory;
    /**
     * Kept so the image click listeners can start the preview and cast it back to Activity to
     * cancel the window transition.
     */
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // getExtras() returns null when the intent has no extras, so these chained reads throw
        // unless the caller always supplies a bundle.
        mId = getIntent().getExtras().getInt("id", -1);
        mRepairHandle = getIntent().getExtras().getParcelable("repair_handle");
        position = getIntent().getExtras().getInt("position", -1);
        isHistory = getIntent().getExtras().getBoolean("is_history", false);
        mContext = this;
        // The extras are read before super.onCreate, so the fields are already set for anything
        // the base class runs during creation.
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        // Screen title, meaning repair details.
        title.setText("报修详情");
        // With a real id the record is fetched and drawn later via refreshView(data). Otherwise
        // the parcelable from the extras must be non-null, or refreshView() fails at its first
        // status read.
        if (mId != -1) {
            mPresenter.getRepairMyDetail(mId);
        } else {
            refreshView();
        }
        repairFlowRecycler.setChildClick(new ViewInterface() {
            @Override
            public void callback(View v) {
                Intent intent = new Intent(WaitRepairActivity.this, RepairMaintenanceActivity.class);
                intent.putExtra("repair", mRepairHandle);
                startActivity(intent);
            }
        });
    }

    /**
     * Draws the whole screen from mRepairHandle in three steps: toggle the action controls, bind
     * the applicant and completion image grids, then build the flow entries by status. Example:
     * repair_way 3 with status 1 shows the confirm container with the remark box, labels the
     * button 报修确认, and yields submitted, approved, then pending confirmation.
     */
    public void refreshView() {

        //待确认，显示确认按钮
        if (mRepairHandle.getStatus() == 1 && !isHistory && mPresenter.getConfig() == 0) {
            // Way 4 confirms without a remark, so the box is hidden and no upload images are set
            // up; other ways ask the presenter to initialise the upload grid.
            if (mRepairHandle.getRepair_way() == 4) {
                mRemark.setVisibility(View.GONE);
            } else {
                mPresenter.initImages();
            }
            mSureContainer.setVisibility(View.VISIBLE);
        }

        //待审批可撤销
        if (mRepairHandle.getStatus() == 0&&!isHistory) {
            revocation.setVisibility(View.VISIBLE);
        }

        // Status 4 also allows confirmation, but always without the remark box and regardless of
        // the config value.
        if (mRepairHandle.getStatus() == 4 && !isHistory) {
            mRemark.setVisibility(View.GONE);
            mSureContainer.setVisibility(View.VISIBLE);
        }
        // TextUtils.isEmpty is true for null as well, so a missing type name hides both the label
        // and its value.
        if (TextUtils.isEmpty(mRepairHandle.getType_name())) {
            typeName.setVisibility(View.GONE);
            typeNameText.setVisibility(View.GONE);
        } else {
            typeName.setVisibility(View.VISIBLE);
            typeNameText.setVisibility(View.VISIBLE);
            typeNameText.setText(mRepairHandle.getType_name());
        }

        CommonUtils.loadPortrait(waitRepairPortrait, mRepairHandle.getApplicant_icon_url());

        repairName.setText(mRepairHandle.getApplicant_name());
        // The apply time goes through CommonUtils for display, while the flow entries below
        // receive the raw value.
        repairTime.setText(CommonUtils.conversionTimeOptimize(mRepairHandle.getApply_time()));
        repairPhone.setText(mRepairHandle.getApplicant_phone());
        // Raw auditor string. It is shown as-is in the header, and getApproveName condenses it for
        // the flow.
        String auditor_names = mRepairHandle.getAuditor_names();
        repairObject.setText(auditor_names);
        repairDetail.setText(mRepairHandle.getTitle());

        //申请人图片
        Flowable.fromIterable(mRepairHandle.getImage_url_list())
                .map(new Function<MineRepair.DataListBean.ImageUrlListBean, ImageInfo>() {
                    @Override
                    public ImageInfo apply(MineRepair.DataListBean.ImageUrlListBean imageUrlListBean) throws Exception {
                        ImageInfo info = new ImageInfo();
                        info.setThumbnailUrl(imageUrlListBean.getThumbnail_url());
                        info.setBigImageUrl(imageUrlListBean.getImage_url());
                        return info;
                    }
                })
                .toList()
                .subscribe(new Consumer<List<ImageInfo>>() {
                    @Override
                    public void accept(List<ImageInfo> list) throws Exception {
                        // Four thumbnails per row.
                        repairRecycler.setLayoutManager(new GridLayoutManager(WaitRepairActivity.this, 4));
                        mAdapter = new RepairImageAdapter(R.layout.item_repair_image_layout, list);
                        repairRecycler.setAdapter(mAdapter);
                        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                // Before the preview opens, each image's on-screen size and window
                                // position are recorded so the preview receives every thumbnail's
                                // bounds, not just the clicked one.
                                for (int i = 0; i < mAdapter.getData().size(); i++) {
                                    ImageInfo info = mAdapter.getData().get(i);
                                    View views = adapter.getViewByPosition(repairRecycler, i, R.id.repair_image);
                                    if (views != null) {
                                        info.imageViewWidth = views.getWidth();
                                        info.imageViewHeight = views.getHeight();
                                        int[] location = new int[2];
                                        views.getLocationInWindow(location);
                                        info.imageViewX = location[0];
                                        info.imageViewY = location[1];
                                    } else {
                                        info.imageViewWidth = CommonUtils.getScreenWidth(WaitRepairActivity.this);
                                        info.imageViewHeight = CommonUtils.getScreenHeight(WaitRepairActivity.this);
                                        info.imageViewX = 0;
                                        info.imageViewY = 0;
                                    }
                                }
                                Intent intent = new Intent(WaitRepairActivity.this, ImagePreviewActivity.class);
                                Bundle bundle = new Bundle();
                                // The adapter's own data list is cast to Serializable and sent as
                                // a whole, with the clicked index as the starting page.
                                bundle.putSerializable("IMAGE_INFO", (Serializable) mAdapter.getData());
                                bundle.putInt("CURRENT_ITEM", position);
                                intent.putExtras(bundle);
                                mContext.startActivity(intent);
                                ((Activity) mContext).overridePendingTransition(0, 0);
                            }
                        });
                    }
                })
                .dispose();

        //处理后图片
        Flowable.fromIterable(mRepairHandle.getComplete_image_url_list())
                .map(new Function<MineRepair.DataListBean.ImageUrlListBean, ImageInfo>() {
                    @Override
                    public ImageInfo apply(MineRepair.DataListBean.ImageUrlListBean imageUrlListBean) throws Exception {
                        ImageInfo info = new ImageInfo();
                        info.setThumbnailUrl(imageUrlListBean.getThumbnail_url());
                        info.setBigImageUrl(imageUrlListBean.getImage_url());
                        return info;
                    }
                })
                .toList()
                .subscribe(new Consumer<List<ImageInfo>>() {
                    @Override
                    public void accept(List<ImageInfo> list) throws Exception {
                        // The heading for completion images appears only when at least one exists.
                        // The grid is still bound when the list is empty.
                        if (list.size() > 0) {
                            mTextHandleInfo.setVisibility(View.VISIBLE);
                        }
                        mRepairHandleRecycler.setLayoutManager(new GridLayoutManager(WaitRepairActivity.this, 4));
                        RepairImageAdapter completeAdapter = new RepairImageAdapter(R.layout.item_repair_image_layout, list);
                        mRepairHandleRecycler.setAdapter(completeAdapter);
                        completeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                for (int i = 0; i < completeAdapter.getData().size(); i++) {
                                    ImageInfo info = completeAdapter.getData().get(i);
                                    View views = adapter.getViewByPosition(mRepairHandleRecycler, i, R.id.repair_image);
                                    if (views != null) {
                                        info.imageViewWidth = views.getWidth();
                                        info.imageViewHeight = views.getHeight();
                                        int[] location = new int[2];
                                        views.getLocationInWindow(location);
                                        info.imageViewX = location[0];
                                        info.imageViewY = location[1];
                                    } else {
                                        info.imageViewWidth = CommonUtils.getScreenWidth(WaitRepairActivity.this);
                                        info.imageViewHeight = CommonUtils.getScreenHeight(WaitRepairActivity.this);
                                        info.imageViewX = 0;
                                        info.imageViewY = 0;
                                    }
                                }
                                Intent intent = new Intent(WaitRepairActivity.this, ImagePreviewActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("IMAGE_INFO", (Serializable) completeAdapter.getData());
                                bundle.putInt("CURRENT_ITEM", position);
                                intent.putExtras(bundle);
                                mContext.startActivity(intent);
                                ((Activity) mContext).overridePendingTransition(0, 0);
                            }
                        });
                    }
                })
                .dispose();
        // Every flow starts with the submission step by the applicant. Across these entries the
        // code pairs state 1 with done labels, 0 with pending ones and 2 with a rejection.
        all.add(new RepairBody(mRepairHandle.getApplicant_name(), mRepairHandle.getApplicant_name()
                , mRepairHandle.getApply_time(), "提交申请", 1, ""));

        // Example: "A,B" becomes 多人 (several people) and "A" stays "A". The result labels each
        // approval step below.
        String approveName = getApproveName(auditor_names);
        // Way 4 adds a repairman stage, so it knows statuses 3 and 4. The other branch knows only
        // -1, 0, 1 and 2, and any other status leaves just the submission step.
        if (mRepairHandle.getRepair_way() == 4) {
            switch (mRepairHandle.getStatus()) {
                case -1:
                    // Rejected: the step shows the replier and admin remark, and a 流程结束 head
                    // closes the flow.
                    all.add(new RepairBody(approveName, mRepairHandle.getReplier_name(), mRepairHandle.getVerify_time()
                            , "已驳回", 2, mRepairHandle.getAdmin_remark()));
                    all.add(new RepairHead("流程结束", false));
                    break;
                case 0:
                    // While approval is pending, the second name is blank for several auditors and
                    // the single auditor's name otherwise.
                    all.add(new RepairBody(approveName, "多人".equals(approveName) ? "" : approveName, ""
                            , "待审批", 0, ""));
                    break;
                case 1:
                    all.add(new RepairBody(approveName, mRepairHandle.getReplier_name(), mRepairHandle.getVerify_time()
                            , "已审批", 1, mRepairHandle.getAdmin_remark()));
                    // A complete_role of "admin" makes the replier the confirmer; any other value
                    // names the applicant. getComplete_role() must be non-null here, since equals
                    // is called on it.
                    all.add(new RepairBody(mRepairHandle.getComplete_role().equals("admin") ? mRepairHandle.getReplier_name() : mRepairHandle.getApplicant_name()
                            , mRepairHandle.getComplete_role().equals("admin") ? mRepairHandle.getReplier_name() : mRepairHandle.getApplicant_name()
                            , "", "待确认", 0, ""));
                    break;
                case 2:
                    all.add(new RepairBody(approveName, mRepairHandle.getReplier_name(), mRepairHandle.getVerify_time()
                            , "已审批", 1, mRepairHandle.getAdmin_remark()));
                    // Repair-done step with the repairman's name, time, remark and the full-size
                    // URLs of the images they attached.
                    RepairForm form = new RepairForm(mRepairHandle.getRepairman_name()
                            , mRepairHandle.getRepairman_name(), mRepairHandle.getRepairman_done_time()
                            , "已维修", 1, mRepairHandle.getRepairman_done_remark());
                    List<String> list = new ArrayList<>();
                    for (MineRepair.DataListBean.ImageUrlListBean bean : mRepairHandle.getRepairman_done_images_url_list()) {
                        list.add(bean.getImage_url());
                    }
                    form.setImages(list);
                    all.add(form);
                    // A "no_need" role skips the confirmation step, so the flow goes straight from
                    // repaired to finished.
                    if (!mRepairHandle.getComplete_role().equals("no_need")) {
                        all.add(new RepairBody(mRepairHandle.getComplete_role().equals("admin") ? mRepairHandle.getReplier_name() : mRepairHandle.getApplicant_name()
                                , mRepairHandle.getApplicant_name()
                                , mRepairHandle.getComplete_time(), "已确认", 1, mRepairHandle.getApplicant_remark()));
                    }
                    all.add(new RepairHead("流程结束", false));
                    break;
                case 3:
                    all.add(new RepairBody(approveName, mRepairHandle.getReplier_name(), mRepairHandle.getVerify_time()
                            , "已审批", 1, mRepairHandle.getAdmin_remark()));
                    // Status 3 is approved but not yet repaired, so the repairman's step is
                    // pending with no time.
                    all.add(new RepairBody(mRepairHandle.getRepairman_name()
                            , mRepairHandle.getRepairman_name()
                            , "", "待维修", 0, ""));
                    break;
                case 4:
                    all.add(new RepairBody(approveName, mRepairHandle.getReplier_name(), mRepairHandle.getVerify_time()
                            , "已审批", 1, mRepairHandle.getAdmin_remark()));
                    RepairForm form4 = new RepairForm(mRepairHandle.getRepairman_name()
                            , mRepairHandle.getRepairman_name(), mRepairHandle.getRepairman_done_time()
                            , "已维修", 1, mRepairHandle.getRepairman_done_remark());
                    List<String> list1 = new ArrayList<>();
                    for (MineRepair.DataListBean.ImageUrlListBean bean : mRepairHandle.getRepairman_done_images_url_list()) {
                        list1.add(bean.getImage_url());
                    }
                    form4.setImages(list1);
                    all.add(form4);
                    all.add(new RepairBody(mRepairHandle.getComplete_role().equals("admin") ? mRepairHandle.getReplier_name() : mRepairHandle.getApplicant_name()
                            , mRepairHandle.getComplete_role().equals("admin") ? mRepairHandle.getReplier_name() : mRepairHandle.getApplicant_name()
                            , "", "待确认", 0, ""));
                    // Button label for way 4, meaning confirm completion. It pairs with the
                    // status-4 confirm container set above.
                    handleSure.setText("确认完成");
                    break;
            }
        } else {
            switch (mRepairHandle.getStatus()) {
                case -1:
                    all.add(new RepairBody(approveName, mRepairHandle.getReplier_name(), mRepairHandle.getVerify_time()
                            , "已驳回", 2, mRepairHandle.getAdmin_remark()));
                    all.add(new RepairHead("流程结束", false));
                    break;
                case 0:
                    all.add(new RepairBody(approveName, "多人".equals(approveName) ? "" : approveName, ""
                            , "待审批", 0, ""));
                    break;
                case 1:
                    all.add(new RepairBody(approveName, mRepairHandle.getReplier_name(), mRepairHandle.getVerify_time()
                            , "已审批", 1, mRepairHandle.getAdmin_remark()));
                    all.add(new RepairBody(mRepairHandle.getComplete_role().equals("admin") ? mRepairHandle.getReplier_name() : mRepairHandle.getApplicant_name()
                            , mRepairHandle.getComplete_role().equals("admin") ? mRepairHandle.getReplier_name() : mRepairHandle.getApplicant_name()
                            , "", "待确认", 0, ""));
                    // Label for the other ways, meaning confirm the repair. Status 1 is the state
                    // that shows the confirm container for them.
                    handleSure.setText("报修确认");
                    break;
                case 2:
                    all.add(new RepairBody(approveName, mRepairHandle.getReplier_name(), mRepairHandle.getVerify_time()
                            , "已审批", 1, mRepairHandle.getAdmin_remark()));
                    if (!mRepairHandle.getComplete_role().equals("no_need")) {
                        // The confirming name depends on the presenter's config: 0 names the
                        // applicant, any other value the replier.
                        all.add(new RepairBody(mRepairHandle.getComplete_role().equals("admin") ? mRepairHandle.getReplier_name() : mRepairHandle.getApplicant_name()
                                , mPresenter.getConfig() == 0 ? mRepairHandle.getApplicant_name() : mRepairHandle.getReplier_name()
                                , mRepairHandle.getComplete_time(), "已确认", 1, mRepairHandle.getApplicant_remark()));
                    }
                    all.add(new RepairHead("流程结束", false));
                    break;
            }
        }
        repairFlowRecycler.setTitle("报修流程");
        // Hands the accumulated entries to the flow view after its title.
        repairFlowRecycler.addBody(all);

    }

    /**
     * Splits on commas. More than one name gives 多人, exactly one name returns it unchanged. A null
     * input makes split throw, the exception is caught, and the method also returns 多人.
     */
    private String getApproveName(String auditor_names) {
        try {
            String[] split = auditor_names.split(",");
            if (split.length > 1) {
                return "多人";
            } else {
                return split[0];
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return "多人";
    }

    @Override
    public void showLoading(String s) {
        // The dialog is created once on first use and reused for later calls.
        if (mDialog == null) {
            mDialog = new LoadingDialog(this);
        }
        mDialog.show(s);
    }

    @Override
    public void hideLoading() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    @Override
    public void jumpActivity(Intent intent) {

    }

    @Override
    public void showNetError() {

    }

    @Override
    public void hideNetError() {

    }

    /**
     * The back button also goes through this, so every exit path ends in finish().
     */
    @Override
    public void finished() {
        finish();
    }

    @Override
    protected int initView() {
        return R.layout.activity_wait_repair;
    }

    @OnClick({R.id.back, R.id.revocation, R.id.handle_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finished();
                break;
            case R.id.revocation:
                // With an id, revocation needs only that id. Otherwise the record's own id and its
                // list position from the extras are passed.
                if (mId != -1) {
                mPresenter.showRevocationRepair(getSupportFragmentManager(), mId);
                }else {
                    mPresenter.showRevocationRepair(getSupportFragmentManager(), mRepairHandle.getId(), position);
                }
                break;
            case R.id.handle_sure:
                // Confirmation works only for records loaded by id. Way 4 submits without a
                // remark, and other ways send the remark text.
                if (mId != -1) {
                    if (mRepairHandle.getRepair_way() == 4) {
                        mPresenter.submit(mId);
                    } else {
                        mPresenter.submit(mId, mRemark.getText().toString());
                    }
                }
                break;
            default:
                break;
        }

    }

    @Override
    public void refreshView(MineRepair.DataListBean data) {
        // Replaces the record and redraws. This is the path used after the detail request started
        // in initData.
        mRepairHandle = data;
        refreshView();
    }

    @Override
    public void setAdapter(UploadPhotoAdapter adapter) {
        // The upload grid also uses four columns. bindToRecyclerView lets getViewByPosition find
        // item views later.
        mTvImages.setLayoutManager(new GridLayoutManager(this, 4));
        mTvImages.setAdapter(adapter);
        adapter.bindToRecyclerView(mTvImages);
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            // Only a click on the upload_header child opens the picker.
            if (view.getId() == R.id.upload_header) {
                openImages();
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Items of view type 102 do not open the preview.
                if (adapter.getItemViewType(position) == 102) {
                    return;
                }
                List<ImageInfo> list = new ArrayList<ImageInfo>();
                for (int i = 0; i < adapter.getData().size(); i++) {
                    MultiItemEntity entity = (MultiItemEntity) adapter.getData().get(i);
                    // Only DynamicPhoto entries go into the preview list. Their local path serves
                    // as both thumbnail and full image.
                    if (entity instanceof DynamicPhoto) {
                        ImageInfo info = new ImageInfo();
                        View views = adapter.getViewByPosition(mTvImages, i, R.id.upload_photo);
                        DynamicPhoto photo = (DynamicPhoto) entity;
                        info.setBigImageUrl(photo.getPath());
                        info.setThumbnailUrl(photo.getPath());
                        if (views != null) {
                            info.imageViewWidth = views.getWidth();
                            info.imageViewHeight = views.getHeight();
                            int[] location = new int[2];
                            views.getLocationInWindow(location);
                            info.imageViewX = location[0];
                            info.imageViewY = location[1];
                        } else {
                            info.imageViewWidth = CommonUtils.getScreenWidth(WaitRepairActivity.this);
                            info.imageViewHeight = CommonUtils.getScreenHeight(WaitRepairActivity.this);
                            info.imageViewX = 0;
                            info.imageViewY = 0;
                        }
                        list.add(info);
                    }
                }

                Intent intent = new Intent(WaitRepairActivity.this, ImagePreviewActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("IMAGE_INFO", (Serializable) list);
                // The adapter position is passed as the start page unchanged, counted over all
                // adapter items.
                bundle.putInt("CURRENT_ITEM", position);
                intent.putExtras(bundle);
                startActivity(intent);
                // Passing 0 for both animations turns off the default window transition.
                overridePendingTransition(0, 0);
            }
        });
    }

    private void openImages() {
        // Opens the image-only picker with a camera option. Photos taken go through the app's
        // fileprovider authority, and the selection limit comes from the presenter.
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .countable(true)
                .showSingleMediaType(true)
                .capture(true)
                .originalEnable(true)
                .spanCount(4)
                .theme(R.style.Matisse_Dracula)
                .captureStrategy(new CaptureStrategy(true, getPackageName() + ".fileprovider"))
                .maxSelectable(mPresenter.getImageSize())
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideEngine())
                .forResult(PHOTO_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes are ignored. On success the chosen paths and the
        // keep-original flag go to the presenter.
        if (resultCode == RESULT_OK && requestCode == PHOTO_CODE) {
            List<String> list = Matisse.obtainPathResult(data);
            boolean originalState = Matisse.obtainOriginalState(data);
            mPresenter.setNewData(list, originalState);
        }
    }
}
