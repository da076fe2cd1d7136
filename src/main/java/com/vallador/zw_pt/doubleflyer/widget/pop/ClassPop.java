/*
 * Drops a full-width class chooser under an anchor view and passes the tapped AllClass to a
 * listener. show calls setAdapter to populate the RecyclerView. On first use it creates the inner
 * PopupWindow around the class_pop layout, and it shows the window directly beneath the anchor
 * with the down_pop_animation style. setAdapter builds the adapter once. Clicking an item fetches
 * it by position, notifies the listener when one is present, and dismisses the window.
 */
package com.vallador.zw_pt.doubleflyer.widget.pop;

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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.mvp.model.AllClass;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.AllClassPopAdapter;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;

import java.util.List;

/**
 * description：上半部分班级选择
 */

public class ClassPop extends PopupWindow {
    @BindView(R.id.class_pop_recycler)
    RecyclerView classPopRecycler;
    /**
     * The window actually shown; built on the first show and reused afterwards.
     */
    private PopupWindow popupWindow;
    private View mView;
    private Context mContext;
    private AllClassPopAdapter mAdapter;
    private OnItemSelectListener listener;

    public ClassPop(Context context) {
        super(context);
        mContext = context;
        this.setView();
    }

    private void setView() {
        mView = LayoutInflater.from(mContext).inflate(R.layout.class_pop, null);
        ButterKnife.bind(this, mView);
    }

    public void show(View view, List<AllClass> classEntryList) {
        // Populating first means the list already has content when the window is created and
        // displayed.
        this.setAdapter(classEntryList);
        if (popupWindow == null) {
            popupWindow = new PopupWindow(mView, ViewGroup.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.down_pop_animation);
        popupWindow.showAsDropDown(view);
        popupWindow.update();
    }

    public void setAdapter(List<AllClass> classEntryList) {
        // Guarded by mAdapter, so the layout manager, divider and click handler are set up only
        // once. Lists passed on later calls are not applied.
        if (null == mAdapter) {
            mAdapter = new AllClassPopAdapter(R.layout.item_all_class_pop_layout, classEntryList);
            classPopRecycler.setLayoutManager(new LinearLayoutManager(mContext));
            classPopRecycler.addItemDecoration(CommonUtils.setDivideDecoration(mContext, 0, 0, false));
            classPopRecycler.setAdapter(mAdapter);
            mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Looks the item up by adapter position, so the result comes from the list
                    // given to the first setAdapter call.
                    AllClass classData = mAdapter.getItem(position);
                    if (null != listener) {
                        listener.getClassData(classData);
                    }
                    // Dismisses whether or not a listener was registered.
                    popupWindow.dismiss();
                }
            });
        }
    }

    /**
     * May be set before or after show, since the click handler reads the field at the moment of
     * the click.
     */
    public void setListener(OnItemSelectListener listener) {
        this.listener = listener;
    }

    public interface OnItemSelectListener {
        void getClassData(AllClass classData);
    }
}
