/*
 * Shows an album actions menu next to an anchor view, dims the host activity meanwhile, and
 * reports taps to a listener. The constructor inflates album_edtior_pop_layout and binds three
 * rows. show lazily creates an inner PopupWindow around that view, toggles the editor_album_info
 * row, sets the activity window alpha to 0.5 and positions the menu. Alpha returns to 1 when the
 * window is dismissed. Row clicks go through onViewClicked, which forwards the View and closes the
 * menu only when a listener is set.
 */
package com.vallador.zw_pt.doubleflyer.widget.pop;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.zw.baselibrary.base.BaseActivity;

/**
 * description：相册编辑
 */

public class AlbumEditorPop extends PopupWindow {
    @BindView(R.id.editor_album_info)
    LinearLayout editorAlbumInfo;
    @BindView(R.id.admin_album)
    LinearLayout adminAlbum;
    @BindView(R.id.upload_photo)
    LinearLayout uploadPhoto;
    /**
     * Created on the first show and reused afterwards; this window, not the object itself, is what
     * appears on screen.
     */
    private PopupWindow popupWindow;
    private View mView;
    private Context mContext;
    private OnItemListener onItemListener;

    public AlbumEditorPop(Context context) {
        super(context);
        mContext = context;
        this.setView();
    }

    private void setView() {
        mView = LayoutInflater.from(mContext).inflate(R.layout.album_edtior_pop_layout, null);
        ButterKnife.bind(this, mView);
    }

    public void show(View view, BaseActivity baseActivity, boolean visibility) {
        if (popupWindow == null) {
            popupWindow = new PopupWindow(mView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        // visibility decides whether editor_album_info is offered; the other two rows are never
        // hidden here.
        editorAlbumInfo.setVisibility(visibility ? View.VISIBLE : View.GONE);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.album_editor_pop_animation);
        popupWindow.update();
        // Dims the whole activity window by changing its alpha attribute. The dismiss listener
        // below sets it back to 1.
        backgroundAlpha(baseActivity, .5f);    //0.0-1.0
        mView.measure(0, 0);
        int width = mView.getMeasuredWidth();
        // showAsDropDown starts at the anchor's left edge, so adding the anchor width and
        // subtracting the popup width and the 16dp margin puts the menu's right edge 16dp inside
        // the anchor's right edge. For example, an anchor of 120, a popup of 400 and a margin of
        // 48 give -328.
        int w = -width - CommonUtils.dip2px(mView.getContext(), 16) + view.getWidth();
        // Lifts the menu by a third of the anchor height, truncated toward zero; a 90px anchor
        // gives -30.
        int h = -view.getHeight() / 3;
        popupWindow.showAsDropDown(view, w, h);
        // Set again on each show, replacing the previous listener, so dismissal by any route
        // restores full opacity.
        popupWindow.setOnDismissListener(() -> backgroundAlpha(baseActivity, 1f));
    }

    private void backgroundAlpha(BaseActivity baseActivity, float bgAlpha) {
        WindowManager.LayoutParams lp = baseActivity.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        baseActivity.getWindow().setAttributes(lp);
    }

    @OnClick({R.id.editor_album_info, R.id.admin_album, R.id.upload_photo})
    public void onViewClicked(View view) {
        // Without a listener the click is ignored and the menu stays open.
        if (null != onItemListener) {
            onItemListener.onItemClick(view);
            popupWindow.dismiss();
        }
    }

    public interface OnItemListener {
        void onItemClick(View v);
    }

    public void setOnItemListener(OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }
}
