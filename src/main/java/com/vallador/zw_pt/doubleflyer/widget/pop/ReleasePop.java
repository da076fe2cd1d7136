/*
 * Displays publish-menu entries as a full-width drop-down grid under a view and, on a tap, starts
 * the entry's screen. The constructor only builds a four-column RecyclerView. show wraps it in the
 * inner PopupWindow once, attaches a fresh adapter for the given list on every call, and dims the
 * activity to half opacity. A dismiss listener restores full opacity.
 */
package com.vallador.zw_pt.doubleflyer.widget.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.Home;
import com.vallador.zw_pt.doubleflyer.entry.HomePage;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.HomeNewDownAdapter;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;

import java.util.List;

public class ReleasePop extends PopupWindow {
    private PopupWindow popupWindow;
    private Context mContext;
    private RecyclerView mRecyclerView;
    private View mView;

    public ReleasePop(Context context) {
        super(context);
        mContext = context;
        setView();
    }

    private void setView() {
        // The RecyclerView itself is the popup's content; no layout is inflated.
        mRecyclerView = new RecyclerView(mContext);
        mRecyclerView.setBackgroundColor(ResourceUtils.getColor(mContext, R.color.background_ffffff));
        // Four columns: a list of 10 entries fills two full rows and two cells of a third.
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));

    }

    public void show(View v, Activity activity, List<HomePage.HomePublishMenu> list, Home.UserDataBean user) {
        if (popupWindow == null) {
            // Created on the first call and reused afterwards, so its full-width, content-height
            // size is fixed then.
            popupWindow = new PopupWindow(mRecyclerView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        }
        // A new adapter replaces the previous one on each show, so the grid reflects the list
        // passed this time.
        HomeNewDownAdapter adapter = new HomeNewDownAdapter(R.layout.item_application_hall_layout, list);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped item's id and role are passed to CommonUtils.startActivity together
                // with the user given to show; the popup is not dismissed here.
                HomePage.HomePublishMenu bean=(HomePage.HomePublishMenu) adapter.getItem(position);
                CommonUtils.startActivity(mContext, bean.getId(), bean.getRole(), user);
            }
        });
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.showAsDropDown(v);

        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.cloud_top_animation);
        popupWindow.setFocusable(true);
        popupWindow.update();
        backgroundAlpha(activity, 0.5f);

        // Restores full opacity however the popup is closed.
        popupWindow.setOnDismissListener(() -> {
            backgroundAlpha(activity, 1f);

        });
    }

    private void backgroundAlpha(Activity activity, float alpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().setAttributes(lp);
    }


}
