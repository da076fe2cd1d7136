/*
 * Lists a student's parents in a centered dialog and opens the phone dialer for the one tapped.
 * getDefault stores the list as a parcelable array in the fragment arguments. initData reads it
 * back and feeds it to a MineClassPhoneAdapter in a vertical RecyclerView. An item click becomes
 * an ACTION_DIAL intent with that parent's phone number.
 */
package com.vallador.zw_pt.doubleflyer.widget.dialog;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.MineClass;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.MineClassPhoneAdapter;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.zw.baselibrary.util.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class MineClassPhoneDialogFragment extends BaseDialog {
    @BindView(R.id.mine_class_phone_recycler)
    RecyclerView mineClassPhoneRecycler;
    /**
     * Filled from the arguments in initData and null before that.
     */
    private ArrayList<MineClass.StudentListBean.ParentsListBean> parents;

    @Override
    protected int initGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected int initWidth() {
        return CommonUtils.dip2px(getActivity(), 300);
    }

    @Override
    protected int initView() {
        return R.layout.mine_class_phone_dialog;
    }

    public static MineClassPhoneDialogFragment getDefault(List<MineClass.StudentListBean.ParentsListBean> parents) {
        MineClassPhoneDialogFragment fragment = new MineClassPhoneDialogFragment();
        Bundle bundle = new Bundle();
        // The cast requires the caller to pass an ArrayList whose elements are Parcelable; placing
        // it in the arguments lets initData read it back from the Bundle.
        bundle.putParcelableArrayList("parents", (ArrayList<? extends Parcelable>) parents);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initData() {
        parents = getArguments().getParcelableArrayList("parents");
        MineClassPhoneAdapter mineClassPhoneAdapter = new MineClassPhoneAdapter(R.layout.item_base_list_dialog, parents);
        // The item is taken from the adapter at the clicked position, so the number dialed belongs
        // to the row that was tapped.
        mineClassPhoneAdapter.setOnItemClickListener((BaseQuickAdapter adapter, View view, int position) -> {
            MineClass.StudentListBean.ParentsListBean itemBean = mineClassPhoneAdapter.getItem(position);
            // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
            // For example, a phone of "123" gives the URI "tel:123".
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + itemBean.getPhone()));
            UiUtils.startActivity(intent);
        });
        mineClassPhoneRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        mineClassPhoneRecycler.setAdapter(mineClassPhoneAdapter);
    }

}
