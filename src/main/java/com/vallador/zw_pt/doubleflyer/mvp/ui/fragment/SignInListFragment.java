/*
 * Shows one status bucket of a sign-in roster in a RecyclerView built in code, and keeps it
 * current from event-bus updates. getInstance packs the list, a status code and a classAttendance
 * flag into the arguments. onActivityCreated reads them back, registers with EventBus, builds the
 * adapter and hands it to setAdapter. When a SignInBehindNewHandleBus event arrives, updateData
 * replaces the adapter's list with the bucket that matches this fragment's status. Tapping a row's
 * cl_mingdan child opens SignInBehindNewHandleActivity for a result, unless classAttendance is
 * set.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.fragment;

import android.content.Intent;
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

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.SignInList;
import com.vallador.zw_pt.doubleflyer.entry.bus.SignInBehindNewHandleBus;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.SignInBehindNewHandleActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.SignInListAdapter;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SignInListFragment extends Fragment {


    private RecyclerView mRecy;
    private SignInListAdapter mAdapter;
    private List<SignInList> mData;
    /**
     * Status code read from the arguments. One of the SIGN_IN_TYPE_ constants, it picks which
     * bucket this fragment shows and which bucket it takes from bus events.
     */
    private int status;
    /**
     * When true, child clicks on rows return at once, so the list cannot be opened for handling.
     */
    private boolean classAttendance;

    public static final int SIGN_IN_TYPE_NOMAL = 102;

    public static final int SIGN_IN_TYPE_LATE = 103;

    public static final int SIGN_IN_TYPE_ABSENT = 104;

    public static final int SIGN_IN_TYPE_LEAVE = 105;

    /**
     * Request code passed to startActivityForResult when a row is opened for handling.
     */
    public static final int HANDLE_TASK_CODE = 101;

    /**
     * The values go into an arguments Bundle so they survive re-creation of the fragment. The list
     * is cast to ArrayList, so callers must pass an ArrayList of Parcelable SignInList items or
     * the cast throws.
     */
    public static Fragment getInstance(List<SignInList> data, int status, boolean classAttendance) {
        SignInListFragment fragment = new SignInListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", status);
        bundle.putBoolean("classAttendance", classAttendance);
        bundle.putParcelableArrayList("data", (ArrayList<? extends Parcelable>) data);
        fragment.setArguments(bundle);
        return fragment;

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The whole view is a bare RecyclerView. Its layout manager and adapter are set later, in
        // setAdapter.
        mRecy = new RecyclerView(getContext());
        return mRecy;
    }

    /**
     * Runs on the main thread, so the adapter can be updated directly. mAdapter must already
     * exist, which holds once onActivityCreated has run. A status outside the four constants
     * matches no case and leaves the list unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateData(SignInBehindNewHandleBus bus) {
        switch (status) {
            case SIGN_IN_TYPE_NOMAL:
                mAdapter.setNewData(bus.getNomal());
                break;
            case SIGN_IN_TYPE_LATE:
                mAdapter.setNewData(bus.getLate());
                break;
            case SIGN_IN_TYPE_ABSENT:
                mAdapter.setNewData(bus.getAbsent());
                break;
            case SIGN_IN_TYPE_LEAVE:
                mAdapter.setNewData(bus.getLeave());
                break;
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The guard skips a second register call if this runs again while the instance is still
        // registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mData = getArguments().getParcelableArrayList("data");
        // Falls back to 0 when the key is absent, and 0 matches no SIGN_IN_TYPE_ constant.
        status = getArguments().getInt("type", 0);
        classAttendance = getArguments().getBoolean("classAttendance");
        // The third argument is true only for the late and absent lists. For example, status 103
        // gives true, while 102 and 105 give false.
        mAdapter = new SignInListAdapter(R.layout.item_sign_in_layout, mData, status != SIGN_IN_TYPE_NOMAL && status != SIGN_IN_TYPE_LEAVE);
        setAdapter(mAdapter);
    }

    public void setAdapter(SignInListAdapter mAdapter) {
        mRecy.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The empty view is attached to mRecy so it replaces the list when there are no rows.
        mAdapter.setEmptyView(R.layout.empty_view, mRecy);
        mRecy.addItemDecoration(CommonUtils.setDivideDecoration(this.getActivity(), 12, 12, true));
        mRecy.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener((baseQuickAdapter, view, i) -> {
            if (classAttendance) return;
            SignInList item = mAdapter.getItem(i);
            switch (view.getId()) {
                case R.id.cl_mingdan:
                    // A sign_id of 0 leaves nothing to open, so the tap does nothing.
                    if (item.getSign_id() != 0) {
                        Intent intent = new Intent(getActivity(), SignInBehindNewHandleActivity.class);
                        intent.putExtra("id", item.getSign_id());
                        // The row position goes along with the request so a result can be matched
                        // back to this item.
                        intent.putExtra("position", i);
                        intent.putExtra("icon", item.getIcon());
                        intent.putExtra("status", item.getStatus());
                        startActivityForResult(intent, HANDLE_TASK_CODE);
                    }
                    break;
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the register call in onActivityCreated, so the bus stops delivering to a
        // destroyed fragment.
        EventBus.getDefault().unregister(this);
    }
}
