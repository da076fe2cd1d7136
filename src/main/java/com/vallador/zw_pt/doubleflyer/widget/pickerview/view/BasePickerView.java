/*
 * Builds a picker window from a vertical rootView, which holds a header above a horizontal
 * wheelContainer, and shows it in a Dialog at the bottom or centered. initViews fills rootView
 * with either an inflated custom header or a default cancel/title/submit bar. The submit button
 * calls the subclass's returnData and then dismisses. show creates the dialog once from rootView
 * and the flags given to initViews, reuses it afterward, and forwards each dismissal to the
 * OnDismissListener.
 */
package com.vallador.zw_pt.doubleflyer.widget.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vallador.zw_pt.doubleflyer.widget.pickerview.listener.CustomListener;
import com.vallador.zw_pt.doubleflyer.widget.pickerview.listener.OnDismissListener;

/**
 * 选择器的外壳：标题栏（自定义布局或默认的 取消/标题/确定）加上滚轮区，显示在底部（isDialog 时居中）
 */
public abstract class BasePickerView {

    protected final Context context;
    protected final LinearLayout rootView;
    protected final LinearLayout wheelContainer;
    /**
     * The view that triggered the picker, set by show(View) or, failing that, by the submit
     * button.
     */
    protected View clickView;
    private Dialog dialog;
    private boolean isDialog;
    private boolean outSideCancelable = true;
    private OnDismissListener onDismissListener;

    public BasePickerView(Context context) {
        this.context = context;
        rootView = new LinearLayout(context);
        rootView.setOrientation(LinearLayout.VERTICAL);
        wheelContainer = new LinearLayout(context);
        wheelContainer.setOrientation(LinearLayout.HORIZONTAL);
        wheelContainer.setBackgroundColor(0xFFFFFFFF);
    }

    /**
     * 有自定义布局时由调用方在 customListener 中处理按钮，否则用默认的 取消/标题/确定 标题栏
     */
    protected void initViews(int layoutRes, CustomListener customListener, String title, String submitText,
                             String cancelText, int titleBgColor, int bgColor, boolean isDialog, boolean outSideCancelable) {
        this.isDialog = isDialog;
        this.outSideCancelable = outSideCancelable;
        // A non-zero layout replaces the default header entirely; the default cancel and submit
        // handlers are then not attached, and only customListener wires the header.
        if (layoutRes != 0) {
            View header = LayoutInflater.from(context).inflate(layoutRes, rootView, false);
            rootView.addView(header);
            if (customListener != null) {
                customListener.customLayout(header);
            }
        } else {
            LinearLayout header = new LinearLayout(context);
            header.setOrientation(LinearLayout.HORIZONTAL);
            header.setGravity(Gravity.CENTER_VERTICAL);
            header.setBackgroundColor(titleBgColor);
            int pad = dp(15);
            // Null texts fall back to the default cancel and submit labels; a null title shows
            // empty.
            TextView cancel = textView(cancelText == null ? "取消" : cancelText, 0xFF999999);
            cancel.setPadding(pad, pad, pad, pad);
            cancel.setOnClickListener(v -> dismiss());
            TextView titleView = textView(title == null ? "" : title, 0xFF333333);
            titleView.setGravity(Gravity.CENTER);
            TextView submit = textView(submitText == null ? "确定" : submitText, 0xFF457FFD);
            submit.setPadding(pad, pad, pad, pad);
            submit.setOnClickListener(v -> {
                // A view passed to show(View) is kept; the submit button is used only when
                // clickView is unset.
                if (clickView == null) {
                    clickView = v;
                }
                // The result is delivered before the dialog closes.
                returnData();
                dismiss();
            });
            header.addView(cancel);
            // The title takes all remaining width between the two buttons.
            header.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            header.addView(submit);
            rootView.addView(header, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        wheelContainer.setBackgroundColor(bgColor);
        int pad = dp(10);
        wheelContainer.setPadding(pad, pad, pad, pad);
        rootView.addView(wheelContainer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private TextView textView(String text, int color) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        return view;
    }

    protected int dp(float value) {
        // Rounds to the nearest pixel, e.g. 15 dp at density 2.75 gives 41.25 + 0.5, truncated to
        // 41.
        return (int) (value * context.getResources().getDisplayMetrics().density + 0.5F);
    }

    public void show() {
        if (isShowing()) {
            return;
        }
        // The dialog is built only once, and isDialog and outSideCancelable are read only here, so
        // values set after the first show have no effect.
        if (dialog == null) {
            dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // A view can have only one parent, so rootView is detached before it becomes the
            // dialog content.
            if (rootView.getParent() != null) {
                ((ViewGroup) rootView.getParent()).removeView(rootView);
            }
            dialog.setContentView(rootView);
            dialog.setCanceledOnTouchOutside(outSideCancelable);
            dialog.setOnDismissListener(d -> {
                if (onDismissListener != null) {
                    onDismissListener.onDismiss(BasePickerView.this);
                }
            });
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(0));
                WindowManager.LayoutParams params = window.getAttributes();
                params.gravity = isDialog ? Gravity.CENTER : Gravity.BOTTOM;
                // Centered mode leaves 30 dp on each side; bottom mode spans the screen.
                params.width = isDialog ? context.getResources().getDisplayMetrics().widthPixels - dp(60)
                        : ViewGroup.LayoutParams.MATCH_PARENT;
                window.setAttributes(params);
            }
        }
        dialog.show();
    }

    public void show(View v) {
        clickView = v;
        show();
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (isShowing()) {
            dialog.dismiss();
        }
    }

    public BasePickerView setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
        return this;
    }

    /**
     * 把当前选中的值交给选择回调
     */
    public abstract void returnData();
}
