/*
 * Shows a small copy/delete menu near a touch point. The constructor inflates the layout, binds
 * the two items and caches the screen size. show() creates an inner PopupWindow around that view
 * on first use, measures the content and picks offsets so the menu stays on screen. A tap on
 * either item goes to the registered OnItemSelect and then closes the inner window, which is what
 * show() displays rather than this object.
 */
package com.vallador.zw_pt.doubleflyer.widget.pop;

import android.content.Context;
import android.graphics.Point;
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

public class CommentDeletePop extends PopupWindow {
    @BindView(R.id.copy)
    TextView copy;
    @BindView(R.id.delete)
    TextView delete;

    private Context mContext;
    private View mView;
    private OnItemSelect onItemSelect;
    private PopupWindow popupWindow;

    /**
     * Screen size in pixels, read once at construction and used only for the horizontal fit check
     * in show().
     */
    private int screenWidth;
    private int screenHeight;

    private int xoff;
    private int yoff;


    public CommentDeletePop(Context context) {
        super(context);
        mContext = context;
        setView();
    }

    private void setView() {
        mView = LayoutInflater.from(mContext).inflate(R.layout.comment_delete_pop_layout, null);
        ButterKnife.bind(this, mView);
        screenWidth = mContext.getResources().getDisplayMetrics().widthPixels;
        screenHeight = mContext.getResources().getDisplayMetrics().heightPixels;

    }

    public void show(View view, Point mPoint) {
        if (popupWindow == null) {
            popupWindow = new PopupWindow(mView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // measure(0, 0) passes UNSPECIFIED specs, so the measured width and height are the
        // content's natural size even before the first layout pass; without it both would read 0
        // on the first show.
        mView.measure(0, 0);
        //判断Y，X距离右边屏幕够不够放菜单，不够就在左方显示，否则在右方显示
        if (mView.getMeasuredWidth() + mPoint.x < screenWidth) {
            xoff = mPoint.x;
        } else {
            xoff = mPoint.x - mView.getMeasuredWidth() ;
        }

        //判断上方是否够,不够就在下方显示
        if (mPoint.y - mView.getMeasuredHeight() < 0) {
            yoff = 0;
        } else {
            yoff = -(mView.getMeasuredHeight() + view.getHeight() );
        }
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        //window.showAsDropDown(anchor, xoff, yoff):相对某个控件的位置（正左下方），有偏移;xoff正值向右，yoff正值向下，负值向上
        popupWindow.showAsDropDown(view, xoff, yoff);
        // These settings come after showAsDropDown, so the update() call below is what applies
        // them to the window already on screen.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(android.R.style.Animation_InputMethod);
        popupWindow.setFocusable(true);
        popupWindow.update();
    }

    @OnClick({R.id.copy, R.id.delete})
    public void onViewClicked(View view) {
        // With no listener set, a tap neither reports anything nor closes the menu.
        if (onItemSelect != null) {
            onItemSelect.onItemSelect(view);
            popupWindow.dismiss();
        }
    }

    public void setOnItemSelect(OnItemSelect onItemSelect) {
        this.onItemSelect = onItemSelect;
    }

    public interface OnItemSelect {
        void onItemSelect(View option);
    }
}
