/*
 * Shows a 300dp-wide centred dialog listing parents' contact entries, and tapping one opens the
 * phone dialer with that entry's number. The list travels through the arguments as parcelables and
 * is read back in initData to build the adapter.
 */
package com.vallador.zw_pt.doubleflyer.widget.dialog;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Gravity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.scores.ScoresStatusSms.DataListBean.ParentInfoListBean;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.ScoresClassPhoneAdapter;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.zw.baselibrary.util.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class ScoresClassPhoneDialogFragment extends BaseDialog {
    @BindView(R.id.mine_class_phone_recycler)
    RecyclerView mineClassPhoneRecycler;

    private ArrayList<ParentInfoListBean> parents;

    @Override
    protected int initView() {
        return R.layout.mine_class_phone_dialog;
    }

    @Override
    protected int initWidth() {
        return CommonUtils.dip2px(getActivity(), 300.0F);
    }

    @Override
    protected int initGravity() {
        return Gravity.CENTER;
    }

    public static ScoresClassPhoneDialogFragment getDefault(List<ParentInfoListBean> parents) {
        ScoresClassPhoneDialogFragment fragment = new ScoresClassPhoneDialogFragment();
        Bundle bundle = new Bundle();
        // The cast requires the caller's list to be an ArrayList at runtime, otherwise it throws
        // ClassCastException, and its elements must be Parcelable to be stored.
        bundle.putParcelableArrayList("parents", (ArrayList<? extends Parcelable>) parents);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected void initData() {
        parents = getArguments().getParcelableArrayList("parents");
        ScoresClassPhoneAdapter adapter = new ScoresClassPhoneAdapter(R.layout.item_base_list_dialog, parents);
        // adapter1 is ignored; the handler reads from the outer adapter, which is the same object
        // the listener is registered on.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            ParentInfoListBean msg = adapter.getItem(position);
            // ACTION_DIAL only fills in the dialer, so no call starts without the user; for
            // example, phone 123 becomes the URI tel:123.
            UiUtils.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + msg.getPhone())));
        });
        mineClassPhoneRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        mineClassPhoneRecycler.setAdapter(adapter);
    }

}
