/*
 * Shows a fixed-width drop-down with two creation actions, new task and new form, next to an
 * anchor view. The inner window is built on the first show and reused; tapping either action
 * passes the tapped view to the registered callback, if any, and closes the window.
 */
package com.vallador.zw_pt.doubleflyer.widget.pop;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.interf.ViewInterface;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;

public class TaskNewPop extends PopupWindow {

    private Context mContext;
    private View mView;
    private PopupWindow popupWindow;
    private ViewInterface click;

    @BindView(R.id.new_task)
    TextView mNewTask;
    @BindView(R.id.new_form)
    TextView mNewForm;

    public TaskNewPop(Context context) {
        super(context);
        mContext = context;
        setView();
    }

    private void setView() {
        mView = LayoutInflater.from(mContext).inflate(R.layout.pop_task_new, null);
        ButterKnife.bind(this, mView);
    }

    public void show(View button) {
        if (popupWindow == null) {
            // The width comes from dip2px(120); the height wraps the two rows.
            popupWindow = new PopupWindow(mView, CommonUtils.dip2px(mContext, 120f), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.album_editor_pop_animation);
        popupWindow.update();
        mView.measure(0,0);
        // The offsets follow the anchor's size: for a 90 by 60 px button, x is -45 and y is -20,
        // so the menu starts at the button's horizontal middle and overlaps its lower third.
        popupWindow.showAsDropDown(button, -button.getWidth() / 2, -button.getHeight() / 3);
    }

    @OnClick({R.id.new_task, R.id.new_form})
    public void onViewClicked(View view) {
        if (click != null) {
            click.callback(view);
        }
        popupWindow.dismiss();
    }

    public void setClick(ViewInterface click) {
        this.click = click;
    }
}
