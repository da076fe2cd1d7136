/*
 * Shows a drop-down menu of schedule actions under an ImageView and reports the tapped row to a
 * listener. The constructor inflates pop_agenda and binds its five rows through ButterKnife. When
 * courses is false, it hides the four swap/replace rows so only the add row remains. show lazily
 * builds an inner PopupWindow around the inflated view and positions it. Every row click goes
 * through onViewClicked, which forwards the View and then dismisses that inner window.
 */
package com.vallador.zw_pt.doubleflyer.widget.pop;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;

/**
 * description：日程Pop
 */

public class AgendaPop extends PopupWindow {
    @BindView(R.id.apply_swap_schedule)
    TextView mApplySwapSchedule;
    @BindView(R.id.apply_replace_schedule)
    TextView mApplyReplaceSchedule;
    @BindView(R.id.add_schedule)
    TextView mAddSchedule;
    @BindView(R.id.swap_schedule_history)
    TextView mSwapScheduleHistory;
    @BindView(R.id.replace_schedule_history)
    TextView mReplaceScheduleHistory;
    /**
     * The window actually displayed. It is created on the first show and reused afterwards, and it
     * wraps mView rather than this object's own content.
     */
    private PopupWindow popupWindow;
    private View mView;
    private Context mContext;
    /**
     * Typed as ScheduleHisPop.OnItemSelect. It may be null, in which case a click only dismisses
     * the window.
     */
    private ScheduleHisPop.OnItemSelect onItemSelect;
    /**
     * When false, the constructor hides every row except add_schedule.
     */
    private boolean courses;

    public AgendaPop(Context context, boolean courses) {
        super(context);
        mContext = context;
        this.courses = courses;
        this.setView();
    }

    private void setView() {
        mView = LayoutInflater.from(mContext).inflate(R.layout.pop_agenda, null);
        // Binding must come before the visibility changes, because the row fields stay null until
        // ButterKnife fills them.
        ButterKnife.bind(this, mView);

        if (!courses) {
            mApplySwapSchedule.setVisibility(View.GONE);
            mApplyReplaceSchedule.setVisibility(View.GONE);
            mSwapScheduleHistory.setVisibility(View.GONE);
            mReplaceScheduleHistory.setVisibility(View.GONE);
        }
    }

    public void show(ImageView view) {
        if (popupWindow == null) {
            popupWindow = new PopupWindow(mView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        // A spec of 0 means UNSPECIFIED, so the view reports its natural content width even though
        // it has not been laid out yet.
        mView.measure(0, 0);
        int width = mView.getMeasuredWidth();
        // A transparent background, together with setOutsideTouchable, lets outside touches
        // dismiss the window on older Android versions.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.album_editor_pop_animation);
        popupWindow.update();
        // The x offset moves the popup left so its right edge lands one image_size_36dp past the
        // anchor's left edge. For example, a width of 300 and a dimension of 108 give -192. The y
        // offset pulls the popup up by dip2px of 6.
        popupWindow.showAsDropDown(view, (int) -(width - ResourceUtils.getDimens(mContext, R.dimen.image_size_36dp)), -CommonUtils.dip2px(mContext, 6));
    }


    /**
     * All five rows share one handler. The listener, if set, gets the clicked View and can tell
     * rows apart by its id, and then the window closes.
     */
    @OnClick({R.id.apply_swap_schedule, R.id.apply_replace_schedule, R.id.add_schedule, R.id.swap_schedule_history, R.id.replace_schedule_history})
    public void onViewClicked(View view) {
        if (null != onItemSelect) {
            onItemSelect.click(view);
        }
        popupWindow.dismiss();
    }

    public interface OnItemSelect {
        void click(View view);
    }

    public void setOnItemSelect(ScheduleHisPop.OnItemSelect onItemSelect) {
        this.onItemSelect = onItemSelect;
    }
}
