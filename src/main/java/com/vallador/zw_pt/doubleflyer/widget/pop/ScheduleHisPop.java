/*
 * Shows a menu with a replace or a swap schedule entry beside an image anchor and reports the
 * tapped entry. The type given to the constructor decides which entry stays visible. show creates
 * the inner PopupWindow once, measures the content, and places it left of the anchor and slightly
 * over it.
 */
package com.vallador.zw_pt.doubleflyer.widget.pop;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.CourseManagerActivity;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;

public class ScheduleHisPop extends PopupWindow {
    @BindView(R.id.replace_schedule_history)
    TextView replaceSchedule;
    @BindView(R.id.swap_schedule_history)
    TextView swapSchedule;
    private PopupWindow popupWindow;
    private Context mContext;
    private View mView;
    private int type;

    public ScheduleHisPop(Context context, int type) {
        super(context);
        mContext = context;
        this.type = type;
        setView();
    }

    private void setView() {
        mView = LayoutInflater.from(mContext).inflate(R.layout.pop_swap_schedule, null);
        ButterKnife.bind(this, mView);
        // hide the entry that does not apply to the given type
        switch (type) {
            // Any type other than these two constants leaves both entries visible.
            case CourseManagerActivity.BASE_REPLACE:
                swapSchedule.setVisibility(View.GONE);
                break;
            case CourseManagerActivity.BASE_SWAP:
                replaceSchedule.setVisibility(View.GONE);
                break;
        }
    }

    public void show(ImageView v) {
        if (popupWindow == null) {
            popupWindow = new PopupWindow(mView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // measure(0, 0) passes unspecified specs, giving the content's natural width.
        mView.measure(0, 0);
        int xoff = mView.getMeasuredWidth();
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.album_editor_pop_animation);
        popupWindow.update();
        // Example: a 200px-wide menu where 24dp converts to 72px gives an x offset of -128, so the
        // right edge lands 72px right of the anchor's left edge. The -12dp y offset lifts the menu
        // over the anchor's bottom.
        popupWindow.showAsDropDown(v, -(xoff - CommonUtils.dip2px(mContext, 24)), -CommonUtils.dip2px(mContext, 12));

    }

    private OnItemSelect onItemSelect;

    public void setOnItemSelect(OnItemSelect onItemSelect) {
        this.onItemSelect = onItemSelect;
    }

    @OnClick({R.id.swap_schedule_history, R.id.replace_schedule_history})
    public void onViewClicked(View view) {
        if (onItemSelect != null)
            onItemSelect.click(view);

        // Dismisses after the callback, whether or not a listener is set.
        popupWindow.dismiss();
    }


    public interface OnItemSelect {
        void click(View view);
    }
}
