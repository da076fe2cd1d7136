/*
 * Shows a small menu of record, edit and delete actions next to a view, flipping it above the view
 * when there is too little room below. The constructor inflates the layout, hides edit and delete
 * when not authorized, and fixes the horizontal offset. show creates the 100dp-wide inner
 * PopupWindow once, measures the content to pick the vertical offset, and displays it. A tap goes
 * to the ViewInterface callback.
 */
package com.vallador.zw_pt.doubleflyer.widget.pop;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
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

public class ResEditPop extends PopupWindow {
    @BindView(R.id.record)
    TextView mRecord;
    @BindView(R.id.edit)
    TextView mEdit;
    @BindView(R.id.delete)
    TextView mDelete;
    private PopupWindow popupWindow;
    private View mView;
    private Context mContext;
    private int xoff;
    private int yoff;
    private int screenWidth;
    private int screenHeight;

    public ResEditPop(Context context, boolean isAuthorize) {
        super(context);
        mContext = context;
        setView(isAuthorize);
    }

    private void setView(boolean isAuthorize) {
        mView = LayoutInflater.from(mContext).inflate(R.layout.pop_res_edit_author, null);
        ButterKnife.bind(this, mView);
        // Without authorization only the record entry is shown.
        if (!isAuthorize) {
            mDelete.setVisibility(View.GONE);
            mEdit.setVisibility(View.GONE);
        }

        // Shifts the popup 12dp to the left of the anchor's left edge.
        xoff = -CommonUtils.dip2px(mContext, 12);

        screenWidth = mContext.getResources().getDisplayMetrics().widthPixels;
        // Read once here; show compares it with the anchor's y coordinate in the window.
        screenHeight = mContext.getResources().getDisplayMetrics().heightPixels;
    }

    public void show(View v) {
        if (popupWindow == null) {
            popupWindow = new PopupWindow(mView, CommonUtils.dip2px(mContext, 100), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // Measured unconstrained so the natural height is known before showing.
        mView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int[] location = new int[2];
        v.getLocationInWindow(location);//获取控件在当前窗口内的坐标

        Log.e("msg", "" + mView.getMeasuredHeight());
        // Example: screen 1920px, anchor at y 1800 and 60px high, popup 300px. Only 120px remain,
        // less than 300, so yoff is -360 and the popup's bottom sits on the anchor's top edge.
        if (screenHeight - location[1] < mView.getMeasuredHeight())//弹窗的高度大于控件下方剩余的空间，改为向上弹出
            yoff = -(mView.getMeasuredHeight() + v.getHeight());
        else
            yoff = 0;

        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.showAsDropDown(v, xoff, yoff);

        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(android.R.style.Animation_InputMethod);
        popupWindow.setFocusable(true);
        popupWindow.update();
    }

    private ViewInterface onItemSelect;

    public void setOnItemSelect(ViewInterface onItemSelect) {
        this.onItemSelect = onItemSelect;
    }


    @OnClick({R.id.record, R.id.delete, R.id.edit})
    public void onViewClicked(View view) {
        // Dismissal happens only inside this check, so without a callback a tap leaves the popup
        // open.
        if (onItemSelect != null) {
            onItemSelect.callback(view);
            popupWindow.dismiss();
        }
    }
}
