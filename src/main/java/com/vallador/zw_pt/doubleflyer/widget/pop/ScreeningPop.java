/*
 * Shows a full-width dropdown under an anchor view. It lists the given options and marks the
 * checked one with a tick and an accent colour. Tapping a row resets the checked flag on every
 * option so that only the tapped one stays checked. It then puts that title on the anchor when the
 * anchor is a ScreeningView, closes the popup and passes the option to the listener. While the
 * popup shows, the anchor's open state is set, and the dismiss listener clears it.
 */
package com.vallador.zw_pt.doubleflyer.widget.pop;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.vallador.alex.drop.OptionPicker;
import com.vallador.zw_pt.doubleflyer.widget.ScreeningView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 筛选下拉：列出选项，选中的打勾；选中后回调并把选项名显示在筛选按钮上
 */
public class ScreeningPop {

    private final Context mContext;
    /**
     * Optional; when null, a selection still updates the options and the anchor but notifies no
     * one.
     */
    private Function1<OptionPicker, Unit> mListener;

    public ScreeningPop(Context context) {
        mContext = context;
    }

    public void setListener(Function1<OptionPicker, Unit> listener) {
        mListener = listener;
    }

    public void showPop(View anchor, List<OptionPicker> options) {
        // Converts dp paddings to pixels, e.g. 15 at density 2.0 gives 30 px.
        float density = mContext.getResources().getDisplayMetrics().density;
        LinearLayout list = new LinearLayout(mContext);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(0xFFFFFFFF);
        final PopupWindow popupWindow = new PopupWindow(list, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        for (final OptionPicker option : options) {
            TextView item = new TextView(mContext);
            item.setText(option.getChecked() ? option.getTitle() + "  ✓" : option.getTitle());
            item.setTextColor(option.getChecked() ? 0xFF457FFD : 0xFF2D2F35);
            item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            item.setPadding((int) (15 * density), (int) (12 * density), (int) (15 * density), (int) (12 * density));
            item.setOnClickListener(v -> {
                // The comparison is by identity, so exactly the tapped instance ends up checked
                // even if two options look equal.
                for (OptionPicker other : options) {
                    other.setChecked(other == option);
                }
                if (anchor instanceof ScreeningView) {
                    ((ScreeningView) anchor).setText(option.getTitle());
                }
                // Dismissing runs the dismiss listener, so the anchor's open state is cleared
                // before the listener hears of the selection.
                popupWindow.dismiss();
                if (mListener != null) {
                    mListener.invoke(option);
                }
            });
            list.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // A background drawable together with outside touchable lets a tap outside the list close
        // the popup.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x66000000));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        if (anchor instanceof ScreeningView) {
            ((ScreeningView) anchor).setOpen(true);
            popupWindow.setOnDismissListener(() -> ((ScreeningView) anchor).setOpen(false));
        }
        popupWindow.showAsDropDown(anchor);
    }
}
