/*
 * Shows a list of teachers with a letter side bar and lets the user tick teachers, reporting each
 * tick as an event. getInstance stores the list in the arguments, and initData gives it to the
 * presenter. The presenter builds the adapter and the index letters and calls setAdapter. Touching
 * a letter goes to the presenter's move, which calls back move(index) with a row position.
 * moveToPosition then scrolls so that row sits 26dp below the list's top, which can take two steps
 * when the row is below the screen. A tap flips the teacher's checked state, updates its checkbox
 * and posts a Contact.SingleContact.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.Contact;
import com.vallador.zw_pt.doubleflyer.entry.depart.TeacherInfo;
import com.vallador.zw_pt.doubleflyer.mvp.contract.TeacherSelectContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.TeacherSelectPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.DepartmentContactActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.DepartTeacherSelectAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEFragment;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.widget.decoration.TeacherStickyDecoration;
import com.gjiazhe.wavesidebar.WaveSideBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TeacherSelectFragment extends WEFragment<TeacherSelectPresenter> implements TeacherSelectContract.View, WaveSideBar.OnSelectIndexItemListener {

    @BindView(R.id.side_bar)
    WaveSideBar mSlideBar;
    @BindView(R.id.search)
    LinearLayout search;
    @BindView(R.id.teacher_select_recycler)
    RecyclerView recyclerView;
    //记录目标项位置
    private int mIndex;
    //true表示要置顶
    private boolean move;
    private DepartTeacherSelectAdapter adapter;
    private LinearLayoutManager layout;

    @Override
    protected int initView() {
        return R.layout.teacher_select_fragment;
    }

    @Override
    protected void initData() {
        // The layout manager is created here, before the presenter can call setAdapter, because
        // setAdapter, moveToPosition and the scroll listener all read it.
        layout = new LinearLayoutManager(getActivity());
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // This is the second step of a jump below the screen. scrollToPosition only brings
                // the row into view, so on the next scroll callback the row's top minus 26dp is
                // scrolled away. For example, with the first visible row at 10 and mIndex at 14,
                // child 4 is used; if its top is 600px and 26dp converts to 78px, the list scrolls
                // by 522px.
                if (move) {
                    move = false;
                    int index = mIndex - layout.findFirstVisibleItemPosition();
                    // If the target child is not among the laid-out children, no adjustment is
                    // made, and the flag is already cleared.
                    if (index >= 0 && index < recyclerView.getChildCount()) {
                        int top = recyclerView.getChildAt(index).getTop() - CommonUtils.dip2px(getActivity(), 26);
                        recyclerView.scrollBy(0, top);
                    }
                }
            }
        });
        // The arguments must have been set through getInstance; otherwise getArguments() gives
        // null here.
        mPresenter.handleData(getArguments().getParcelableArrayList("teachers"));
    }

    /**
     * The cast requires the list passed in to be an ArrayList. Any other List type throws
     * ClassCastException.
     */
    public static TeacherSelectFragment getInstance(List<TeacherInfo> teacherInfos) {
        TeacherSelectFragment fragment = new TeacherSelectFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("teachers", (ArrayList<? extends Parcelable>) teacherInfos);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading(String content) {

    }

    @Override
    public void showNetError() {

    }

    @Override
    public void hideNetError() {

    }

    @OnClick(R.id.search)
    public void onViewClicked() {
    }

    @Override
    public void jumpActivity(Intent intent) {

    }

    /**
     * Chooses among three cases by comparing the target with the visible range. For example, with
     * rows 10 to 20 visible: a target of 5 or 10 jumps directly, a target of 15 is scrolled by
     * pixels, and a target of 30 jumps and then adjusts.
     */
    private void moveToPosition(int index) {
        //为了保证滑动到顶部
        int mFirstPosition = layout.findFirstVisibleItemPosition();
        int mLastPosition = layout.findLastVisibleItemPosition();
        if (index <= mFirstPosition) {
            // A target at or above the first visible row lands at the top by itself after
            // scrollToPosition.
            recyclerView.scrollToPosition(index);
        } else if (index <= mLastPosition) {
            // The child index is relative to the first visible row, because getChildAt counts only
            // laid-out children.
            int movePosition = index - mFirstPosition;
            int top = recyclerView.getChildAt(movePosition).getTop() - CommonUtils.dip2px(getActivity(), 26);
            recyclerView.scrollBy(0, top);
        } else {
            recyclerView.scrollToPosition(index);
            // After this jump the row appears at the bottom, so the scroll listener finishes the
            // move once the jump scroll fires.
            move = true;
        }
    }

    @Override
    public void setAdapter(DepartTeacherSelectAdapter adapter, List<String> indexes) {
        this.adapter = adapter;
        mSlideBar.setOnSelectIndexItemListener(this);
        mSlideBar.setIndexItems(indexes.toArray(new String[indexes.size()]));
        mSlideBar.setVisibility(View.VISIBLE);
        recyclerView.setLayoutManager(layout);
        // The sticky decoration reads the same data list the adapter holds.
        recyclerView.addItemDecoration(new TeacherStickyDecoration(adapter.getData(), getActivity()));
        recyclerView.setAdapter(adapter);
        adapter.setEmptyView(R.layout.empty_view, recyclerView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
                TeacherInfo item = (TeacherInfo) adapter.getItem(position);
                // The checked state lives on the data item, and the visible checkbox is then set
                // to match it.
                item.setChecked(!item.isChecked());
                CheckBox check = (CheckBox) adapter.getViewByPosition(recyclerView, position, R.id.teacher_select_check);
                check.setChecked(item.isChecked());
                // The event carries the teacher's id, name, new checked state and row position,
                // together with the fixed codes shown, and goes to the default EventBus.
                Contact.SingleContact info = new Contact.SingleContact();
                info.setUpdateType(101);
                info.setId(item.getId());
                info.setName(item.getName());
                info.setCheck(item.isChecked());
                info.setPosition(position);
                info.setType(0);
                info.setItemType(4);
                EventBus.getDefault().post(info);
            }
        });
    }

    @Override
    public void move(Integer index) {
        // Out-of-range positions only show a toast. With an empty adapter, even 0 is rejected.
        if (index < 0 || index >= adapter.getItemCount()) {
            Toast.makeText(getActivity(), "超出范围了", Toast.LENGTH_SHORT).show();
            return;
        }
        // Stored in the field so the scroll listener can finish a two-step move.
        mIndex = index;
        //先停止当前正在滚动的RecyclerView
        recyclerView.stopScroll();
        moveToPosition(mIndex);
    }

    @Override
    public List<Contact.SingleContact> haveContacts() {
        // This requires the host activity to be a DepartmentContactActivity; any other host throws
        // ClassCastException.
        return ((DepartmentContactActivity) getActivity()).getContactList();
    }

    @Override
    public void onSelectIndexItem(String index) {
        // The letter is passed on; the presenter turns it into a row position and calls move.
        mPresenter.move(index);
    }

    @Override
    public void finished() {

    }
}
