/*
 * Recipient picker for a parent's notice. It receives the current recipient list from the
 * launching screen and shows the presenter's tabbed pager of groups above a wrapping list of
 * chosen recipients. It returns the presenter's final list as its result. The launch extras are
 * read in onCreate; initData then hands the list to the presenter and starts the load for the
 * given type, and requestRefresh repeats only that load. Removing a chosen chip posts the removed
 * entry on the EventBus, and setParentSends lets callers replace the selection held in the
 * presenter.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.ParentSend;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ParentNoticePeopleContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.ParentNoticePeoplePresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.ParentPeopleAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.SpacingItemDecoration;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

/**
 * 发送对象
 */
public class ParentNoticePeopleActivity extends WEActivity<ParentNoticePeoplePresenter> implements ParentNoticePeopleContract.View {

    @BindView(R.id.back)
    BackView back;
    @BindView(R.id.parent_tab)
    SlidingTabLayout parentTab;
    @BindView(R.id.parent_pager)
    ViewPager parentPager;
    @BindView(R.id.parent_recycler)
    RecyclerView parentRecycler;

    private List<ParentSend> mParents;

    private String type;

    private LoadingDialog mDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        // Extras are read before super.onCreate so the fields are already set if the base onCreate
        // leads into initData. Missing extras make requireNonNull throw a NullPointerException.
        mParents = Objects.requireNonNull(bundle).getParcelableArrayList("parent");
        // When launched from ParentNoticeNewActivity, no "type" extra is put, so this value is
        // null there.
        type = bundle.getString("type");
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        // The initial list reaches the presenter before the load for type starts; requestRefresh
        // repeats the load but not handleData.
        mPresenter.handleData(mParents);
        mPresenter.getParentPeople(getSupportFragmentManager(), type);
    }

    @Override
    protected int initView() {
        return R.layout.activity_parent_notice_people;
    }

    @Override
    public void jumpActivity(Intent intent) {

    }

    @Override
    public void showLoading(String content) {
        if (mDialog == null){
            mDialog = new LoadingDialog(this);
        }
        mDialog.show(content);
    }

    @Override
    public void hideLoading() {
        if (mDialog != null){
            mDialog.dismiss();
        }
    }

    @Override
    public void showNetError() {
        // Both net error methods forward to the base class's boolean overload, passing true to
        // show and false to hide.
        showNetError(true);
    }

    @Override
    public void hideNetError() {
        showNetError(false);
    }

    @Override
    protected void requestRefresh() {
        mPresenter.getParentPeople(getSupportFragmentManager(), type);
    }

    @Override
    public void finished() {
        finish();
    }


    @Override
    public void setAdapter(ParentNoticePeoplePresenter.FragmentPagerAdapter mAdapter) {
        // setViewPager needs the pager's adapter to be set already, so this order must stay.
        parentPager.setAdapter(mAdapter);
        parentTab.setViewPager(parentPager);
    }

    @Override
    public void setPeopleAdapter(ParentPeopleAdapter mParentAdapter) {
        mParentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is read before it is removed, because removing shifts the later items
                // down one position.
                ParentSend parentSend = mParentAdapter.getItem(position);
                // The entry is marked with update type 102 and posted on the default EventBus so
                // subscribers learn of the removal.
                parentSend.setUpdateType(102);
                EventBus.getDefault().post(parentSend); //发送消息
                mParentAdapter.remove(position);
            }
        });
        FlexboxLayoutManager mManager = new FlexboxLayoutManager(this);
        mManager.setFlexDirection(FlexDirection.ROW);
        parentRecycler.setLayoutManager(mManager);
        // Spacing here is 12dp in each direction, twice the chip spacing on the notice screen.
        parentRecycler.addItemDecoration(new SpacingItemDecoration(CommonUtils.dip2px(this, 12), CommonUtils.dip2px(this, 12)));
        parentRecycler.setAdapter(mParentAdapter);
    }

    public List<ParentSend> getParents() {
        // Returns the list from the launching intent, not the presenter's edited selection that
        // the confirm button returns.
        return mParents;
    }

    @OnClick({R.id.back, R.id.to_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finished();
                break;
            case R.id.to_sure:
                //发送
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // The result uses the "parent" key that ParentNoticeNewActivity reads, with
                // "teacher" set to false. The cast requires the presenter's data to be an
                // ArrayList.
                bundle.putParcelableArrayList("parent", (ArrayList<? extends Parcelable>) mPresenter.getData());
                bundle.putBoolean("teacher", false);
                intent.putExtras(bundle);
                // The result must be set before finishing so the caller receives RESULT_OK with
                // this data; the back button finishes without setting a result, so the caller sees
                // RESULT_CANCELED.
                setResult(RESULT_OK, intent);
                finished();
                //当前页面删除
                break;
        }
    }

    /**
     * 设置发送对象
     * @param sends  List<ParentSend>
     */
    public void setParentSends(List<ParentSend> sends){
        // Forwards the new selection to the presenter, whose data is what the confirm button
        // returns.
        mPresenter.setParentSends(sends);
    }
}
