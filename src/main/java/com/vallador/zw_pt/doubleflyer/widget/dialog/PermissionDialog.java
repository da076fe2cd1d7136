/*
 * Shows a full-width sheet at the bottom of the screen with actions on cloud files. It enables
 * only the actions that a permission code and some flags allow. The constructor stores the inputs
 * in fragment arguments; initData reads them back and runs checkPermission. checkPermission calls
 * small helpers, each of which enables or disables one action row together with its icon. Clicks
 * on the listed rows go unchanged to the ItemSelect set through setOnItemSelect.
 */
package com.vallador.zw_pt.doubleflyer.widget.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vallador.zw_pt.doubleflyer.R;

public class PermissionDialog extends BaseDialog {

    @BindView(R.id.move_image)
    ImageView moveImage;
    @BindView(R.id.delete_image)
    ImageView deleteImage;
    @BindView(R.id.label)
    LinearLayout label;
    @BindView(R.id.share)
    LinearLayout share;
    @BindView(R.id.together_share)
    LinearLayout togetherShare;
    @BindView(R.id.file_info)
    LinearLayout fileInfo;
    @BindView(R.id.batch_download)
    LinearLayout batchDownload;
    @BindView(R.id.move)
    LinearLayout move;
    @BindView(R.id.delete)
    LinearLayout delete;
    @BindView(R.id.label_image)
    ImageView labelImage;
    @BindView(R.id.share_image)
    ImageView shareImage;
    @BindView(R.id.together_share_image)
    ImageView togetherShareImage;
    @BindView(R.id.file_info_image)
    ImageView fileInfoImage;
    @BindView(R.id.download_image)
    ImageView downloadImage;
    @BindView(R.id.bottom)
    CardView bottom;
    @BindView(R.id.collection_image)
    ImageView collectionImage;
    @BindView(R.id.collection)
    LinearLayout collection;
    @BindView(R.id.rename)
    LinearLayout rename;
    @BindView(R.id.rename_img)
    ImageView renameImg;
    @BindView(R.id.log)
    LinearLayout log;
    @BindView(R.id.log_image)
    ImageView logImg;

    private int permission;
    private boolean isSingleFile;
    /**
     * When true, collection stays disabled even where download is allowed.
     */
    private boolean mForeiger;
    private int diskId;
    /**
     * Rename and log are enabled only when this is true and upload is allowed.
     */
    private boolean singleFileOrDice;

    /**
     * Public no-argument constructor the framework uses to re-create the dialog; the values then
     * come back from the saved arguments.
     */
    public PermissionDialog() {
    }

    /**
     * Nothing is read from the views here; they are only enabled in initData. The values are kept
     * in the arguments, so a dialog the system re-creates has them.
     */
    public PermissionDialog(int permission, int diskId, boolean isSingleFile, boolean foreiger, boolean singleFileOrDice) {
        Bundle bundle = new Bundle();
        bundle.putInt("permission", permission);
        bundle.putInt("diskId", diskId);
        bundle.putBoolean("isSingleFile", isSingleFile);
        bundle.putBoolean("singleFileOrDice", singleFileOrDice);
        bundle.putBoolean("foreiger", foreiger);
        setArguments(bundle);
    }

    @Override
    protected void initData() {
        // Needs the Bundle from the five-argument constructor; a key missing from it reads as 0 or
        // false.
        permission = getArguments().getInt("permission");
        diskId = getArguments().getInt("diskId");
        isSingleFile = getArguments().getBoolean("isSingleFile");
        singleFileOrDice = getArguments().getBoolean("singleFileOrDice");
        mForeiger = getArguments().getBoolean("foreiger");
        checkPermission(permission, isSingleFile, diskId);
    }

    @Override
    protected int initView() {
        return R.layout.cloud_bottom;
    }

    @Override
    protected int initWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int initGravity() {
        return Gravity.BOTTOM;
    }

    private ItemSelect itemSelect;

    public void setOnItemSelect(ItemSelect itemSelect) {
        this.itemSelect = itemSelect;
    }

