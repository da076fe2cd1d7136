/*
 * Renders a health form in a RecyclerView with one row per FormListBean, choosing a layout by item
 * type. Input is written straight back into each bean: text through a TextWatcher, dates through a
 * DatePickerDialog, choices through option click listeners, and photos through an inner
 * UploadPhotoAdapter. Rows whose isShow is false collapse to zero height. Changing a choice runs
 * updateRelated, which recursively recomputes the show flags of linked questions, then the whole
 * list redraws. Picking photos stores the row in mPickingItem and starts the Matisse picker with
 * request code 101. The chosen photos come back through setImageAdapterData. When edit is false,
 * no input listeners are attached.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.pm.ActivityInfo;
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
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.DynamicPhoto;
import com.vallador.zw_pt.doubleflyer.entry.HealthCollectForm;
import com.vallador.zw_pt.doubleflyer.entry.UploadPhotoBottom;
import com.vallador.zw_pt.doubleflyer.widget.dialog.SureDialog;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zw.baselibrary.base.BaseHolder;
import com.zw.baselibrary.util.PermissionUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 健康填报表单: 每行一个题目, 按类型显示。未显示(isShow 为 false)的行折叠;
 * 单选/多选改变时按 related_number/related_choice 显示或隐藏关联题目。
 */
public class HealthCollectInputAdapter extends BaseMultiItemQuickAdapter<HealthCollectForm.FormListBean, BaseHolder> {

    /**
     * Item type codes that FormListBean.getItemType values must match to pick a layout in the
     * constructor.
     */
    public static final int FORM_INPUT = 11312;
    public static final int FORM_TEXT = 12312;
    public static final int FORM_RADIO = 13312;
    public static final int FORM_CHECK = 14312;
    public static final int FORM_DATE = 15312;
    public static final int FORM_NUMBER = 16312;
    public static final int FORM_IMAGE = 17312;

    /**
     * 是否可编辑
     */
    private boolean edit;
    /**
     * Used for the camera and storage permission request before opening the photo picker.
     */
    private RxPermissions rxPermissions;
    /**
     * Holds the adapter of the image row bound most recently. It is replaced on every image bind.
     */
    private UploadPhotoAdapter mImageAdapter;
    /**
     * The image row that last opened the picker. setImageAdapterData uses it to decide where
     * returned photos go.
     */
    private HealthCollectForm.FormListBean mPickingItem;

    public HealthCollectInputAdapter(List<HealthCollectForm.FormListBean> data, boolean edit, RxPermissions rxPermissions) {
        super(data);
        addItemType(FORM_INPUT, R.layout.item_form_line);
        addItemType(FORM_TEXT, R.layout.item_form_text);
        addItemType(FORM_RADIO, R.layout.item_form_radio);
        // Radio and check rows share one layout and differ only by the single flag passed to
        // bindChoice.
        addItemType(FORM_CHECK, R.layout.item_form_radio);
        addItemType(FORM_DATE, R.layout.item_form_date);
        addItemType(FORM_NUMBER, R.layout.item_form_number);
        addItemType(FORM_IMAGE, R.layout.item_form_image);
        this.edit = edit;
        this.rxPermissions = rxPermissions;
    }

