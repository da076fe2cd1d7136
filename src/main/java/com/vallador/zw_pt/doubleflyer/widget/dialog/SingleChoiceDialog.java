/*
 * Non-cancellable centered dialog that lists choices in a RecyclerView. Tapping a row picks it
 * alone, or clears it if it was already picked. The sure button reports the picked item to an
 * optional listener and then closes. Selection lives in the BaseChoiceData items themselves
 * through isChoice, which both the row-click handler and onViewClicked read, so the items passed
 * in come back marked.
 */
package com.vallador.zw_pt.doubleflyer.widget.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.teacherac.BaseChoiceData;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.SingleChoiceAdapter;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class SingleChoiceDialog extends BaseDialog {
    @BindView(R.id.sure)
    TextView sure;
    @BindView(R.id.rcy)
    RecyclerView rcy;
    private SingleChoiceAdapter mAdapter;

    /**
     * The list is kept in a plain field, not the arguments, so a dialog recreated by the system
     * starts with no list and shows the empty view.
     */
    public static SingleChoiceDialog getInstance(List<BaseChoiceData> list) {
        SingleChoiceDialog singleChoiceDialog = new SingleChoiceDialog();
        singleChoiceDialog.list = list;
        return singleChoiceDialog;
    }

    @Override
    protected int initView() {
        return R.layout.dialog_single_choice;
    }

    @Override
    protected int initGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected int initWidth() {
        return CommonUtils.dip2px(getActivity(), 150f);
    }

    @Override
    protected int initHeight() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    private List<BaseChoiceData> list;

    @Override
    protected void initData() {
        // Back and outside taps cannot close this dialog; the sure button is the only way out.
        setCancelable(false);
        // Reuses the adapter if initData runs again on the same instance, keeping the current
        // selection.
        if (mAdapter == null) {
            // A null list becomes an empty one, so the empty layout set below is shown instead of
            // failing.
            mAdapter = new SingleChoiceAdapter(R.layout.item_single_choice, list == null ? new ArrayList<>() : list);
        }
        rcy.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter.bindToRecyclerView(rcy);
        mAdapter.setEmptyView(R.layout.empty_view);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            BaseChoiceData baseChoiceData = mAdapter.getItem(position);
            // Tapping the picked row clears it, so the user can leave the dialog with nothing
            // picked.
            if (baseChoiceData.isChoice()) {
                baseChoiceData.setChoice(false);
                mAdapter.notifyItemChanged(position);
            } else {
                // Example: with B of A, B, C picked, tapping C sets A false, B false, C true and
                // redraws all rows; tapping C again sets it false and redraws only that row.
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    if (i == position) {
                        mAdapter.getData().get(i).setChoice(true);
                    } else {
                        mAdapter.getData().get(i).setChoice(false);
                    }
                }
                mAdapter.notifyDataSetChanged();
            }
        });

    }

    @OnClick(R.id.sure)
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.sure) {
            if (mAdapter != null) {
                // Calls the listener once for every item marked chosen, so nothing picked means
                // dismiss with no callback. The click handler keeps at most one item marked, but a
                // list passed in with several already marked would report each.
                for (BaseChoiceData baseChoiceData : mAdapter.getData()) {
                    if (baseChoiceData.isChoice()) {
                        if (onItemSelect != null)
                            onItemSelect.select(baseChoiceData);
                    }
                }
            }

        }
        dismiss();
    }

    public interface OnItemSelect {

        void select(BaseChoiceData baseChoiceData);
    }

    public SingleChoiceDialog setOnItemSelect(OnItemSelect onItemSelect) {
        this.onItemSelect = onItemSelect;
        return this;
    }

    /**
     * Stays null unless setOnItemSelect is called; in that case sure only closes the dialog.
     */
    private OnItemSelect onItemSelect;
}
