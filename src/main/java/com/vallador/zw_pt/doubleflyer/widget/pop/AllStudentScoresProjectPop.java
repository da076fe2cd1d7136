/*
 * Drops a full-width list of scoring projects under an anchor and hands the tapped
 * AllStudentScores.Config to a listener. show first fills the RecyclerView through setAdapter. It
 * then lazily creates an inner PopupWindow around the inflated class_pop view and displays it
 * directly below the anchor. The adapter is built once. Its item click looks up the entry by
 * position, notifies the listener if one is set, and dismisses the window.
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
import com.vallador.zw_pt.doubleflyer.entry.scores.AllStudentScores;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.AllStudentSCoresProjectAdapter;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;

import java.util.List;

/**
 * description：学生成绩里的项目选择
 */

public class AllStudentScoresProjectPop extends PopupWindow {
    @BindView(R.id.class_pop_recycler)
    RecyclerView classPopRecycler;
    /**
     * Created on the first show and reused afterwards; the item click handler dismisses this
     * window.
     */
    private PopupWindow popupWindow;
    private View mView;
    private Context mContext;
    private AllStudentSCoresProjectAdapter mAdapter;
    private OnItemSelectListener listener;

    public AllStudentScoresProjectPop(Context context) {
        super(context);
        mContext = context;
        this.setView();
    }

    private void setView() {
        mView = LayoutInflater.from(mContext).inflate(R.layout.class_pop, null);
        ButterKnife.bind(this, mView);
    }

    public void show(View view, List<AllStudentScores.Config> classEntryList) {
        // The list is applied before the window is created, so the RecyclerView already has its
        // adapter when it first appears.
        this.setAdapter(classEntryList);
        if (popupWindow == null) {
            // MATCH_PARENT width makes the list span the full width of the window it drops into.
            popupWindow = new PopupWindow(mView, ViewGroup.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.down_pop_animation);
        popupWindow.showAsDropDown(view);
        // Calling update after showing applies the focus, touch and background settings to the now
        // visible window.
        popupWindow.update();
    }

    public void setAdapter(List<AllStudentScores.Config> classEntryList) {
        // Only the first call builds the adapter. Later calls, including each show, keep the
        // existing adapter and the list it was first given.
        if (null == mAdapter) {
            mAdapter = new AllStudentSCoresProjectAdapter(R.layout.item_all_class_pop_layout, classEntryList);
            classPopRecycler.setLayoutManager(new LinearLayoutManager(mContext));
            // Added only inside this guard, so dividers don't stack up across repeated show calls.
            classPopRecycler.addItemDecoration(CommonUtils.setDivideDecoration(mContext, 0, 0, false));
            classPopRecycler.setAdapter(mAdapter);
            mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // position indexes the adapter's data, which is the list passed on the first
                    // call.
                    AllStudentScores.Config projectData = mAdapter.getItem(position);
                    if (null != listener) {
                        listener.getClassData(projectData);
                    }
                    // The window closes even when no listener is set.
                    popupWindow.dismiss();
                }
            });
        }
    }

    public void setListener(OnItemSelectListener listener) {
        this.listener = listener;
    }

    public interface OnItemSelectListener {
        void getClassData(AllStudentScores.Config project);
    }
}
