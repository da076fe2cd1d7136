/*
 * Shows a small drop-down menu with a swap action and a replace action for a schedule, hiding one
 * of them by the type passed in. The constructor inflates and binds the layout at once, while show
 * builds the inner window on first use and reuses it afterwards. A tap on either action goes to
 * the registered callback with the tapped view, then closes the window.
 */
package com.vallador.zw_pt.doubleflyer.widget.pop;

import android.content.Context;
import android.graphics.Color;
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
import com.vallador.zw_pt.doubleflyer.interf.ViewInterface;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.CourseManagerActivity;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;

public class SchedulePop extends PopupWindow {

    private Context mContext;
    private View mView;
    private PopupWindow popupWindow;
    /**
     * Receives the tapped view; it may stay null, and then a tap only closes the window.
     */
    private ViewInterface onItemSelect;

    @BindView(R.id.swap_schedule)
    TextView swapSchedule;
    @BindView(R.id.replace_schedule)
    TextView replaceSchedule;
    private int type;

    public SchedulePop(Context context,int type) {
        super(context);
        mContext = context;
        this.type = type;

        setView();

    }


    private void setView() {
        mView = LayoutInflater.from(mContext).inflate(R.layout.pop_schedule, null);
        ButterKnife.bind(this, mView);

        // the schedule type decides which of the two actions is offered
        switch (type){
            // Type values other than these two constants leave both actions visible.
            case CourseManagerActivity.BASE_REPLACE:
                swapSchedule.setVisibility(View.GONE);
                break;
            case CourseManagerActivity.BASE_SWAP:
                replaceSchedule.setVisibility(View.GONE);
                break;
        }

    }

    public void show(ImageView button) {
        if (popupWindow == null) {
            popupWindow = new PopupWindow(mView,ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // A measure spec of 0 is unspecified, so the view reports its natural width, which the
        // offset below uses.
        mView.measure(0,0);
        int width = mView.getMeasuredWidth();
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.album_editor_pop_animation);
        popupWindow.update();
        // The x offset moves the menu left by its width less dip2px(24): with width 300 and dip2px
        // returning 72, x is -228, so the menu's right edge lands 72 px right of the button's left
        // edge.
        popupWindow.showAsDropDown(button,-(width - CommonUtils.dip2px(mContext,24f)),-CommonUtils.dip2px(mContext,12f));
    }

    @OnClick({R.id.swap_schedule, R.id.replace_schedule})
    public void onViewClicked(View view) {
        if (onItemSelect!= null){
            onItemSelect.callback(view);
        }
        popupWindow.dismiss();
    }

    public void setOnItemSelect(ViewInterface onItemSelect) {
        this.onItemSelect = onItemSelect;
    }
}