    @Override
    protected void convert(BaseHolder helper, HealthCollectForm.FormListBean item) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) helper.itemView.getLayoutParams();
        // Both a zero height and GONE are set so hidden rows take no space. Both are reset on
        // every bind because row views are recycled.
        params.height = item.isShow() ? RecyclerView.LayoutParams.WRAP_CONTENT : 0;
        helper.itemView.setLayoutParams(params);
        helper.itemView.setVisibility(item.isShow() ? View.VISIBLE : View.GONE);
        helper.setInVisible(R.id.tv_need_null, item.isRequired())
                .setText(R.id.tv_form_line_name, item.getTitle());
        switch (helper.getItemViewType()) {
            case FORM_INPUT:
            case FORM_TEXT:
            case FORM_NUMBER:
                EditText content = helper.getView(R.id.et_form_content);
                // A recycled EditText may still carry the previous bean's watcher in its tag.
                // Removing it first stops the setText below, and later typing, from writing into
                // the wrong bean.
                if (content.getTag() != null) {
                    content.removeTextChangedListener((TextWatcher) content.getTag());
                }
                content.setText(item.getContent());
                // FORM_TEXT is always read-only. FORM_INPUT and FORM_NUMBER are editable only when
                // edit is true.
                boolean editable = edit && helper.getItemViewType() != FORM_TEXT;
                content.setFocusable(editable);
                content.setFocusableInTouchMode(editable);
                if (editable) {
                    TextWatcher watcher = new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // Each change is stored in the bean at once, without validation.
                            item.setContent(s.toString());
                        }
                    };
                    content.addTextChangedListener(watcher);
                    // The tag keeps the watcher so the next bind of this view can remove it.
                    content.setTag(watcher);
                }
                break;
            case FORM_RADIO:
            case FORM_CHECK:
                bindChoice(helper, item, helper.getItemViewType() == FORM_RADIO);
                break;
            case FORM_DATE:
                // Shows the 年-月-日 placeholder while no date is set.
                helper.setText(R.id.tv_form_date, TextUtils.isEmpty(item.getContent()) ? "年-月-日" : item.getContent());
                // Passing null clears any listener left on a recycled row when editing is off.
                helper.getView(R.id.tv_form_date).setOnClickListener(edit ? v -> pickDate(item) : null);
                break;
            case FORM_IMAGE:
                bindImages(helper, item);
                break;
            default:
                break;
        }
    }

    private void bindChoice(BaseHolder helper, HealthCollectForm.FormListBean item, boolean single) {
        LinearLayout container = helper.getView(R.id.ll_form_container);
        // Options are rebuilt on every bind because a recycled container may still hold another
        // question's options.
        container.removeAllViews();
        if (item.getChoice() == null) return;
        for (String option : item.getChoice()) {
            // The option layout must have the CheckBox as child 0 and the label as child 1.
            LinearLayout ll = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.task_form_radio, null);
            ((TextView) ll.getChildAt(1)).setText(option);
            // A single-choice option is checked when it equals content. A multi-choice option is
            // checked when radios holds it, with any note after a colon ignored.
            boolean checked = single ? option.equals(item.getContent()) : isChecked(item, option);
            ((CheckBox) ll.getChildAt(0)).setChecked(checked);
            if (edit) {
                ll.setOnClickListener(v -> {
                    if (single) {
                        // Tapping the selected option again clears it. With content "A", tapping
                        // "A" sets "" and tapping "B" sets "B".
                        item.setContent(option.equals(item.getContent()) ? "" : option);
                    } else if (isChecked(item, option)) {
                        removeChoice(item, option);
                    } else {
                        // A new pick is stored as the bare option, without a note.
                        item.getRadios().add(option);
                    }
                    updateRelated(item);
                    // The whole list is redrawn because linked rows anywhere in it may have
                    // changed visibility.
                    notifyDataSetChanged();
                });
            }
            container.addView(ll);
        }
    }

    /**
     * 多选项可带备注 "选项:备注", 比较时只看冒号前
     */
    private boolean isChecked(HealthCollectForm.FormListBean item, String option) {
        if (item.getRadios() == null) return false;
        for (String value : item.getRadios()) {
            // Only the part before the first colon is compared, so "Fever:38.5" matches "Fever". A
            // value without a colon is compared whole.
            if (value.split(":")[0].equals(option)) return true;
        }
        return false;
    }

    private void removeChoice(HealthCollectForm.FormListBean item, String option) {
        // Iterates backwards so removing an entry does not shift entries not yet visited. Every
        // entry for the option is removed, including duplicates.
        for (int i = item.getRadios().size() - 1; i >= 0; i--) {
            if (item.getRadios().get(i).split(":")[0].equals(option)) {
                item.getRadios().remove(i);
            }
        }
    }

    private void updateRelated(HealthCollectForm.FormListBean parent) {
        for (HealthCollectForm.FormListBean item : mData) {
            // A row is linked to the parent when its related_number equals the parent's
            // serial_number as text. For example, serial 3 links rows whose related_number is "3".
            if (String.valueOf(parent.getSerial_number()).equals(item.getRelated_number())) {
                // A linked row is shown only if the parent is shown and its related_choice is
                // picked: content is compared for "radio" types and radios for others. A hidden
                // parent therefore hides its whole subtree.
                boolean show = parent.isShow() && ("radio".equals(parent.getChoice_type())
                        ? TextUtils.equals(parent.getContent(), item.getRelated_choice())
                        : isChecked(parent, item.getRelated_choice()));
                item.setShow(show);
                // Recursing on each linked row lets grandchildren follow their parent's new
                // visibility.
                updateRelated(item);
            }
        }
    }

    private void pickDate(HealthCollectForm.FormListBean item) {
        Calendar calendar = Calendar.getInstance();
        // The picker opens on today's date, not on the date already stored.
        new DatePickerDialog(mContext, (view, year, month, dayOfMonth) -> {
            // DatePickerDialog months start at 0, so one is added. A month index of 2 is written
            // as "03", and year, month and day are zero-padded to 4, 2 and 2 digits.
            item.setContent(String.format(Locale.CHINA, "%04d-%02d-%02d", year, month + 1, dayOfMonth));
            notifyDataSetChanged();
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    private void bindImages(BaseHolder helper, HealthCollectForm.FormListBean item) {
        // Creates the list if needed, so later adds and size checks on this row find a list.
        if (item.getDynamicPhotos() == null) {
            item.setDynamicPhotos(new ArrayList<>());
        }
        // A copy is used so the add-photo tile is never put into the bean's own list.
        List<MultiItemEntity> all = new ArrayList<>(item.getDynamicPhotos());
        if (edit) {
            // The add-photo tile is appended last, and only in edit mode.
            all.add(new UploadPhotoBottom(R.drawable.repair_add_photo, UploadPhotoAdapter.MULTI_ITEM_BOTTOM));
        }
        RecyclerView recycler = helper.getView(R.id.tv_form_image_rcy);
        // Photos are shown in four columns. A new inner adapter is made on each bind.
        recycler.setLayoutManager(new GridLayoutManager(mContext, 4));
        mImageAdapter = new UploadPhotoAdapter(all, edit);
        recycler.setAdapter(mImageAdapter);
        mImageAdapter.bindToRecyclerView(recycler);
        if (!edit) return;
        // The remove callback deletes every photo in the bean whose path matches, iterating
        // backwards.
        mImageAdapter.setRemove(path -> {
            for (int i = item.getDynamicPhotos().size() - 1; i >= 0; i--) {
                if (TextUtils.equals(item.getDynamicPhotos().get(i).getPath(), path)) {
                    item.getDynamicPhotos().remove(i);
                }
            }
        });
        mImageAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Only a tap on the upload_header child opens the picker for this row.
            if (view.getId() == R.id.upload_header) {
                openImages(item);
            }
        });
    }

    /**
     * 选图结果经页面回到 presenter, 再由 setImageAdapterData 放入图片题
     */
    public void setImageAdapterData(List<DynamicPhoto> photos) {
        for (HealthCollectForm.FormListBean item : mData) {
            // The target is the first shown image row that is mPickingItem, or the first shown
            // image row when nothing has been picked yet. mPickingItem is not cleared afterwards.
            if (item.getItemType() == FORM_IMAGE && item.isShow() && (mPickingItem == null || item == mPickingItem)) {
                if (item.getDynamicPhotos() == null) {
                    item.setDynamicPhotos(new ArrayList<>());
                }
                // All returned photos are appended. The count limit comes from maxSelectable in
                // the picker.
                item.getDynamicPhotos().addAll(photos);
                break;
            }
        }
        notifyDataSetChanged();
    }

    private void openImages(HealthCollectForm.FormListBean item) {
        // The row is stored before the permission request, whose result arrives later.
        mPickingItem = item;
        PermissionUtil.getCameraReadPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                // mContext must be an Activity, and for the reject dialog a FragmentActivity, or
                // these casts throw.
                Matisse.from((Activity) mContext)
                        .choose(MimeType.ofImage())
                        .countable(true)
                        .showSingleMediaType(true)
                        .capture(true)
                        .originalEnable(true)
                        .spanCount(4)
                        .theme(R.style.Matisse_Dracula)
                        .captureStrategy(new CaptureStrategy(true, mContext.getPackageName() + ".fileprovider"))
                        .maxSelectable(Math.max(1, 9 - item.getDynamicPhotos().size()))
                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                        .thumbnailScale(0.85f)
                        .imageEngine(new GlideEngine())
                        .forResult(101);
            }

            @Override
            public void onRequestPermissionReject(String permissionName) {
                // Shows a confirmation dialog naming the rejected permission. Its confirm action
                // does nothing.
                SureDialog.getInstance(String.format("健康填报上传图片%s", permissionName))
                        .setOnItemSelect(() -> {
                        }).show(((FragmentActivity) mContext).getSupportFragmentManager(), "SureDialog");
            }
        }, rxPermissions, null);
    }
}
