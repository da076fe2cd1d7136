/*
 * Full-width centred list dialog built from AllClass items passed under the "head_class" key.
 * Tapping a row hands that item to OnItemClickListener and closes the dialog.
 */
package com.vallador.zw_pt.doubleflyer.widget.dialog;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.mvp.model.AllClass;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.ClassNoticeAdapter;

import java.util.ArrayList;
import java.util.List;

public class ClassNoticeDialogFragment extends BaseDialog {

    @BindView(R.id.mine_class_phone_recycler)
    RecyclerView mineClassPhoneRecycler;

    private OnItemClickListener itemClickListener;

    private ArrayList<AllClass> teachers;

    /**
     * The cast requires an ArrayList whose items are Parcelable; other List types fail with
     * ClassCastException.
     */
    public static ClassNoticeDialogFragment getDefault(List<AllClass> teachers) {
        ClassNoticeDialogFragment fragment = new ClassNoticeDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("head_class", (ArrayList<? extends Parcelable>) teachers);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    protected void initData() {
        // The list is re-read from the arguments on each initData, so it survives the fragment
        // being recreated.
        teachers = getArguments().getParcelableArrayList("head_class");
        // The adapter is local; the click handler below reaches it through the captured variable.
        ClassNoticeAdapter mAdapter = new ClassNoticeAdapter(R.layout.item_base_list_dialog, teachers);
        mineClassPhoneRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        mineClassPhoneRecycler.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AllClass teacherInfo = mAdapter.getItem(position);

                // The dialog closes after any tap, even with no listener set.
                if (itemClickListener != null)
                    itemClickListener.callback(teacherInfo);
                dismiss();
            }
        });

    }

    @Override
    protected int initWidth() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int initGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected int initView() {
        return R.layout.mine_class_phone_dialog;
    }

    /**
     * Not kept in the arguments, so it has to be set again if the fragment is recreated.
     */
    public void setItemClickListener(OnItemClickListener itemClickListener){
        this.itemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        void callback(AllClass teacherInfo);
    }
}
