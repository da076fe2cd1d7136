/*
 * Shows a small three-action menu (delete, save, details) anchored to a view and reports which
 * action was tapped. The constructor inflates the layout and binds the click handler. show creates
 * an inner PopupWindow around that layout once, dims the activity window to half opacity, and
 * restores full opacity when the popup is dismissed.
 */
package com.vallador.zw_pt.doubleflyer.widget.pop;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.vallador.zw_pt.doubleflyer.R;
import com.zw.baselibrary.base.BaseActivity;

public class PhotoEditorPop extends PopupWindow {
    /**
     * The window actually shown; the PopupWindow this class extends only holds the layout and
     * listener.
     */
    private PopupWindow popupWindow;
    private Context mContext;
    private View mView;

    public PhotoEditorPop(Context context) {
        super(context);
        mContext = context;
        setView();
    }

    private void setView() {
        mView = LayoutInflater.from(mContext).inflate(R.layout.photo_edtior_pop_layout, null);
        ButterKnife.bind(this, mView);
    }

    public void show(View v, BaseActivity activity) {
        if (popupWindow == null) {
            popupWindow = new PopupWindow(mView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.album_editor_pop_animation);
        popupWindow.update();
        backgroundAlpha(activity, 0.5f);

        // Measures with unspecified specs so getMeasuredWidth is known before the first showing.
        mView.measure(0, 0);

        // Right-aligns the popup with the anchor: a 300px popup and a 48px anchor give xoff -252,
        // so both right edges meet. yoff is then -16, lifting the popup a third of the anchor's
        // height (integer division).
        int xoff = -mView.getMeasuredWidth() + v.getWidth();
        int yoff = -v.getHeight() / 3;
        popupWindow.showAsDropDown(v, xoff, yoff);

        // The popup can close by an outside touch or through onViewClicked; either way this
        // returns the window to full opacity.
        popupWindow.setOnDismissListener(() -> {
            backgroundAlpha(activity, 1f);
        });
    }

    private void backgroundAlpha(BaseActivity activity, float alpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().setAttributes(lp);
    }

    @OnClick({R.id.photo_editor_delete, R.id.photo_editor_save, R.id.photo_editor_details})
    public void onViewClicked(View view) {
        // The listener runs before dismissal, and the popup closes even when no listener is set.
        if (onItemListener != null)
            onItemListener.onItemClick(view);

        if (popupWindow != null)
            popupWindow.dismiss();
    }

    private OnItemListener onItemListener;

    public void setOnItemListener(OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }

    public interface OnItemListener {
        void onItemClick(View view);
    }
}
