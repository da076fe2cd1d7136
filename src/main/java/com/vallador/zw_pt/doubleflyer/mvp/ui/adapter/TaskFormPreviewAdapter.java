/*
 * Binds a dynamic form, one row per FormNew.FieldsBean, picking the row layout from the field's
 * item type and writing user input back into the same field objects held in the adapter's data
 * list. Text and number rows copy typed text into their field through a TextWatcher kept in the
 * EditText's tag. Radio and check rows rebuild their option views on each bind and keep
 * getRadios() in step with taps, while date rows only display content or a placeholder. The image
 * row hosts a nested four-column grid backed by the shared list all, whose add tile opens the
 * Matisse picker; setImageAdapterData is the way photos enter that list. The reply flag, set once
 * in the constructor, turns off every edit path.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.DynamicPhoto;
import com.vallador.zw_pt.doubleflyer.entry.ImageInfo;
import com.vallador.zw_pt.doubleflyer.entry.UploadPhotoBottom;
import com.vallador.zw_pt.doubleflyer.entry.json.FormNew;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.widget.dialog.SureDialog;
import com.vallador.zw_pt.doubleflyer.widget.preview.ImagePreviewActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zw.baselibrary.base.BaseHolder;
import com.zw.baselibrary.util.PermissionUtil;
import com.zw.baselibrary.util.UiUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TaskFormPreviewAdapter extends BaseMultiItemQuickAdapter<FormNew.FieldsBean, BaseHolder> {
    /**
     * 布局预览
     */
    public static final int FORM_PREVIEW_LINE = 11312;
    /**
     * 文本预览
     */
    public static final int FORM_PREVIEW_TEXT = 12312;
    /**
     * 单选预览
     */
    public static final int FORM_PREVIEW_RADIO = 13312;
    /**
     * 数字预览
     */
    public static final int FORM_PREVIEW_NUMBER = 15312;
    /**
     * 多选预览
     */
    public static final int FORM_PREVIEW_CHECK = 14312;
    /**
     * 日期预览
     */
    public static final int FORM_PREVIEW_DATE= 16312;
    /**
     * 日期时间预览
     */
    public static final int FORM_PREVIEW_DATETIME = 17312;
    /**
     * 图片预览
     */
    public static final int FORM_PREVIEW_IMAGE = 18312;

    /**
     * 是否回复 还是预览
     */
    private boolean reply=false;

    /**
     * Backing list for the photo grid. Binding an image row appends the add tile (type 102) when it
     * is missing, and setImageAdapterData inserts photos at index 0, so the tile stays last.
     */
    private List<MultiItemEntity> all = new ArrayList<>();
    /**
     * Replaced by a new UploadPhotoAdapter each time the image row binds; openImages and
     * setImageAdapterData act on whichever instance was bound last, and openImages needs one to
     * exist.
     */
    UploadPhotoAdapter mImageAdapter;

    /**
     * Handed to PermissionUtil.getCameraReadPermission before the picker opens.
     */
    private RxPermissions rxPermissions;

    /**
     * Registers one layout per view-type key, and a row gets a layout only when its FieldsBean
     * reports one of these keys as its item type. CHECK reuses the radio layout and DATETIME
     * reuses the date layout. LINE binds through the text branch, so its layout must also contain
     * et_form_content.
     */
    public TaskFormPreviewAdapter(List data, boolean isReply, RxPermissions rxPermissions) {
        super(data);
        addItemType(FORM_PREVIEW_LINE, R.layout.item_form_line);
        addItemType(FORM_PREVIEW_TEXT, R.layout.item_form_text);
        addItemType(FORM_PREVIEW_RADIO, R.layout.item_form_radio);
        addItemType(FORM_PREVIEW_NUMBER, R.layout.item_form_number);
        addItemType(FORM_PREVIEW_CHECK, R.layout.item_form_radio);
        addItemType(FORM_PREVIEW_DATE, R.layout.item_form_date);
        addItemType(FORM_PREVIEW_DATETIME, R.layout.item_form_date);
        addItemType(FORM_PREVIEW_IMAGE, R.layout.item_form_image);
        this.reply = isReply;
        this.rxPermissions = rxPermissions;
    }

    /**
     * Every row first sets the required marker from isNot_null() and the field name, so each
     * registered layout needs tv_need_null and tv_form_line_name; the switch then fills the
     * type-specific part.
     */
    @Override
    protected void convert(BaseHolder helper, FormNew.FieldsBean item) {
        helper.setInVisible(R.id.tv_need_null, item.isNot_null())//是否必填布局
                .setText(R.id.tv_form_line_name, item.getName());//表单名称
        int itemType = helper.getItemViewType();
        switch (itemType) {
            // LINE has no case body of its own and falls through to the text binding.
            case FORM_PREVIEW_LINE:
            case FORM_PREVIEW_TEXT://文本预览
                EditText view = helper.getView(R.id.et_form_content);
                view.setText(item.getContent());
                // In reply mode the field only shows its content and cannot take focus.
                if (reply) {
                    view.setFocusable(false);
                } else {
                    // Rows are recycled, so the watcher added by an earlier bind is removed first;
                    // otherwise each rebind would stack one more watcher on the same view.
                    if (view.getTag() != null) {
                        view.removeTextChangedListener((TextWatcher)view.getTag());
                    }
                    TextWatcher textWatcher = new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // The position is read when the text changes, not when the row was
                            // bound, so the edit lands on the field this holder currently shows.
                            mData.get(helper.getLayoutPosition()).setContent(s.toString());
                        }
                    };

                    view.addTextChangedListener(textWatcher);
                    // The tag holds the live watcher so the next bind of this view can find and
                    // remove it.
                    view.setTag(textWatcher);
                }
                break;
            case FORM_PREVIEW_RADIO://单选预览
                LinearLayout container = helper.getView(R.id.ll_form_container);
                // Option views are rebuilt from scratch on each bind, since a recycled container
                // still holds the previous field's options.
                container.removeAllViews();
                for (String option : item.getOptions()) {
                    // Each inflated option row must hold its CheckBox at child 0 and its label at
                    // child 1; the casts here and in the click handler rely on that order.
                    LinearLayout ll = (LinearLayout)LayoutInflater.from(mContext).inflate(R.layout.task_form_radio, null);
                    ((TextView)ll.getChildAt(1)).setText(option);
                    if (item.getRadios().contains(option)) {
                        ((CheckBox)ll.getChildAt(0)).setChecked(true);
                    }
                    if (!reply) {
                        ll.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                CheckBox childAt = (CheckBox)ll.getChildAt(0);
                                // Tapping the checked option clears the choice entirely, so a
                                // single-choice field can end with an empty getRadios().
                                if (childAt.isChecked()) {
                                    childAt.setChecked(false);
                                    item.getRadios().clear();
                                } else {
                                    // Otherwise every option in this container is unchecked before
                                    // the tapped one is checked, and the list is reset to hold
                                    // just that option; after any tap it holds zero or one entry.
                                    for (int i = 0; i < container.getChildCount(); i++) {
                                        ((CheckBox)((LinearLayout)container.getChildAt(i)).getChildAt(0)).setChecked(false);
                                    }
                                    childAt.setChecked(true);
                                    item.getRadios().clear();
                                    item.getRadios().add(option);
                                }
                            }
                        });
                    }
                    container.addView(ll);
                }
                break;
            case FORM_PREVIEW_NUMBER://数字预览
                // Same binding as the text row: it shows the content, is read-only in reply mode,
                // and otherwise swaps in a fresh watcher kept in the tag.
                EditText view1 = helper.getView(R.id.et_form_content);
                view1.setText(item.getContent());
                if (reply) {
                    view1.setFocusable(false);
                } else {
                    if (view1.getTag() != null) {
                        view1.removeTextChangedListener((TextWatcher)view1.getTag());
                    }
                    TextWatcher textWatcher1 = new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            mData.get(helper.getLayoutPosition()).setContent(s.toString());
                        }
                    };
                    view1.addTextChangedListener(textWatcher1);
                    view1.setTag(textWatcher1);
                }
                break;
            case FORM_PREVIEW_CHECK://复选预览
                LinearLayout view3 = helper.getView(R.id.ll_form_container);
                view3.removeAllViews();
                for (String option : item.getOptions()) {
                    LinearLayout ll = (LinearLayout)LayoutInflater.from(mContext).inflate(R.layout.task_form_radio, null);
                    ((TextView)ll.getChildAt(1)).setText(option);
                    // Unlike the radio case, a null getRadios() is tolerated here: all options
                    // start unchecked and taps do nothing.
                    if (item.getRadios() != null && item.getRadios().contains(option)) {
                        ((CheckBox)ll.getChildAt(0)).setChecked(true);
                    }
                    if (!reply) {
                        ll.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (item.getRadios() == null) return;
                                CheckBox childAt = (CheckBox)ll.getChildAt(0);
                                // The box is flipped first, and its new state decides whether the
                                // option is added to or removed from getRadios(). Tapping "A" then
                                // "B" leaves ["A","B"], and a second tap on "A" leaves ["B"].
                                childAt.setChecked(!childAt.isChecked());
                                if (childAt.isChecked()) {
                                    // A null getRadios() returns early above, so the list is
                                    // present here.
                                    item.getRadios().add(option);
                                } else {
                                    item.getRadios().remove(option);
                                }
                            }
                        });
                    }
                    view3.addView(ll);
                }
                break;
            case FORM_PREVIEW_DATE://日期（年月日）选择

                // Date rows only show the stored content, or a placeholder pattern when it is
                // empty; this adapter attaches no picker to them.
                helper.setText(R.id.tv_form_date, TextUtils.isEmpty(item.getContent()) ? "年-月-日" :item.getContent());//选择的时间
                break;
            case FORM_PREVIEW_DATETIME://时间（年月日时分）

                helper.setText(R.id.tv_form_date, TextUtils.isEmpty(item.getContent()) ? "年-月-日 时 : 分" : item.getContent());//选择的时间
                break;

            case FORM_PREVIEW_IMAGE://图片上传
                RecyclerView view4 = helper.getView(R.id.tv_form_image_rcy);
                view4.setLayoutManager(new GridLayoutManager(mContext, 4));
                // The add tile is appended only when all is empty or its last entry is not already
                // the tile, so repeated binds of the image row do not add a second tile.
                if (all.isEmpty() || all.get(all.size() - 1).getItemType() != UploadPhotoAdapter.MULTI_ITEM_BOTTOM)
                    all.add(new UploadPhotoBottom(R.drawable.repair_add_photo, UploadPhotoAdapter.MULTI_ITEM_BOTTOM));
                // The nested adapter is rebuilt on every bind over the same all list, so photos
                // survive rebinding; its second argument is false in reply mode.
                mImageAdapter = new UploadPhotoAdapter(all, !reply);
                view4.setAdapter(mImageAdapter);
                // Binding the adapter to the RecyclerView lets getViewByPosition below look up
                // on-screen cells.
                mImageAdapter.bindToRecyclerView(view4);
                // In reply mode the grid gets no click listeners and stays view-only; returning
                // here ends convert just as break would.
                if (reply)
                    return;
                mImageAdapter.setOnItemChildClickListener((adapter, clickView, position) -> {
                    switch (clickView.getId()) {
                        // Only a child click on upload_header opens the picker; other child clicks
                        // are ignored.
                        case R.id.upload_header:
                            openImages();
                            break;
                    }
                });

                mImageAdapter.setOnItemClickListener((adapter1, view2, position) -> {
                    // Taps on the add tile are ignored, and so is any tap while the grid holds one
                    // entry or fewer, which means only the tile.
                    if (mImageAdapter.getItemViewType(position) == UploadPhotoAdapter.MULTI_ITEM_BOTTOM)
                        return;
                    if (mImageAdapter.getData().size() <= 1) return;

                    List<ImageInfo> imageInfoList = new ArrayList<>();
                    MultiItemEntity mulitem ;
                    // Collects every DynamicPhoto in grid order and skips other entries such as
                    // the add tile, so with photos p0 and p1 plus the tile the list has two
                    // entries.
                    for (int i = 0; i < mImageAdapter.getData().size(); i++) {//遍历多布局，加入item对象
                        mulitem = mImageAdapter.getData().get(i);
                        if (mulitem instanceof DynamicPhoto) {
                            ImageInfo imageInfo = new ImageInfo();
                            View itemView = adapter1.getViewByPosition(view4, i, R.id.upload_photo);
                            DynamicPhoto dynamicPhoto = (DynamicPhoto)mulitem;
                            imageInfo.setBigImageUrl(dynamicPhoto.getPath());
                            // Falls back to the full image path when there is no thumbnail URL.
                            imageInfo.setThumbnailUrl(dynamicPhoto.getThumbnail_url() == null
                                    ? dynamicPhoto.getPath() : dynamicPhoto.getThumbnail_url() );
                            // A laid-out cell supplies its size and window position so the preview
                            // can start from it. When getViewByPosition returns null, the whole
                            // screen at (0, 0) is used instead.
                            if (itemView != null) {
                                imageInfo.imageViewWidth = itemView.getWidth();
                                imageInfo.imageViewHeight = itemView.getHeight();
                                int[] location = new int[2];
                                itemView.getLocationInWindow(location);//获取在当前窗口内的绝对坐标
                                imageInfo.imageViewX = location[0];
                                imageInfo.imageViewY = location[1];
                            } else {

                                imageInfo.imageViewWidth = CommonUtils.getScreenWidth(mContext);
                                imageInfo.imageViewHeight = CommonUtils.getScreenHeight(mContext);
                                imageInfo.imageViewX = 0;
                                imageInfo.imageViewY = 0;
                            }
                            imageInfoList.add(imageInfo);
                        }
                    }

                    //跳转到ImagePreviewActivity
                    Intent intent = new Intent(mContext, ImagePreviewActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("IMAGE_INFO", (Serializable)imageInfoList);
                    // position counts grid entries. Photos are inserted at the front and the tile
                    // stays last, so position equals the photo's index in IMAGE_INFO when every
                    // entry before it is a DynamicPhoto.
                    bundle.putInt("CURRENT_ITEM", position);
                    intent.putExtras(bundle);
                    UiUtils.startActivity(intent);

                });
                break;
            default:
                break;
        }
    }

    /**
     * 设置照片的数据
     */
    public void setImageAdapterData(List<? extends MultiItemEntity> strings) {
        // Inserting at index 0 keeps the add tile last. If the image row has not bound yet,
        // mImageAdapter is null and the entries wait in all until the next bind, which appends the
        // tile after them.
        all.addAll(0, strings);
        if (mImageAdapter != null)
            mImageAdapter.notifyDataSetChanged();
    }
    /**
     * 打开手机上传照片选择界面
     */
    private void openImages() {
        // The add tile counts as an item, so the cap is 10 items including the tile. With 3 photos
        // the count is 4 and up to 6 more can be picked; 9 photos leave no room and the method
        // returns.
        if (10 - mImageAdapter.getItemCount() < 1) return;
        PermissionUtil.getCameraReadPermission(new PermissionUtil.RequestPermission() {

            @Override
            public void onRequestPermissionSuccess() {
                // mContext must be an Activity here, and a FragmentActivity for the reject dialog,
                // or the casts throw ClassCastException. Picked images return to that Activity's
                // onActivityResult under request code 101. The capture strategy uses the package
                // name plus ".fileprovider" as the FileProvider authority.
                Matisse.from((Activity)mContext)
                        .choose(MimeType.ofImage())
                        .countable(true)
                        .showSingleMediaType(true)
                        .capture(true)
                        .originalEnable(true)
                        .spanCount(4)
                        .theme(R.style.Matisse_Dracula)
                        .captureStrategy(new CaptureStrategy(true,
                                mContext.getPackageName() + ".fileprovider"))
                        .maxSelectable(10 - mImageAdapter.getItemCount())
                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                        .thumbnailScale(0.85f)
                        .imageEngine(new GlideEngine())
                        .forResult(101);
            }

            @Override
            public void onRequestPermissionReject(String permissionName) {
                // A denial shows a confirm dialog with the permission name formatted into its
                // message; its selection callback does nothing.
                SureDialog.getInstance(String.format("榴莲校园%s", permissionName))
                        .setOnItemSelect(() -> {

                        }).show(((FragmentActivity)mContext).getSupportFragmentManager(), "DeleteSureDialog");
            }
        }, rxPermissions, null);
    }
}
