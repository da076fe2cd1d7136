/*
 * Drop-down single-choice list whose rows carry a picture and a name, dimming the host activity
 * while open. setView() inflates a RecyclerView, sets its width from needWidth in dp (124 dp when
 * it is 0) and routes adapter item clicks to OnItemSelect. show() creates an inner PopupWindow on
 * first use, halves the activity window's alpha and restores it from the dismiss listener. A
 * selection reports the row view, the bean's name and its index, then dismisses.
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
import com.vallador.zw_pt.doubleflyer.entry.PopPicBean;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.CommomSingleChoiceWithPicPopAdapter;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class CommonListWithPicPop extends PopupWindow {
    @BindView(R.id.pop_rcy)
    RecyclerView popRcy;
    private Context mContext;
    private View mView;
    private PopupWindow popupWindow;
    /**
     * Kept so the click handler can read the tapped bean's name; a null list gives the adapter an
     * empty list while this field stays null.
     */
    List<PopPicBean> choices;
    private OnItemSelect onItemSelect;
    /**
     * Width in dp for the list; 0 selects the 124 dp default.
     */
    int needWidth = 0;
    CommomSingleChoiceWithPicPopAdapter adapter;

    public CommonListWithPicPop(Context context, List<PopPicBean> choices) {
        super(context);
        mContext = context;
        this.choices = choices;
        setView();
    }

    public CommonListWithPicPop(Context context, List<PopPicBean> choices, int needWidth) {
        super(context);
        mContext = context;
        this.choices = choices;
        this.needWidth = needWidth;
        setView();
    }


    private void setView() {
        mView = LayoutInflater.from(mContext).inflate(R.layout.layout_pop_list_with_pic, null);
        ButterKnife.bind(this, mView);
        ViewGroup.LayoutParams layoutParams = popRcy.getLayoutParams();
        // Converted from dp to pixels, so needWidth 0 yields a 124 dp wide list at any density.
        layoutParams.width = CommonUtils.dip2px(mContext, needWidth == 0 ? 124 : needWidth);
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        popRcy.setLayoutParams(layoutParams);
        adapter = new CommomSingleChoiceWithPicPopAdapter(R.layout.item_common_pop_list_with_pic, choices == null ? new ArrayList<>() : choices);

        popRcy.setAdapter(adapter);
        popRcy.setLayoutManager(new LinearLayoutManager(mContext));

        // The lambda parameter adapter shadows the field; the listener only sees the name of the
        // bean, not the bean itself.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            if (onItemSelect != null) {
                onItemSelect.onItemSelect(view,choices.get(position).getName(),position);
                // Null until show() has run once, so a click before that reports but cannot
                // dismiss.
                if (popupWindow != null) popupWindow.dismiss();
            }
        });

    }

    public void show(View view, Activity activity) {
        if (popupWindow == null) {
            popupWindow = new PopupWindow(mView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // UNSPECIFIED measuring gives the content's natural width, which feeds the horizontal
        // offset below.
        mView.measure(0, 0);
        int measuredWidth = mView.getMeasuredWidth();
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.album_editor_pop_animation);
        popupWindow.update();
        backgroundAlpha(activity, 0.5f);
        // The offset aligns the popup's right edge 42 dp past the anchor's left edge and pulls it
        // 12 dp up over the anchor's bottom.
        popupWindow.showAsDropDown(view, -(measuredWidth - CommonUtils.dip2px(mContext, 42)), -CommonUtils.dip2px(mContext, 12));
        // Replaced on every show, so full alpha is restored on whichever activity the latest
        // show() call dimmed.
        popupWindow.setOnDismissListener(() -> {
            backgroundAlpha(activity, 1.0f);
        });
    }

    /**
     * Alpha in the window attributes fades the entire activity window; the popup itself is in its
     * own window and stays opaque.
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
