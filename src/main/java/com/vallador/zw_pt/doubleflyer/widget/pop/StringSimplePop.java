/*
 * Shows a full-width drop-down list of strings under an anchor view and reports the tapped entry
 * with its position. The layout and its recycler are bound in the constructor; show fills the list
 * through setAdapter, creates the inner window on first use, then drops it below the anchor.
 * Choosing an entry calls the listener, if one is set, and closes the window.
 */
package com.vallador.zw_pt.doubleflyer.widget.pop;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.StringSimpleAdapter;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;

import java.util.List;

public class StringSimplePop extends PopupWindow {

    private Context mContext;
    private View mView;
    private PopupWindow popupWindow;   // 弹窗显示内容
    @BindView(R.id.class_pop_recycler)
    RecyclerView classPopRecycler;
    private StringSimpleAdapter mAdapter;
    /**
     * Set through setListener; while it is null, a tap only closes the window.
     */
    private OnItemSelectListener listener;


    public StringSimplePop(Context context) {
        super(context);
        mContext = context;

        setView();

    }


    @SuppressLint("InflateParams")
    private void setView() {
        mView = LayoutInflater.from(mContext).inflate(R.layout.class_pop, null);
        ButterKnife.bind(this, mView);
    }

    public void show(View button, List<String> data) {
        setAdapter(data);

        if (popupWindow == null) {
            // Full parent width and wrap-content height, so the list takes the whole width and
            // only as much height as its rows need.
            popupWindow = new PopupWindow(mView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.down_pop_animation);
        popupWindow.showAsDropDown(button);
        popupWindow.update();
    }

    public void setAdapter(List<String> data) {
        // The adapter, layout manager, divider and click handler are set up only once; on later
        // calls this method does nothing, so the list passed then does not reach the adapter.
        if (mAdapter == null) {
            mAdapter = new StringSimpleAdapter(R.layout.item_all_class_pop_layout, data);
            classPopRecycler.setLayoutManager(new LinearLayoutManager(mContext));
            classPopRecycler.addItemDecoration(CommonUtils.setDivideDecoration(mContext, 0, 0, false));
            classPopRecycler.setAdapter(mAdapter);


            mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The position indexes the adapter's own list, so the item and the index
                    // passed on match the tapped row.
                    String item = mAdapter.getItem(position);
                    if (listener != null)
                        listener.getClassData(item, position);
                    popupWindow.dismiss();
                }
            });
        }
    }

    public interface OnItemSelectListener {
        void getClassData(String item, int position);
    }

    public void setListener(OnItemSelectListener listener) {
        this.listener = listener;
    }
}
