/*
 * Form for applying for leave, or for changing an existing application when a "vacate" parcelable
 * arrives in the launch extras. initData picks the mode: a new application gets fresh image and
 * category setup from the presenter, while a change is prefilled from the passed record and hides
 * the approver and copy rows. User actions either go to the presenter (time dialogs, image picker,
 * submit) or start other screens for a result. onActivityResult then feeds the category, picked
 * photos and chosen approvers back into the fields and the presenter. The presenter calls back
 * through the View methods to fill in times, category, approvers and the photo grid.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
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
import com.vallador.zw_pt.doubleflyer.entry.Approver;
import com.vallador.zw_pt.doubleflyer.entry.DynamicPhoto;
import com.vallador.zw_pt.doubleflyer.entry.ImageInfo;
import com.vallador.zw_pt.doubleflyer.entry.bus.Vacate;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ApplyVacateContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.ApplyVacatePresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.UploadPhotoAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.vallador.zw_pt.doubleflyer.widget.preview.ImagePreviewActivity;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zw.baselibrary.util.ToastUtil;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 申请 *休假
 */
public class ApplyVacateActivity extends WEActivity<ApplyVacatePresenter> implements ApplyVacateContract.View {

    @BindView(R.id.vacate_images)
    RecyclerView vacateImages;
    @BindView(R.id.vacate_category_text)
    TextView vacateCategoryText;
    @BindView(R.id.vacate_category)
    LinearLayout vacateCategory;
    @BindView(R.id.vacate_start_time)
    TextView vacateStartTime;
    @BindView(R.id.vacate_end_time)
    TextView vacateEndTime;
    @BindView(R.id.vacate_day)
    EditText vacateDay;
    @BindView(R.id.vacate_to_who)
    TextView vacateToWho;
    @BindView(R.id.submit)
    TextView submit;
    @BindView(R.id.vacate_reason)
    EditText vacateReason;
    @BindView(R.id.vacate_copy)
    TextView mVacateCopy;
    @BindView(R.id.change_vacate_reason)
    EditText changeVacateReason;
    @BindView(R.id.submit_to)
    LinearLayout submitTo;
    @BindView(R.id.vacate_to_copy)
    LinearLayout vacateToCopy;
    /**
     * Holds the paths last returned by the photo picker; they are passed, with the original-image
     * flag, to the presenter.
     */
    private List<String> mSelectPaths;
    //选择审批人code
    private final static int PART_CODE = 101;
    /**
     * These are request codes for startActivityForResult, alongside PART_CODE. onActivityResult
     * switches on them to tell the category screen and the photo picker apart.
     */
    private final static int CATEGORY_CODE = 102;
    private final static int PHOTO_CODE = 100;
    private LoadingDialog mDialog;
    /**
     * Date formatter shared by setStartTime and setEndTime. It is created on first use with the
     * pattern yyyy-MM-dd HH:mm.
     */
    private SimpleDateFormat sf;
    /**
     * The record being changed; null means a new application. initData, the submit branch and the
     * visibility of the change-reason field all depend on it.
     */
    private Vacate.DataListBean mVacateDetail;
    private StringBuffer roleBuffer;

    @Override
    protected int initView() {
        return R.layout.activity_apply_vacate;
    }

    @Override
    protected int initMarginTop() {
        return 0;
    }

