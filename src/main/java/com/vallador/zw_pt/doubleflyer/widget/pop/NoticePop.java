/*
 * Shows a small rounded menu under an anchor, right-aligned to it. It holds a receipt-status entry
 * and an SMS-status entry, each added only when its flag is set. Tapping an entry dismisses the
 * popup and passes the tapped view to OnItemListener, and the activity window stays dimmed while
 * the menu is open.
 */
package com.vallador.zw_pt.doubleflyer.widget.pop;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.vallador.zw_pt.doubleflyer.R;
import com.zw.baselibrary.base.BaseActivity;

/**
 * 通知详情“查看接收情况”的菜单：接收情况（id read）、短信情况（id sms）
 */
public class NoticePop {

    private final Context mContext;
    private OnItemListener mOnItemListener;
    private PopupWindow mPopupWindow;

    public NoticePop(Context context) {
        mContext = context;
    }

    public void setOnItemListener(OnItemListener onItemListener) {
        mOnItemListener = onItemListener;
    }

    public void show(View anchor, BaseActivity activity, boolean app, boolean sms) {
        Context context = activity;
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout menu = new LinearLayout(context);
        menu.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xFFFFFFFF);
        background.setCornerRadius(6 * density);
        menu.setBackground(background);
        // With both flags false the menu is empty but still shown.
        if (app) {
            menu.addView(item(context, R.id.read, "接收情况", density));
        }
        if (sms) {
            menu.addView(item(context, R.id.sms, "短信情况", density));
        }
        mPopupWindow = new PopupWindow(menu, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setBackgroundDrawable(new GradientDrawable());
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        backgroundAlpha(activity, 0.5F);
        mPopupWindow.setOnDismissListener(() -> backgroundAlpha(activity, 1F));
        // Measured before showing so its width is known for the x offset.
        menu.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // Shifts right by the anchor width minus the menu width so the right edges line up, e.g. a
        // 300 px anchor and a 200 px menu give offset 100.
        mPopupWindow.showAsDropDown(anchor, anchor.getWidth() - menu.getMeasuredWidth(), 0);
    }

    private TextView item(Context context, int id, String text, float density) {
        TextView item = new TextView(context);
        // The id lets the listener tell the two entries apart, as R.id.read or R.id.sms.
        item.setId(id);
        item.setText(text);
        item.setTextColor(0xFF2D2F35);
        item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        item.setPadding((int) (20 * density), (int) (12 * density), (int) (20 * density), (int) (12 * density));
        item.setOnClickListener(v -> {
            // The popup closes before the listener runs.
            mPopupWindow.dismiss();
            if (mOnItemListener != null) {
                mOnItemListener.onItemClick(v);
            }
        });
        return item;
    }

    private void backgroundAlpha(BaseActivity activity, float alpha) {
        // Dimming is written into the activity's window attributes and undone by the dismiss
        // listener.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().setAttributes(lp);
    }

    public interface OnItemListener {
        void onItemClick(View view);
    }
}
