/*
 * Shows a drop-down list of week numbers from 1 to a given total, marks the current and chosen
 * weeks through the adapter, and reports the tapped week. The first show builds the week list,
 * adapter, divider, click handler and inner window; later shows reuse them, so a changed total or
 * current week is not applied, while setClickWeek can change the chosen week. Each show attaches a
 * new layout manager, scrolls it and drops the window below the anchor.
 */
package com.vallador.zw_pt.doubleflyer.widget.pop;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.WeekAdapter;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class WeekPop extends PopupWindow {

    private Context mContext;
    private View mView;
    private PopupWindow popupWindow;   // 弹窗显示内容
    @BindView(R.id.week_recycler)
    RecyclerView mWeekRecycler;
    private WeekAdapter mAdapter;
    private OnItemSelect onItemSelect;    // 选择事件监听器


    public WeekPop(Context context) {
        super(context);
        mContext = context;
        setView();
    }

    private void setView() {
        mView = LayoutInflater.from(mContext).inflate(R.layout.pop_week, null);
        ButterKnife.bind(this, mView);
    }


    public void show(LinearLayout button, int total_week, int current_week, int click_week) {
        if (popupWindow == null) {
            List<Integer> data = new ArrayList<>();
            popupWindow = new PopupWindow(mView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Positions start at zero while weeks start at 1: total_week 3 gives [1, 2, 3] with
            // week n at position n-1, and a total of 0 or less gives an empty list.
            for (int i = 1; i <= total_week; i++) {
                data.add(i);
            }

                mAdapter = new WeekAdapter(R.layout.item_week, data, current_week, click_week);
                mWeekRecycler.addItemDecoration(CommonUtils.setDivideDecoration(mContext, 0));

            mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The adapter holds the week number itself, so the listener receives 1 for the
                    // first row.
                    Integer item = mAdapter.getItem(position);
                    if (onItemSelect != null)
                        onItemSelect.click(item);
                    popupWindow.dismiss();
                }
            });
        }

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        mWeekRecycler.setLayoutManager(manager);
        mWeekRecycler.setAdapter(mAdapter);
        manager.scrollToPosition(click_week);
        mView.measure(0,0);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.down_pop_animation);
        popupWindow.update();
        popupWindow.showAsDropDown(button);
    }

    public void setClickWeek(int week) {
        // Before the first show there is no adapter, and the call is ignored.
        if (mAdapter != null) mAdapter.setClickWeek(week);
    }

    public interface OnItemSelect {
        void click(int week);
    }

    public void setOnItemSelect(OnItemSelect onItemSelect) {
        this.onItemSelect = onItemSelect;
    }

}