    @Override
    public void initData() {
        // Extras can be absent when the screen opens for a new application, and mVacateDetail then
        // stays null.
        if (getIntent().getExtras() != null) {
            mVacateDetail = getIntent().getExtras().getParcelable("vacate");
        }
        //判断申请还是变更
        if (mVacateDetail == null) {
            changeVacateReason.setVisibility(View.GONE);
            mPresenter.initImages();
            mPresenter.initCategory();
        } else {
            changeVacateReason.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(mVacateDetail.getApply_reason())) {
                vacateReason.setText(mVacateDetail.getApply_reason());
            }
            if (!TextUtils.isEmpty(mVacateDetail.getLeave_type())) {
                vacateCategoryText.setText(mVacateDetail.getLeave_type());
            }
            if (!TextUtils.isEmpty(mVacateDetail.getChange_apply_reason())) {
                changeVacateReason.setText(mVacateDetail.getChange_apply_reason());
            }
            // The pending new reason replaces the apply_reason text set above only when the change
            // type equals 1 and event data is present. This order matters because this second
            // setText overwrites the first.
            if (mVacateDetail.getChange_apply_type() == 1) {
                if (mVacateDetail.getChange_apply_data() != null && mVacateDetail.getChange_apply_data().getEvent_data() != null) {
                    Vacate.DataListBean.ChangeApplyDataBean.EventDataBean event_data = mVacateDetail.getChange_apply_data().getEvent_data();
                    if (!TextUtils.isEmpty(event_data.getApply_reason().getNew_value())) {
                        vacateReason.setText(event_data.getApply_reason().getNew_value());
                    }
                }
            }
            // Concatenating with an empty string turns the day count into text for the EditText.
            vacateDay.setText("" + mVacateDetail.getTotal_days());
            // The original times are passed to the presenter instead of being written to the text
            // views here. The record's image URLs seed the photo grid in place of the empty setup
            // used for new applications.
            mPresenter.saveTime(mVacateDetail.getStart_time(), mVacateDetail.getEnd_time());
            mPresenter.initImages(mVacateDetail.getImage_url_list());
            // In change mode the approver and copy rows are hidden, so the submit_to click that
            // opens the approver picker can't be reached. changeApply also takes no approver
            // argument.
            submitTo.setVisibility(View.GONE);
            vacateToCopy.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void showNetError() {
        showNetError(true);
    }

    @Override
    public void hideNetError() {
        showNetError(false);
    }

    @Override
    protected void requestRefresh() {
        super.requestRefresh();
    }

    @Override
    public void showLoading(String msg) {
        if (mDialog == null) {
            mDialog = new LoadingDialog(this);
        }
        mDialog.show(msg);
    }

    @Override
    public void hideLoading() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    @Override
    public void finished() {
        finish();
    }

    @Override
    public void setAdapter(UploadPhotoAdapter mAdapter) {
        // Photos sit in a four-column grid. bindToRecyclerView lets the adapter look up item
        // views, which getViewByPosition below relies on.
        vacateImages.setLayoutManager(new GridLayoutManager(this, 4));
        vacateImages.setAdapter(mAdapter);
        mAdapter.bindToRecyclerView(vacateImages);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                // Only the upload_header child opens the picker through the presenter; other child
                // clicks are ignored.
                case R.id.upload_header:
                    mPresenter.openImages(getSupportFragmentManager());
                    break;
                default:
                    break;
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // 102 is the "add photo" item type
                if (mAdapter.getItemViewType(position) == 102) {
                    return;
                }
                // The preview list holds only DynamicPhoto entries, in adapter order. Each entry
                // carries the size and window position of its thumbnail, with the same path used
                // as both the big and thumbnail URL.
                List<ImageInfo> imageInfoList = new ArrayList<>();
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    MultiItemEntity entity = mAdapter.getData().get(i);
                    if (entity instanceof DynamicPhoto) {
                        ImageInfo imageInfo = new ImageInfo();
                        View imageView = adapter.getViewByPosition(vacateImages, i, R.id.upload_photo);
                        imageInfo.setBigImageUrl(((DynamicPhoto) entity).getPath());
                        imageInfo.setThumbnailUrl(((DynamicPhoto) entity).getPath());
                        // getViewByPosition returns null for a cell with no bound view. Such an
                        // entry falls back to the full screen size at position (0,0).
                        if (imageView != null) {
                            imageInfo.imageViewWidth = imageView.getWidth();
                            imageInfo.imageViewHeight = imageView.getHeight();
                            int[] points = new int[2];
                            imageView.getLocationInWindow(points);
                            imageInfo.imageViewX = points[0];
                            imageInfo.imageViewY = points[1];
                        } else {
                            imageInfo.imageViewWidth = CommonUtils.getScreenWidth(ApplyVacateActivity.this);
                            imageInfo.imageViewHeight = CommonUtils.getScreenHeight(ApplyVacateActivity.this);
                            imageInfo.imageViewX = 0;
                            imageInfo.imageViewY = 0;
                        }
                        imageInfoList.add(imageInfo);
                    }
                }
                Intent intent = new Intent(ApplyVacateActivity.this, ImagePreviewActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("IMAGE_INFO", (Serializable) imageInfoList);
                // position is the adapter position of the tapped item and becomes the preview's
                // starting index.
                bundle.putInt("CURRENT_ITEM", position);
                intent.putExtras(bundle);
                startActivity(intent);
                // Passing 0 for both animations suppresses the default window transition.
                overridePendingTransition(0, 0);
            }
        });
    }


    @Override
    public void jumpActivity(Intent intent) {

    }


    @Override
    public void setEndTimeNull() {
        vacateEndTime.setText("");
    }

    @Override
    public void setResult(String result, String roles) {
        // Approver names go to vacateToWho and copy-recipient names go to mVacateCopy, both as
        // plain strings from the presenter.
        vacateToWho.setText(result);
        mVacateCopy.setText(roles);
    }

    @Override
    public void openImages() {
        // The picker offers images only, with numbered selection, camera capture and an
        // original-size toggle, and limits the selection to presenter.getImageSize(). Its result
        // returns to onActivityResult under PHOTO_CODE. The capture authority, package name plus
        // ".fileprovider", has to match a FileProvider declared for the app, or camera capture
        // gets no file URI.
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

    @OnClick({R.id.back, R.id.vacate_category, R.id.start_time, R.id.end_time, R.id.submit, R.id.submit_to})
    public void onViewClicked(View view) {
        // Every handled click first closes the keyboard that was opened for vacateReason.
        CommonUtils.closeKeyboard(mBaseApplication, vacateReason);
        switch (view.getId()) {
            case R.id.back:
                finished();
                break;
            case R.id.vacate_category:
                Intent intent = new Intent(this, VacateCategoryActivity.class);
                startActivityForResult(intent, CATEGORY_CODE);
                break;
            case R.id.start_time:
                mPresenter.showTimeDialog(this, false);
                break;
            case R.id.end_time:
                // An end time can be picked only once a start time is shown. Otherwise a toast
                // asks for the start time and no dialog opens. The flag passed to showTimeDialog
                // is false for the start time and true for the end time.
                if (TextUtils.isEmpty(vacateStartTime.getText().toString())) {
                    ToastUtil.showToast(mBaseApplication, "请先选择开始时间");
                    return;
                }
                mPresenter.showTimeDialog(this, true);
                break;
            case R.id.submit:
                // Fields are sent as their displayed text, empty strings included. A new
                // application also sends the approver text from vacateToWho, while a change sends
                // the record id and change reason but no approver.
                if (mVacateDetail == null) {
                    mPresenter.submitApply(vacateReason.getText().toString(), vacateCategoryText.getText().toString(), vacateStartTime.getText().toString(),
                            vacateEndTime.getText().toString(), vacateDay.getText().toString(), vacateToWho.getText().toString());
                } else {
                    mPresenter.changeApply(mVacateDetail.getId(), changeVacateReason.getText().toString(), vacateReason.getText().toString(), vacateCategoryText.getText().toString(), vacateStartTime.getText().toString(),
                            vacateEndTime.getText().toString(), vacateDay.getText().toString());
                }
                break;
            case R.id.submit_to:
                //选择审批人
                Intent intent2 = new Intent(this, RepairDepartActivity.class);
                Bundle bundle = new Bundle();
                // The approver screen receives the presenter's role data and default list. It
                // returns its selection under "repair_role" with PART_CODE.
                bundle.putParcelable("role", mPresenter.getData());
                bundle.putParcelableArrayList("default_role", mPresenter.getDefaultData());
                intent2.putExtras(bundle);
                startActivityForResult(intent2, PART_CODE);
                break;
        }
    }

    @Override
    public void setStartTime(Date date) {
        // Created on first use by whichever setter runs first; later calls reuse it.
        if (sf == null) {
            sf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        }
        vacateStartTime.setText(sf.format(date));
    }

    @Override
    public void setEndTime(Date date) {
        if (TextUtils.isEmpty(vacateStartTime.getText().toString())) {
            ToastUtil.showToast(this, "请先选择开始时间");
        }
        if (sf == null) {
            sf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        }
        vacateEndTime.setText(sf.format(date));
    }

    @Override
    public void setVacateCategory(String category) {
        vacateCategoryText.setText(category);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored. Every handled branch then reads from data.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case CATEGORY_CODE:
                    setVacateCategory(data.getStringExtra("category"));
                    break;
                case PHOTO_CODE:
                    //获取图片
                    mSelectPaths = Matisse.obtainPathResult(data);
                    //获取原图状态
                    boolean selected = Matisse.obtainOriginalState(data);
                    // The picked paths and the original-image flag are passed to the presenter
                    // together.
                    mPresenter.setNewData(mSelectPaths, selected);
                    break;
                case PART_CODE:
                    ArrayList<Approver> roles = data.getExtras().getParcelableArrayList("repair_role");
                    // The full list reaches the presenter before it is formatted, so the stored
                    // roles and the displayed names come from the same selection.
                    mPresenter.setRoles(roles);
                    // An empty selection clears the approver text.
                    if (roles.size() <= 0) {
                        vacateToWho.setText("");
                    } else {
                        StringBuffer defaultRole = new StringBuffer();
                        StringBuffer rolesBuffer = new StringBuffer();
                        // Default approvers get "(默认)" appended and are placed before the others,
                        // whatever their order in the list. Every name is followed by a comma.
                        for (int i = 0; i < roles.size(); i++) {
                            Approver approver = roles.get(i);
                            if (approver.isDefault_check()) {
                                defaultRole.append(approver.getName() + "(默认),");
                            } else {
                                rolesBuffer.append(approver.getName() + ",");
                            }
                        }
                        SpannableStringBuilder builder = new SpannableStringBuilder(defaultRole);
                        // Each part gets its own colour span: the first covers the default names,
                        // and the second runs from the end of the default names to the end of the
                        // text.
                        builder.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(this, R.color.text_color_b2b6bd)), 0, builder.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                        builder.append(rolesBuffer);
                        builder.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(this, R.color.text_color_495263)), defaultRole.length(), builder.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                        SpannableString spannableString = new SpannableString(builder);
                        // Dropping the last character removes the trailing comma. For example, a
                        // default A and a non-default B build "A(默认),B," and display "A(默认),B".
                        vacateToWho.setText(spannableString.subSequence(0, builder.length() - 1));
                    }
                    break;
            }
        }
    }
}
