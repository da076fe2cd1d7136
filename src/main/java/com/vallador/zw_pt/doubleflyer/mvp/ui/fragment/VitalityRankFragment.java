/*
 * Plain fragment that shows a ranked list of Vitality entries passed in through its arguments.
 * getInstacne stores the list in a Bundle. onCreateView inflates the layout and binds the views.
 * onActivityCreated then builds the adapter from the arguments once the views exist, and
 * onDestroyView releases the bindings.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.fragment;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.Vitality;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.VitalityRankAdapter;
import com.vallador.zw_pt.doubleflyer.widget.spring.SpringView;

import java.util.ArrayList;
import java.util.List;

public class VitalityRankFragment extends Fragment {
    @BindView(R.id.rv_base)
    RecyclerView mRvBase;
    @BindView(R.id.smart_layout)
    SpringView mSmartLayout;
    Unbinder unbinder;

    public static VitalityRankFragment getInstacne(List<Vitality> dataList) {
        VitalityRankFragment fragment = new VitalityRankFragment();
        Bundle bundle = new Bundle();
        // The cast requires an ArrayList; any other List implementation throws ClassCastException.
        bundle.putParcelableArrayList("vitality", (ArrayList<? extends Parcelable>) dataList);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating with a null parent means the root gets no layout params from a container.
        View rootView = inflater.inflate(R.layout.fragment_base_list, null);
        // The returned Unbinder is kept so onDestroyView can clear the bound fields.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This relies on arguments set by getInstacne. Without them getArguments() is null.
        ArrayList<Vitality> dataList = getArguments().getParcelableArrayList("vitality");
        VitalityRankAdapter adapter = new VitalityRankAdapter(R.layout.item_vitality_rank, dataList);
        mRvBase.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter is bound to the list before setEmptyView(int), so the empty layout can be
        // inflated against that list.
        adapter.bindToRecyclerView(mRvBase);
        adapter.setEmptyView(R.layout.empty_view);
        mRvBase.setAdapter(adapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view fields once the view is gone, so the fragment holds no views between
        // view lifecycles.
        unbinder.unbind();
    }
}
