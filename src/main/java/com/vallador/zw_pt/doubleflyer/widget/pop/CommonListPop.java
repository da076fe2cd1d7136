/*
 * Drop-down single-choice list of strings that dims the host activity while it is open. setView()
 * inflates a RecyclerView, sets its width from needWidth in dp (110 dp when it is 0) and routes
 * the adapter's item clicks to OnItemSelect. show() creates an inner PopupWindow around that view
 * on first use, drops the activity window to half alpha, and restores full alpha from the dismiss
 * listener. A selection reports the row view, its string and its index, then dismisses.
 */
package com.vallador.zw_pt.doubleflyer.widget.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.CommomSingleChoicePopAdapter;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class CommonListPop extends PopupWindow {
    @BindView(R.id.pop_rcy)
    RecyclerView popRcy;
    private Context mContext;
    private View mView;
    private PopupWindow popupWindow;
    /**
     * Kept so the click handler can look up the tapped string; a null list gives the adapter an
     * empty list, but this field stays null.
     */
    List<String> choices;
    private OnItemSelect onItemSelect;
    /**
     * Width in dp for the list; 0 selects the 110 dp default.
     */
    int needWidth = 0;
    CommomSingleChoicePopAdapter adapter;

    public CommonListPop(Context context, List<String> choices) {
        super(context);
        mContext = context;
        this.choices = choices;
        setView();
    }

    public CommonListPop(Context context, List<String> choices, int needWidth) {
        super(context);
        mContext = context;
        this.choices = choices;
        this.needWidth = needWidth;
        setView();
    }


    private void setView() {
        mView = LayoutInflater.from(mContext).inflate(R.layout.layout_pop_list, null);
        ButterKnife.bind(this, mView);
        ViewGroup.LayoutParams layoutParams = popRcy.getLayoutParams();
        // dip2px turns dp into pixels, so the list width tracks screen density instead of being a
        // fixed pixel count.
        layoutParams.width = CommonUtils.dip2px(mContext, needWidth == 0 ? 110 : needWidth);
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        popRcy.setLayoutParams(layoutParams);
        adapter = new CommomSingleChoicePopAdapter(R.layout.item_pop_list, choices == null ? new ArrayList<>() : choices);

        popRcy.setAdapter(adapter);
        popRcy.setLayoutManager(new LinearLayoutManager(mContext));

        // The lambda's adapter parameter shadows the field of the same name; position indexes
        // straight into choices.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            if (onItemSelect != null) {
                onItemSelect.onItemSelect(view,choices.get(position),position);
                // popupWindow is still null until show() has run once, hence the check.
                if (popupWindow != null) popupWindow.dismiss();
            }
        });

    }

    public void show(View view, Activity activity) {
        if (popupWindow == null) {
            popupWindow = new PopupWindow(mView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // Measuring with UNSPECIFIED specs gives the natural width needed for the horizontal
        // offset below.
        mView.measure(0, 0);
        int measuredWidth = mView.getMeasuredWidth();
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.album_editor_pop_animation);
        popupWindow.update();
        backgroundAlpha(activity, 0.5f);
        // xoff of -(measuredWidth - 42 dp) places the popup's right edge 42 dp right of the
        // anchor's left edge, and -12 dp overlaps the anchor's bottom; e.g. a 330 px list at 3x
        // density gives 42 dp = 126 px and xoff -204.
        popupWindow.showAsDropDown(view, -(measuredWidth - CommonUtils.dip2px(mContext, 42)), -CommonUtils.dip2px(mContext, 12));
        // Set again on every show, so the listener always restores the activity passed to the
        // latest call, on any kind of dismissal.
        popupWindow.setOnDismissListener(() -> {
            backgroundAlpha(activity, 1.0f);
        });
    }

    /**
     * Changing alpha in the window attributes dims the whole activity window behind the popup;
     * 1.0f restores it.
     */
    private void backgroundAlpha(Activity activity, float alpha) {
        WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
        layoutParams.alpha = alpha;
        activity.getWindow().setAttributes(layoutParams);
    }

    public void setOnItemSelect(OnItemSelect onItemSelect) {
        this.onItemSelect = onItemSelect;
    }

    public interface OnItemSelect {
        void onItemSelect(View option, String str, int position);
    }
}
