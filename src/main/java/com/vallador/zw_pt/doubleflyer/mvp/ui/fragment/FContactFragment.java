/*
 * Runs a contact screen with tabs over a ViewPager, a search box and a portrait button. initData()
 * loads the user's portrait, shows the group entry only when the presenter's admin check passes,
 * and hands the fragment manager to the presenter. The presenter then calls setAdapter(), which
 * links the pager and the tabs and sends each search edit, with the current page index, back to
 * the presenter. Scrolling the pages switches the search hint between a parent prompt and a
 * teacher prompt.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.Schools;
import com.vallador.zw_pt.doubleflyer.mvp.contract.FContactContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.FContactPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.MineActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEFragment;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.widget.CircleImageView;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.flyco.tablayout.SlidingTabLayout;
import com.zw.baselibrary.util.UiUtils;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FContactFragment extends WEFragment<FContactPresenter>
        implements FContactContract.View, ViewPager.OnPageChangeListener {

    @BindView(R.id.personal_center)
    CircleImageView mPersonalCenter;
    @BindView(R.id.notice_receive_search)
    LinearLayout noticeReceiveSearch;
    @BindView(R.id.contact_tab)
    SlidingTabLayout contactTab;
    @BindView(R.id.contact_pager)
    ViewPager contactPager;
    @BindView(R.id.search_parent)
    EditText searchParent;
    @BindView(R.id.group)
    TextView group;

    private LoadingDialog mDialog;

    @Inject
    public FContactFragment() {

    }

    @Override
    protected int initView() {
        return R.layout.f_contact_fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    protected void initData() {
        initPortrait();
        // INVISIBLE rather than GONE keeps the group view's space in the layout when it is hidden.
        group.setVisibility(mPresenter.checkGroupAdmin() ? View.VISIBLE : View.INVISIBLE);
        // The presenter receives the fragment manager; its pager adapter comes back through
        // setAdapter.
        mPresenter.getAddressList(getFragmentManager());
    }

    @Override
    public void initPortrait() {
        CommonUtils.loadPortrait(mPersonalCenter, mPresenter.getUserIcon());
    }


    @Override
    public void showLoading(String title) {
        // The dialog is created on first use and reused by later calls.
        if (mDialog == null) {
            mDialog = new LoadingDialog(getActivity());
        }
        mDialog.show(title);
    }

    @Override
    public void hideLoading() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    @Override
    public void finished() {

    }

    @Override
    public void jumpActivity(Intent intent) {
        UiUtils.startActivity(intent);
    }

    @Override
    public void showNetError() {
    }

    @Override
    public void hideNetError() {
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void swapSchool(Schools.SchoolListBean schoolList) {
    }

    @Override
    public void setAdapter(FContactPresenter.FragmentAdapter mAdapter) {
        // SlidingTabLayout reads its pages from the pager, so the adapter must be set before
        // setViewPager.
        contactPager.setAdapter(mAdapter);
        contactTab.setViewPager(contactPager);
        // Each setAdapter call adds one more page listener and one more text watcher; earlier ones
        // are not removed.
        contactPager.addOnPageChangeListener(this);
        searchParent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The query goes to whichever page is current when the text changes; for example,
                // typing on page 0 sends (0, text).
                int currentItem = contactPager.getCurrentItem();
                mPresenter.getCurrentFragment(currentItem,s.toString());
            }
        });
    }

    @Override
    public void setTabVisibility() {
        // GONE removes the tab strip from the layout entirely, so the pager takes its space.
        contactTab.setVisibility(View.GONE);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Runs on every scroll frame with the leftmost visible page: 0 gives the parent prompt,
        // and any other index gives the teacher prompt.
        searchParent.setHint(position == 0 ? "请搜索家长姓名或电话" : "请搜索教师姓名或电话");
    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @OnClick({R.id.group, R.id.personal_center})
    public void onViewClicked(View view) {
        // Ids other than these two are ignored.
        switch (view.getId()) {
            case R.id.group:
                mPresenter.jumpGroup();
                break;
            case R.id.personal_center:
                Intent intent = new Intent(getActivity(), MineActivity.class);
                jumpActivity(intent);
                break;
        }
    }
}
