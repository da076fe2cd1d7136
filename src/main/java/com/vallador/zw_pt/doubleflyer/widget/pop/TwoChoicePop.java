/*
 * Shows a two-option drop-down with labels from the caller and dims the host activity's window
 * while it is open. The labels, and whether the second option is hidden, are fixed at
 * construction, when setView binds and fills the views. show builds the inner window on first use,
 * lowers the activity window's alpha to 0.5 and restores it to 1.0 on dismiss; a tap on either
 * option is passed to the listener.
 */
package com.vallador.zw_pt.doubleflyer.widget.pop;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.interf.ViewInterface;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.zw.baselibrary.base.BaseActivity;

public class TwoChoicePop extends PopupWindow {

    private Context mContext;
    private ViewInterface onItemListener;
    private String one;
    private String two;
    private PopupWindow popupWindow;
    @BindView(R.id.one)
    TextView mOne;
    @BindView(R.id.two)
    TextView mTwo;
    private View mView;
    /**
     * When true, the second option is hidden; the three-argument constructor leaves it false.
     */
    private boolean gone;

    public TwoChoicePop(Context context, String one, String two) {
        super(context);
        mContext = context;
        this.one = one;
        this.two = two;
        setView();
    }
    public TwoChoicePop(Context context, String one, String two,boolean gone) {
        super(context);
        mContext = context;
        this.one = one;
        this.two = two;
        this.gone = gone;
        setView();
    }


    private void setView() {
        mView = LayoutInflater.from(mContext).inflate(R.layout.pop_two_choice, null);
        ButterKnife.bind(this, mView);

        mOne.setText(one);
        mTwo.setText(two);
        if (gone)
            mTwo.setVisibility(View.GONE);
    }

    public void show(View button, BaseActivity activity) {
        if (popupWindow == null) {
            popupWindow = new PopupWindow(mView,ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.album_editor_pop_animation);
        popupWindow.update();

        backgroundAlpha(activity,0.5f);

        mView.measure(0,0);

        int width = mView.getMeasuredWidth();
        // The x offset right-aligns the menu with the button, pulled in by dip2px(16): with menu
        // width 200, dip2px returning 48 and a 100 px button, x is -148, so the menu's right edge
        // sits 48 px inside the button's right edge.
        popupWindow.showAsDropDown(button,-width - CommonUtils.dip2px(mView.getContext(),16f) + button.getWidth(), -button.getHeight() / 3);

        // This is set on each show and replaces the previous listener, so any dismissal, by a tap
        // or by an outside touch, brings the alpha back.
        popupWindow.setOnDismissListener(() -> backgroundAlpha(activity,1.0f));
    }

    private void backgroundAlpha(BaseActivity bgAlpha,float alpha){
        WindowManager.LayoutParams lp = bgAlpha.getWindow().getAttributes();
        lp.alpha = alpha;
        bgAlpha.getWindow().setAttributes(lp);
    }
    @OnClick({R.id.one, R.id.two})
    public void onViewClicked(View view) {
        if (onItemListener != null) {
            onItemListener.callback(view);
            popupWindow.dismiss();
        }
    }

    public void setOnItemListener(ViewInterface onItemListener) {
        this.onItemListener = onItemListener;
    }
}