    public interface ItemSelect {
        void itemSelect(View view);
    }

    /**
     * share() runs first for every code, so share is always disabled. A code outside 0 to 8
     * changes nothing else, and the other rows keep their layout state. Example: code 1, single
     * file, diskId 3, singleFileOrDice false and foreiger false enable move, delete, download,
     * collection, together share, info and label, but not rename or log.
     */
    private void checkPermission(int permission, boolean isSingleFile, int diskId) {
        share();
        switch (permission) {
            case 6:
                upload(false);
                download(false);
                information(false);
                togetherShare(false);
                label(false);
                break;
            case 0:
                upload(true);
                download(false);
                information(false);
                togetherShare(true);
                label(false);
                break;
            // Code 2 leaves information and label untouched, and code 3 leaves label untouched, so
            // those rows keep the state the layout gives them.
            case 2:
                upload(true);
                download(false);
                togetherShare(true);
                break;
            case 1:
                upload(true);
                download(true);
                togetherShare(true);
                if (isSingleFile) {
                    information(true);
                    label(true);
                } else {
                    information(false);
                    label(false);
                }
                break;
            case 3:
                upload(false);
                download(false);
                information(false);
                togetherShare(false);
                break;
            case 5:
                upload(true);
                download(true);
                togetherShare(true);
                if (isSingleFile) {
                    information(true);
                    label(true);
                } else {
                    information(false);
                    label(false);
                }
                break;
            case 8:
                upload(false);
                download(true);
                togetherShare(false);
                label(false);
                // These must follow upload(false) and download(true): they turn delete back on and
                // collection off whatever mForeiger is, while move, rename and log stay disabled.
                collection.setEnabled(false);
                collectionImage.setEnabled(false);
                delete.setEnabled(true);
                deleteImage.setEnabled(true);
                if (isSingleFile) {
                    information(true);
                } else {
                    information(false);
                }
                break;
            case 4:
                upload(false);
                download(true);
                information(false);
                togetherShare(false);
                label(false);
                break;
            case 7:
                upload(false);
                download(true);
                information(false);
                togetherShare(false);
                label(false);
                break;
        }
        // Runs after the switch, so a diskId of 0 disables label whatever the code enabled, e.g.
        // code 5 with a single file.
        if (diskId == 0) label(false);
    }

    private void information(boolean b) {
        fileInfo.setEnabled(b);
        fileInfoImage.setEnabled(b);
    }

    private void label(boolean b) {
        labelImage.setEnabled(b);
        label.setEnabled(b);
    }

    private void togetherShare(boolean b) {
        togetherShare.setEnabled(b);
        togetherShareImage.setEnabled(b);
    }

    /**
     * Groups the actions that change files: move and delete follow b directly, while rename and
     * log also need singleFileOrDice.
     */
    private void upload(boolean b) {
        move.setEnabled(b);
        moveImage.setEnabled(b);
        delete.setEnabled(b);
        deleteImage.setEnabled(b);
        rename.setEnabled(b && singleFileOrDice);
        renameImg.setEnabled(b && singleFileOrDice);
        logImg.setEnabled(b && singleFileOrDice);
        log.setEnabled(b && singleFileOrDice);
    }

    private void share() {
        share.setEnabled(false);
        shareImage.setEnabled(false);
    }

    private void download(boolean b) {
        batchDownload.setEnabled(b);
        downloadImage.setEnabled(b);

        // Collection needs both download permission and mForeiger false; e.g. b true with
        // mForeiger true enables batch download but not collection.
        collection.setEnabled(b && !mForeiger);
        collectionImage.setEnabled(b && !mForeiger);
    }

    /**
     * Touch on a disabled row fires no click, so the listener normally sees only rows left
     * enabled; with no ItemSelect set, clicks do nothing.
     */
    @OnClick({R.id.collection, R.id.file_info, R.id.move, R.id.delete, R.id.label, R.id.share, R.id.together_share, R.id.batch_download, R.id.rename})
    public void onViewClicked(View view) {
        if (itemSelect != null) itemSelect.itemSelect(view);
    }

}
