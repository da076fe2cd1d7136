/*
 * Provides exactly one header row to a vlayout delegate adapter, with an edit toggle and a cancel
 * button. On each bind, the editor flag sets the toggle's label ("完成" in edit mode, "编辑"
 * otherwise) and whether cancel is visible. Clicks then change the labels in place. Entering edit
 * mode notifies the OnItemClickListener, finishing calls the presenter's editorApp, and cancel
 * calls the presenter's cancel. The layout helper passed in is returned unchanged to the delegate
 * adapter.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.ApplicationHallPresenter;

public class ApplicationMineHeaderAdapter extends DelegateAdapter.Adapter<ApplicationMineHeaderAdapter.ApplicationMineHeaderViewHolder> {

    private LayoutHelper mLayoutHelper;
    private OnItemClickListener listener;
    /**
     * Only onBindViewHolder reads this flag. Clicks change the labels without writing it back, so
     * any later rebind restores the labels from this value.
     */
    private boolean editor;
    private ApplicationHallPresenter mPresenter;

    /**
     * 设置是否是编辑模式
     *
     * @param editor
     */
    public void setEditor(boolean editor) {
        this.editor = editor;
        // Rebinds the single row so the label and cancel visibility follow the new flag.
        notifyDataSetChanged();
    }

    public ApplicationMineHeaderAdapter(LayoutHelper layoutHelper, ApplicationHallPresenter presenter, OnItemClickListener listener) {
        mLayoutHelper = layoutHelper;
        this.listener = listener;
        mPresenter = presenter;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public ApplicationMineHeaderViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // With no parent, the inflated root's own layout params are not applied, so
        // onBindViewHolder sets match-parent width and wrap-content height instead.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_application_my_header_layout, null);
        return new ApplicationMineHeaderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ApplicationMineHeaderViewHolder holder, int position) {
        VirtualLayoutManager.LayoutParams layoutParams = new VirtualLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        holder.itemView.setLayoutParams(layoutParams);
        holder.mineAppEditor.setText(editor ? "完成" : "编辑");
        holder.mineAppEditor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Branches on the label the user currently sees, not on the editor field. A label
                // other than the two known ones does nothing.
                switch (holder.mineAppEditor.getText().toString()) {
                    case "编辑":
                        // A null listener is allowed; the row still switches into edit mode.
                        if (listener != null) {
                            listener.onClickListener();
                        }
                        holder.mineAppEditorCancel.setVisibility(View.VISIBLE);
                        holder.mineAppEditor.setText("完成");
                        break;
                    case "完成":
                        // Leaving edit mode: the label returns to "编辑" before the presenter's
                        // editorApp runs.
                        holder.mineAppEditor.setText("编辑");
                        mPresenter.editorApp();
                        holder.mineAppEditorCancel.setVisibility(View.INVISIBLE);
                        break;
                }
            }
        });

        // INVISIBLE rather than GONE keeps the cancel button's space, so the header does not
        // change size between modes.
        holder.mineAppEditorCancel.setVisibility(editor ? View.VISIBLE : View.INVISIBLE);
        holder.mineAppEditorCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel leaves edit mode the same way as finishing, except it calls the
                // presenter's cancel instead of editorApp.
                holder.mineAppEditorCancel.setVisibility(View.INVISIBLE);
                holder.mineAppEditor.setText("编辑");
                mPresenter.cancel();
            }
        });
    }

    @Override
    public int getItemCount() {
        // The header always contributes exactly one row.
        return 1;
    }


    public static class ApplicationMineHeaderViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.mine_app_editor)
        TextView mineAppEditor;
        @BindView(R.id.mine_app_editor_cancel)
        TextView mineAppEditorCancel;

        /**
         * ButterKnife fills mineAppEditor and mineAppEditorCancel here, so they can be used once
         * the constructor returns.
         */
        public ApplicationMineHeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Called only when the toggle is tapped while showing "编辑", that is, on entering edit mode.
     */
    public interface OnItemClickListener {
        void onClickListener();
    }
}
