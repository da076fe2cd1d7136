/*
 * Collects a repair request and hands it to the presenter on submit: the reason text, a contact
 * phone pre-filled from the presenter, photos, approvers and an optional type. initData fills the
 * title and phone, then asks the presenter to build the photo list and load roles; the presenter
 * answers through setAdapter, setResult and showTypeChoose. Tapping the approver row starts
 * RepairDepartActivity, and tapping the add-photo cell starts a picker. Both results come back
 * through onActivityResult and are passed to the presenter with setRoles or setNewData. Tapping a
 * photo opens a full-screen preview that is seeded with each thumbnail's position on screen.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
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
import com.vallador.zw_pt.doubleflyer.interf.ChooseInterface;
import com.vallador.zw_pt.doubleflyer.mvp.contract.RepairApplyContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.RepairApplyPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.UploadPhotoAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.dialog.ChooseDialog;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.vallador.zw_pt.doubleflyer.widget.preview.ImagePreviewActivity;
import com.zhihu.matisse.Matisse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 报修申请
 */

public class RepairApplyActivity extends WEActivity<RepairApplyPresenter> implements RepairApplyContract.View {
    /**
     * Request codes tell onActivityResult which started screen is replying, so the two values must
     * stay distinct.
     */
    private static final int PHOTO_CODE = 100;
    private static final int PART_CODE = 101;
    /**
     * Holds only the paths from the latest picker result; each pick replaces it rather than adding
     * to it.
     */
    private List<String> mSelectPaths;
    /**
     * This id comes from the picker library's R class, as does the matching case in onViewClicked,
     * so the two must change together.
     */
    @BindView(com.zhihu.matisse.R.id.back)
    BackView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.repair_reason)
    EditText repairReason;
    @BindView(R.id.repair_recycler)
    RecyclerView repairRecycler;
    @BindView(R.id.repair_phone)
    EditText repairPhone;
    @BindView(R.id.repair_depart)
    TextView repairDepart;
    @BindView(R.id.repair_to_depart)
    LinearLayout repairToDepart;
    @BindView(R.id.repair_type_text)
    TextView repairTypeText;
    @BindView(R.id.repair_type)
    LinearLayout repairType;
    @BindView(R.id.submit)
    TextView submit;
    @BindView(R.id.repair_copy)
    TextView mRepairCopy;
    /**
     * Created on the first showLoading call and then reused, so repeated loads show one dialog
     * instead of stacking new ones.
     */
    private LoadingDialog mDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initView() {
        // The base class inflates this layout, and every @BindView id above must exist in it.
        return R.layout.activity_repair_apply;
    }

    /**
     * Touches bound views and mPresenter, so it relies on both being ready. The phone is filled in
     * before the image list and role requests start.
     */
    @Override
    public void initData() {
        title.setText(ResourceUtils.getString(this, R.string.repair_apply));
        repairPhone.setText(mPresenter.getPhone());
        mPresenter.initImages();
        mPresenter.requestRole();
    }


    @Override
    public void showNetError() {
        // Forwards to the base class's boolean overload; the other method passes false to hide the
        // error.
        showNetError(true);
    }

    @Override
    public void hideNetError() {
        showNetError(false);
    }


    @Override
    public void jumpActivity(Intent intent) {
    }

    @Override
    public void showLoading(String content) {
        // Lazy creation means hideLoading can be called before any load without failing, because
        // of its null check.
        if (mDialog == null) {
            mDialog = new LoadingDialog(this);
        }
        mDialog.show(content);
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


    /**
     * One handler serves all four clickable views; the binding class routes each click here by
     * view id.
     */
    @OnClick({com.zhihu.matisse.R.id.back, R.id.repair_to_depart, R.id.repair_type, R.id.submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.zhihu.matisse.R.id.back:
                finished();
                break;
            case R.id.repair_to_depart:
                //报修部门
                Intent i = new Intent(this, RepairDepartActivity.class);
                Bundle b = new Bundle();
                // RepairDepartActivity reads these three keys in its onCreate, so the key names
                // and value types must match on both sides.
                b.putParcelable("role", mPresenter.getData());
                b.putParcelableArrayList("default_role", mPresenter.getDefaultData());
                b.putInt("select_auditor_value", mPresenter.getSelectAuditorValue());
                i.putExtras(b);
                // The chosen approvers return through onActivityResult under PART_CODE.
                startActivityForResult(i, PART_CODE);
                break;
            case R.id.repair_type:
                // The dialog lists the presenter's types. In this class a choice only sets the
                // label text through showName.
                ChooseDialog d = new ChooseDialog(mPresenter.getTypeList());
                d.setL(new Function1<ChooseInterface, Unit>() {
                    @Override
                    public Unit invoke(ChooseInterface chooseInterface) {
                        repairTypeText.setText(chooseInterface.showName());
                        return null;
                    }
                });
                d.show(getSupportFragmentManager(), "ChooseDialog");
                break;
            case R.id.submit:
                // Sends the three visible texts. Photos and approvers were handed to the presenter
                // earlier through setNewData and setRoles.
                mPresenter.submitApply(repairReason.getText().toString(), repairDepart.getText().toString(), repairPhone.getText().toString());
                break;
        }
    }

    @Override
    public void setAdapter(UploadPhotoAdapter mAdapter) {
        // Photos are laid out four to a row.
        repairRecycler.setLayoutManager(new GridLayoutManager(this, 4));
        repairRecycler.setAdapter(mAdapter);
        // Binding the adapter to the recycler lets getViewByPosition find item views, which the
        // preview code below needs.
        mAdapter.bindToRecyclerView(repairRecycler);
        // A child click on the upload header asks the presenter to open the picker with
        // PHOTO_CODE, so the pick returns to onActivityResult.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.upload_header) {
                //add pic
                mPresenter.openImages(this, PHOTO_CODE,getSupportFragmentManager());
            }

        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // the "add photo" item opens no preview
                if(mAdapter.getItemViewType(position) == 102){
                    return;
                }
                    // Builds one ImageInfo for each DynamicPhoto, in list order. Each one uses the
                    // photo path for both the big image and the thumbnail, and records the
                    // thumbnail's window bounds.
                    List<ImageInfo> imageInfoList = new ArrayList<>();
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        MultiItemEntity multiItemEntity = mAdapter.getData().get(i);
                        if (multiItemEntity instanceof DynamicPhoto) {
                            ImageInfo imageInfo = new ImageInfo();
                            // Returns null when the item has no laid-out view, for example when it
                            // is off screen; the else branch then covers that case.
                            View imageView = adapter.getViewByPosition(repairRecycler, i, R.id.upload_photo);
                            DynamicPhoto photo = (DynamicPhoto) multiItemEntity;
                            imageInfo.setBigImageUrl(photo.getPath());
                            imageInfo.setThumbnailUrl(photo.getPath());
                            if (null != imageView) {
                                imageInfo.imageViewWidth = imageView.getWidth();
                                imageInfo.imageViewHeight = imageView.getHeight();
                                int[] location = new int[2];
                                imageView.getLocationInWindow(location);
                                imageInfo.imageViewX = location[0];
                                imageInfo.imageViewY = location[1];
                            } else {
                                // Without a view, the photo is treated as filling the whole screen
                                // from the origin.
                                imageInfo.imageViewWidth = (CommonUtils.getScreenWidth(RepairApplyActivity.this));
                                imageInfo.imageViewHeight = (CommonUtils.getScreenHeight(RepairApplyActivity.this));
                                imageInfo.imageViewX = 0;
                                imageInfo.imageViewY = 0;
                            }
                            imageInfoList.add(imageInfo);
                        }
                    }
                    //启动大图预览
                    Intent intent = new Intent(RepairApplyActivity.this, ImagePreviewActivity.class);
                    Bundle bundle = new Bundle();
                    // The cast only holds because the list built above is an ArrayList, which is
                    // Serializable.
                    bundle.putSerializable("IMAGE_INFO", (Serializable) imageInfoList);
                    // Passes the tapped adapter position as the starting item.
                    bundle.putInt("CURRENT_ITEM", position);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    // Zero animation resources turn off the default activity transition, so the
                    // preview opens with no window animation.
                    overridePendingTransition(0, 0);

            }
        });
    }

    @Override
    protected void requestRefresh() {
        // Pull-to-refresh reloads only the role data, not the photos or the typed fields.
        mPresenter.requestRole();
    }

    /**
     * This overload takes two strings and so does not clash with Activity.setResult(int, Intent).
     * It shows the approver and copy-recipient texts.
     */
    @Override
    public void setResult(String auditor, String copy) {
        repairDepart.setText(auditor);
        mRepairCopy.setText(copy);
    }

    @Override
    public void showTypeChoose(boolean empty) {
        // Posting to the UI thread lets the presenter call this from any thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // true for empty hides the type row; false shows it.
                if(!empty){
                    repairType.setVisibility(View.VISIBLE);
                }else{
                    repairType.setVisibility(View.GONE);
                }
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, so the previous selection and label stay as they were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PART_CODE:
                    // The "repair_role" key matches the one RepairDepartActivity.setResult writes.
                    List<Approver> roleList = data.getExtras().getParcelableArrayList("repair_role");
                    if (roleList.size() > 0) {
                        mPresenter.setRoles(roleList);
                        // Default approvers are collected first, each with the "(默认)" marker and a
                        // trailing comma; the others follow, each with a comma.
                        StringBuffer defaultSb = new StringBuffer();
                        StringBuffer noDefaultSb = new StringBuffer();
                        for(int i =0;i<roleList.size();i++){
                            Approver r = roleList.get(i);
                            if(r.isDefault_check()){
                                defaultSb.append(r.getName()+"(默认),");
                            }else{
                                noDefaultSb.append(r.getName()+",");
                            }
                        }
                        SpannableStringBuilder ssb =new SpannableStringBuilder(defaultSb);
                        // The first span greys the default part. The second span covers only the
                        // appended non-default part in a darker color, starting at
                        // defaultSb.length().
                        ssb.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(this,R.color.text_color_b2b6bd)),0 ,ssb.length(),
                                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                        ssb.append(noDefaultSb);
                        ssb.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(this,R.color.text_color_495263)),defaultSb.length(),ssb.length(),
                                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                        // drop the trailing comma
                        CharSequence partName = new SpannableString(ssb).subSequence(0,ssb.length()-1);
                        repairDepart.setText(partName);
                    }else{
                        // An empty list clears the label without calling setRoles.
                        repairDepart.setText("");
                    }

                    break;
                case PHOTO_CODE:
                    // Reads the picked file paths and whether the original-image option was
                    // ticked, then hands both to the presenter to refresh the photo grid.
                    mSelectPaths = Matisse.obtainPathResult(data);
                    boolean isOrigins = Matisse.obtainOriginalState(data);
                    mPresenter.setNewData(mSelectPaths, isOrigins);
                    break;
            }
        }

    }
}
