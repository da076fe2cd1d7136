/*
 * Shows a bottom menu of actions for one cloud-disk entry and reports which entry the user tapped.
 * The caller passes the permission type, file flag, disk id and name through show(...). Those four
 * values and the foreign flag are written to the saved-state bundle and read back in onCreate, so
 * a re-created dialog keeps them. When initData runs, it feeds them to checkPermission, which
 * switches each menu row and its icon on or off, and then it shows the name. Every bound row's
 * click goes to onViewClicked, which hands the tapped view to the OnItemSelect listener if one is
 * set.
 */
package com.vallador.zw_pt.doubleflyer.widget.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.vallador.zw_pt.doubleflyer.R;

public class CloudBottomFragment extends BaseDialog {


    @BindView(R.id.share)
    LinearLayout share;
    @BindView(R.id.together_share)
    LinearLayout togetherShare;
    @BindView(R.id.delete)
    LinearLayout delete;
    @BindView(R.id.move)
    LinearLayout move;
    @BindView(R.id.file_info)
    LinearLayout fileInfo;
    @BindView(R.id.label)
    LinearLayout label;
    @BindView(R.id.collection)
    LinearLayout collection;
    @BindView(R.id.rename)
    LinearLayout rename;
    @BindView(R.id.log)
    LinearLayout log;
    @BindView(R.id.bottom)
    CardView bottom;

    private OnItemSelect onItemSelect;
    private int type;
    private boolean isFile;
    private boolean mForeiger;
    private int diskId;
    Unbinder unbinder;
    @BindView(R.id.share_image)
    ImageView shareImage;
    @BindView(R.id.together_share_image)
    ImageView togetherShareImage;
    @BindView(R.id.delete_image)
    ImageView deleteImage;
    @BindView(R.id.move_image)
    ImageView moveImage;
    @BindView(R.id.download_image)
    ImageView downloadImage;
    @BindView(R.id.batch_download)
    LinearLayout batchDownload;
    @BindView(R.id.collection_image)
    ImageView collectionImage;
    @BindView(R.id.rename_img)
    ImageView renameImage;
    @BindView(R.id.log_image)
    ImageView logImage;
    @BindView(R.id.file_info_image)
    ImageView fileInfoImage;
    @BindView(R.id.label_image)
    ImageView labelImage;
    @BindView(R.id.file_name_fragment)
    TextView mFileName;
    private View view;
    private String fileName;

    @Override
    public void onStart() {
        super.onStart();
        Log.e("msg", getDialog() + "   ");
        // getDialog() must be non-null here; the window is pinned to the bottom edge, stretched to
        // full width and given a transparent background so only the card's own shape shows.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        window.setBackgroundDrawable(new ColorDrawable(0));
    }

    /**
     * The foreign flag reaches the menu only through download(), which keeps the collection row
     * off when the flag is true; the system re-creates fragments with the no-argument constructor,
     * so the flag is restored from saved state in onCreate.
     */
    public CloudBottomFragment(boolean foreiger) {
        this.mForeiger = foreiger;
    }

    public CloudBottomFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a re-created instance gets a bundle; a fresh one keeps the values from the
        // constructor and show(...).
        if (savedInstanceState != null) {
            mForeiger = savedInstanceState.getBoolean("foreiger");
            type = savedInstanceState.getInt("type");
            isFile = savedInstanceState.getBoolean("isFile");
            diskId = savedInstanceState.getInt("diskId");
            fileName = savedInstanceState.getString("fileName");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Keys here must match those read in onCreate; a renamed key would restore the default
        // false, 0 or null.
        super.onSaveInstanceState(outState);
        outState.putBoolean("foreiger", mForeiger);
        outState.putInt("type", type);
        outState.putBoolean("isFile", isFile);
        outState.putInt("diskId", diskId);
        outState.putString("fileName", fileName);
    }


