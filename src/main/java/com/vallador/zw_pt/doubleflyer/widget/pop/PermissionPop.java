/*
 * Full-width popup inflated from the cloud_bottom layout and shown at the bottom of a parent view,
 * with its fields bound through ButterKnife. onViewClicked passes the clicked view to the
 * ItemSelect listener and then dismisses the popup.
 */
package com.vallador.zw_pt.doubleflyer.widget.pop;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.cardview.widget.CardView;

import butterknife.ButterKnife;

import com.vallador.zw_pt.doubleflyer.R;

/**
 * 云盘文件操作的底部弹出菜单（与 PermissionDialog 同一布局），点击某项交给 onItemSelect
 */
public class PermissionPop extends PopupWindow {

    LinearLayout share;
    LinearLayout togetherShare;
    LinearLayout delete;
    LinearLayout move;
    LinearLayout fileInfo;
    LinearLayout batchDownload;
    LinearLayout label;
    LinearLayout collection;
    LinearLayout rename;
    CardView bottom;
    ImageView downloadImage;
    ImageView shareImage;
    ImageView togetherShareImage;
    ImageView deleteImage;
    ImageView moveImage;
    ImageView collectionImage;
    ImageView labelImage;
    ImageView fileInfoImage;
    ImageView renameImage;

    private ItemSelect mItemSelect;

    public PermissionPop(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.cloud_bottom, null);
        ButterKnife.bind(this, view);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Transparent background so only the inflated layout is visible.
        setBackgroundDrawable(new ColorDrawable(0));
        setOutsideTouchable(true);
    }

    public void show(View parent) {
        // Anchored to the bottom of the parent's window with no offset.
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    /**
     * The listener runs before dismiss; with no listener set the popup still closes.
     */
    void onViewClicked(View view) {
        if (mItemSelect != null) {
            mItemSelect.itemSelect(view);
        }
        dismiss();
    }

    public void setOnItemSelect(ItemSelect itemSelect) {
        mItemSelect = itemSelect;
    }

    public interface ItemSelect {
        void itemSelect(View view);
    }
}
