/*
 * Shows the teacher contact list in a RecyclerView with an alphabetic WaveSideBar index and sticky
 * headers. It also handles the jump-to-letter scrolling and the item clicks. initData reads the
 * arguments and starts loading through the presenter, and the presenter hands back the adapter,
 * letters and header data through setAdapter, setLetters and setDecor. Picking a side-bar letter
 * is passed to the presenter. move(Integer) then scrolls so that the item sits 26dp below the top;
 * when the target is below the screen, the scroll listener finishes the job using the shared
 * mIndex and move fields. An IsUpdateStuEva event reloads the list with the same arguments.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.AddressListTeacher;
import com.vallador.zw_pt.doubleflyer.entry.bus.IsUpdateStuEva;
import com.vallador.zw_pt.doubleflyer.entry.depart.TeacherInfo;
import com.vallador.zw_pt.doubleflyer.mvp.contract.AddressListTeacherContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.AddressListTeacherPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.MineScheduleActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.TeacherInfoActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.AddressListTeacherAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEFragment;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.widget.DragFloatActionButton;
import com.vallador.zw_pt.doubleflyer.widget.decoration.TeacherStickyDecoration;
import com.gjiazhe.wavesidebar.WaveSideBar;
import com.zw.baselibrary.util.UiUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddressListTeacherFragment extends WEFragment<AddressListTeacherPresenter> implements AddressListTeacherContract.View, WaveSideBar.OnSelectIndexItemListener {
	@BindView(R.id.teacher_select_recycler)
	RecyclerView recyclerView;
	@BindView(R.id.side_bar)
	WaveSideBar mSlideBar;
	@BindView(R.id.iv_add_teacher)
	DragFloatActionButton mBtnAddTeacher;
	/**
	 * Created in setAdapter, so moveToPosition and the scroll listener only work after setAdapter
	 * has run.
	 */
	private LinearLayoutManager layout;
	/**
	 * Adapter position of the last accepted move, read by the scroll listener to finish a two-step
	 * scroll.
	 */
	private int mIndex;
	/**
	 * Set only when the target lay below the last visible item; the next onScrolled consumes it
	 * once.
	 */
	private boolean move;
	/**
	 * Built in setAdapter; setDecor relies on it, so setAdapter must be called first.
	 */
	private TeacherStickyDecoration stickyDecoration;
	/**
	 * True only when the "show" argument is true. It hides the add button, makes item clicks open
	 * a schedule instead of a dialog, and is passed to the presenter.
	 */
	private boolean mShow;
	/**
	 * Forwarded unchanged as the "admin" extra when a schedule is opened.
	 */
	private int type;
	/**
	 * Stays "" when there are no arguments and becomes "T" when there are; passed to
	 * getTeacherContact on every load.
	 */
	private String teacherInfo="";

	Unbinder unbinder;

	@Inject
	public AddressListTeacherFragment() {
	}

	/**
	 * Sets show=true, so the fragment hides the add button and item clicks open the teacher's
	 * schedule.
	 */
	public static AddressListTeacherFragment getInstance(int type) {
		AddressListTeacherFragment fragment = new AddressListTeacherFragment();
		Bundle bundle = new Bundle();
		bundle.putBoolean("show", true);
		bundle.putInt("type", type);
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public void jumpActivity(Intent intent) {
		UiUtils.startActivity(intent);
	}

	@Override
	public void showLoading(String message) {

	}

	@Override
	public void hideLoading() {

	}

	@Override
	public void finished() {

	}

	@Override
	protected int initView() {
		return R.layout.address_list_teacher_fragment;
	}

	@Override
	protected void initData() {
		// With no arguments, mShow stays false, type stays 0 and teacherInfo stays "". With the
		// list factory's arguments there is no "show" key, so mShow becomes false but teacherInfo
		// still becomes "T".
		Bundle arguments = getArguments();
		if (arguments != null) {
			mShow = arguments.getBoolean("show", false);
			type = arguments.getInt("type", 0x605);
			teacherInfo="T";
		}
		// In show mode the add button is always hidden; otherwise it is visible only when the
		// presenter reports a group admin.
		if (mShow) {
			mBtnAddTeacher.setVisibility(View.GONE);
		} else {
			mBtnAddTeacher.setVisibility(mPresenter.checkGroupAdmin() ? View.VISIBLE : View.GONE);
		}

		mPresenter.getTeacherContact(mShow,teacherInfo);
	}

	/**
	 * Stores the list under "teacher" with no "show" flag; the list must actually be an ArrayList
	 * because it is cast to one.
	 */
	public static Fragment getInstance(List<AddressListTeacher.TeacherListBeanX> teacher_list) {
		AddressListTeacherFragment fragment = new AddressListTeacherFragment();
		Bundle bundle = new Bundle();
		ArrayList<AddressListTeacher.TeacherListBeanX> mTeachers = (ArrayList<AddressListTeacher.TeacherListBeanX>) teacher_list;
		bundle.putParcelableArrayList("teacher", mTeachers);
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	protected boolean useEventBus() {
		return true;
	}

	@Override
	public void showNetError() {
		showNetError(true);
	}

	@Override
	public void hideNetError() {
		showNetError(false);
	}

	@Override
	protected void requestRefresh() {
		// A refresh re-reads the arguments and reloads through the presenter.
		initData();
	}

	@Override
	public void setAdapter(AddressListTeacherAdapter mAdapter, List<String> letters) {
		mSlideBar.setIndexItems(letters.toArray(new String[letters.size()]));
		layout = new LinearLayoutManager(getActivity());
		// Second step of moveToPosition: once scrollToPosition has laid out the target, align it.
		// For example, mIndex=40 with the first visible item 35 gives n=5, and the view scrolls by
		// child 5's top minus 26dp.
		recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
				super.onScrolled(recyclerView, dx, dy);
				if (move) {
					// Cleared before scrollBy, because scrollBy fires onScrolled again and the
					// alignment must not repeat.
					move = false;
					int n = mIndex - layout.findFirstVisibleItemPosition();
					// getChildAt only covers laid-out children, so n must fall inside the visible
					// range.
					if (n >= 0 && n < recyclerView.getChildCount()) {
						int top = recyclerView.getChildAt(n).getTop() - CommonUtils.dip2px(getActivity(), 26);
						recyclerView.scrollBy(0, top);
					}
				}
			}
		});
		mSlideBar.setOnSelectIndexItemListener(this);
		mSlideBar.setVisibility(View.VISIBLE);
		recyclerView.setLayoutManager(layout);
		stickyDecoration = new TeacherStickyDecoration(mAdapter.getData(), getActivity());
		recyclerView.addItemDecoration(stickyDecoration);
		recyclerView.setAdapter(mAdapter);
		mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				TeacherInfo teacher = mAdapter.getItem(position);
				// In show mode, teachers with empty subjects are ignored.
				if (mShow) {
					if (TextUtils.isEmpty(teacher.getSubjects()))
						return;
					Intent intent = new Intent(getContext(), MineScheduleActivity.class);
					intent.putExtra("teacher_id", teacher.getId());
					intent.putExtra("teacher_name", teacher.getName());
					intent.putExtra("admin", type);
					// The schedule screen gets the teacher's id and name, the fragment's type as
					// "admin", and a fixed "type" value.
					intent.putExtra("type", 0x3ed);
					startActivity(intent);
				} else {
					// Outside show mode, the presenter handles the click with the teacher's id,
					// name and phone.
					mPresenter.showTeacherDialog(teacher.getId(), teacher.getName(),teacher.getPhone());
				}
			}
		});
	}

	/**
	 * Three cases, for example with items 10..20 visible. i=5 scrolls directly so item 5 lands at
	 * the top. i=15 scrolls by child 5's top minus 26dp. i=30 scrolls only until it appears at the
	 * bottom and sets move, so the listener lifts it to the top.
	 */
	private void moveToPosition(int i) {
		int firstItem = layout.findFirstVisibleItemPosition();
		int lastItem = layout.findLastVisibleItemPosition();
		if (i <= firstItem) {
			recyclerView.scrollToPosition(i);
		} else if (i <= lastItem) {
			int top = recyclerView.getChildAt(i - firstItem).getTop() - CommonUtils.dip2px(getActivity(), 26);
			recyclerView.scrollBy(0, top);
		} else {
			recyclerView.scrollToPosition(i);
			move = true;
		}
	}

	@Override
	public void move(Integer position) {
		// Positions outside the presenter's item count only show a toast.
		if (position < 0 || position >= mPresenter.getItemCount()) {
			Toast.makeText(getActivity(), "超出范围了", Toast.LENGTH_SHORT).show();
		} else {
			mIndex = position;
			// Stops any fling so the first/last visible positions read in moveToPosition stay
			// valid.
			recyclerView.stopScroll();
			moveToPosition(position);
		}
	}

	@Override
	public void setLetters(List<String> letters) {
		mSlideBar.setIndexItems(letters.toArray(new String[letters.size()]));
	}

	@Override
	public void setDecor(List<TeacherInfo> teacherInfos) {
		// Refreshes sticky headers after the list content changes, such as after a search.
		stickyDecoration.setNewData(teacherInfos);
	}

	@Override
	public void setSideBarVisibility(boolean show) {
		if (show) {
			mSlideBar.setVisibility(View.VISIBLE);
		} else {
			mSlideBar.setVisibility(View.GONE);
		}
	}

	@Override
	public boolean isShow() {
		return mShow;
	}

	public void search(String s) {
		// Guarded because this may be called before the presenter is injected.
		if (mPresenter != null) mPresenter.search(s);
	}

	@Override
	public void onSelectIndexItem(String index) {
		// The letter is resolved to a position by the presenter, not here.
		mPresenter.move(index);
	}

	@OnClick(R.id.iv_add_teacher)
	public void onViewClicked() {
		Intent intent = new Intent(getActivity(), TeacherInfoActivity.class);
		// Opens TeacherInfoActivity in add mode.
		intent.putExtra("add", true);
		jumpActivity(intent);
	}

	/**
	 * Delivered on the main thread, so the reload may touch views directly.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void updateEva(IsUpdateStuEva isUpdateStuEva){
		mPresenter.getTeacherContact(mShow,teacherInfo);
	}
}