    // Enables or disables the menu entries according to the permission type
    private void checkPermission() {
        // Share is turned off for every type first, and no branch turns it back on. Later calls
        // overwrite earlier ones for the same row, so the order inside each case matters.
        share();
        // Example: type 1, isFile false, foreign true, diskId 5. download(true) turns batch
        // download on but leaves collection off because of the foreign flag. upload(true) turns
        // move, delete and rename on but leaves log off because the entry is not a file.
        // Information and label end up off. Types the switch does not list keep their earlier
        // state, and so do rows a case does not touch: type 2 leaves information and label alone.
        switch (type) {
            case 0:
                download(false);
                upload(true);
                information(false);
                label(false);
                togetherShare(true);
                break;
            case 1:
                download(true);
                upload(true);
                togetherShare(true);
                if (isFile) {
                    information(true);
                    label(true);
                } else {
                    information(false);
                    label(false);
                }
                break;
            case 2:
                upload(true);
                download(false);
                togetherShare(true);
                break;
            case 3:
                upload(false);
                download(false);
                information(false);
                label(false);
                togetherShare(false);
                break;
            case 4:
                upload(false);
                download(true);
                information(false);
                label(false);
                togetherShare(false);
                break;
            case 5:
                upload(true);
                download(true);
                togetherShare(true);
                if (isFile) {
                    information(true);
                    label(true);
                } else {
                    information(false);
                    label(false);
                }
                break;
            case 6:
                upload(false);
                download(false);
                information(false);
                togetherShare(false);
                label(false);
                break;
            case 7:
                upload(false);
                download(true);
                togetherShare(false);
                information(false);
                label(false);
                break;
            case 8:
                upload(false);
                label(false);
                togetherShare(false);
                download(true);
                // Re-enables delete after upload(false) turned it off, so type 8 can delete but
                // cannot move, rename or view the log.
                delete.setEnabled(true);
                deleteImage.setEnabled(true);
                if (isFile) {
                    information(true);
                } else {
                    information(false);
                }
                break;
            case 9:
                upload(false);
                download(true);
                information(false);
                label(false);
                togetherShare(false);

                // Runs after download(true), so collection ends up off for type 9 even when the
                // foreign flag is false.
                collection.setEnabled(false);
                collectionImage.setEnabled(false);
                break;
            default:
        }
        // A disk id of 0 overrides every case above: label and collection are forced off whatever
        // the type enabled.
        if (diskId == 0) {
            label(false);
            collection.setEnabled(false);
            collectionImage.setEnabled(false);
        }
    }

    private void label(boolean enabled) {
        label.setEnabled(enabled);
        labelImage.setEnabled(enabled);
    }

    private void information(boolean enabled) {
        fileInfo.setEnabled(enabled);
        fileInfoImage.setEnabled(enabled);
    }

    private void togetherShare(boolean enabled) {
        togetherShare.setEnabled(enabled);
        togetherShareImage.setEnabled(enabled);
    }

    /**
     * One switch for the move, delete, rename and log rows; log also needs isFile, so folders
     * never get it.
     */
    private void upload(boolean enabled) {
        move.setEnabled(enabled);
        moveImage.setEnabled(enabled);
        delete.setEnabled(enabled);
        deleteImage.setEnabled(enabled);
        rename.setEnabled(enabled);
        renameImage.setEnabled(enabled);
        log.setEnabled(enabled && isFile);
        logImage.setEnabled(enabled && isFile);
    }

    private void share() {
        share.setEnabled(false);
        shareImage.setEnabled(false);
    }

    /**
     * Collection follows the download switch but stays off while the foreign flag is true.
     */
    private void download(boolean enabled) {
        batchDownload.setEnabled(enabled);
        downloadImage.setEnabled(enabled);
        collection.setEnabled(enabled && !mForeiger);
        collectionImage.setEnabled(enabled && !mForeiger);
    }


    @Override
    protected void initData() {
        // checkPermission runs before the name is shown; both read fields that show(...) or
        // onCreate must already have set.
        checkPermission();
        mFileName.setVisibility(View.VISIBLE);
        mFileName.setText(fileName);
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


    @OnClick({R.id.share, R.id.together_share, R.id.delete, R.id.move, R.id.file_info, R.id.rename, R.id.label, R.id.collection, R.id.log, R.id.batch_download, R.id.bottom})
    public void onViewClicked(View view) {
        // Clicks are dropped when no listener is set; the listener receives the view itself and
        // can tell rows apart by its id.
        if (onItemSelect != null) {
            onItemSelect.onItemSelect(view);
        }
    }

    public void show(FragmentManager fragmentManager, String tag, int type, boolean file, int diskId, String fileName) {
        // show(fragmentManager, tag) only commits a fragment transaction that runs later on the
        // main thread, so the fields assigned after it are in place before the dialog's view is
        // built.
        show(fragmentManager, tag);
        this.type = type;
        this.isFile = file;
        this.diskId = diskId;
        this.fileName = fileName;
    }

    public void setOnItemSelect(OnItemSelect onItemSelect) {
        this.onItemSelect = onItemSelect;
    }

    public interface OnItemSelect {
        void onItemSelect(View view);
    }

    public boolean isShow() {
        // False before a dialog exists.
        if (getDialog() != null) {
            return getDialog().isShowing();
        }
        return false;
    }


    @Override
    public void dismiss() {
        // Dismisses only the Dialog object, without DialogFragment's own dismiss, and does nothing
        // when there is no dialog.
        if (getDialog() != null) {
            getDialog().dismiss();
        }
    }


}
