/*
 * Shows a drop-down list of exams under an anchor view and reports the tapped exam through
 * OnItemClick. Each show call builds a fresh list and PopupWindow and highlights the entry whose
 * name equals current. It also dims the activity window until the popup closes.
 */
package com.vallador.zw_pt.doubleflyer.widget.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import com.vallador.zw_pt.doubleflyer.entry.scores.ClassExamList;

import java.util.List;

/**
 * 成绩详情切换考试的下拉列表，当前考试高亮，选中后回调
 */
public class GradeDownPop {

    private final Context mContext;
    private OnItemClick mItemClick;
    /**
     * Replaced on every show; item clicks dismiss the most recent window.
     */
    private PopupWindow mPopupWindow;

    public GradeDownPop(Context context) {
        mContext = context;
    }

    public void setItemClick(OnItemClick itemClick) {
        mItemClick = itemClick;
    }

    public void show(String current, View anchor, Activity activity, List<ClassExamList.ExamList> exams) {
        float density = mContext.getResources().getDisplayMetrics().density;
        LinearLayout list = new LinearLayout(mContext);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(0xFFFFFFFF);
        if (exams != null) {
            for (final ClassExamList.ExamList exam : exams) {
                TextView item = new TextView(mContext);
                item.setText(exam.getName());
                item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                // Highlights by name match only; a null name is never highlighted.
                item.setTextColor(exam.getName() != null && exam.getName().equals(current) ? 0xFF457FFD : 0xFF2D2F35);
                item.setPadding((int) (15 * density), (int) (12 * density), (int) (15 * density), (int) (12 * density));
                item.setOnClickListener(v -> {
                    // The popup closes before the callback runs.
                    mPopupWindow.dismiss();
                    if (mItemClick != null) {
                        mItemClick.examId(exam);
                    }
                });
                list.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }
        ScrollView scroll = new ScrollView(mContext);
        scroll.addView(list);
        int maxHeight = (int) (mContext.getResources().getDisplayMetrics().heightPixels * 0.5F);
        list.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // Natural list height capped at half the screen, e.g. 20 items of 45 px on a 1600 px
        // screen give min(800, 900) = 800, and the rest scrolls.
        int height = Math.min(maxHeight, list.getMeasuredHeight());
        mPopupWindow = new PopupWindow(scroll, ViewGroup.LayoutParams.MATCH_PARENT, height);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        // Dims the activity to half alpha; the dismiss listener restores full alpha however the
        // popup closes.
        backgroundAlpha(activity, 0.5F);
        mPopupWindow.setOnDismissListener(() -> backgroundAlpha(activity, 1F));
        mPopupWindow.showAsDropDown(anchor);
    }

    /**
     * Sets the activity window's alpha, which affects the whole window behind the popup.
     */
    private void backgroundAlpha(Activity activity, float alpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().setAttributes(lp);
    }

    public interface OnItemClick {
        void examId(ClassExamList.ExamList grade);
    }
}
