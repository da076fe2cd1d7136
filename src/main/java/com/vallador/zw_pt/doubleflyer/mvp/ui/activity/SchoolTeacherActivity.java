/*
 * Lets the user pick a teacher from a school's teacher list, grouped under letters, with a side
 * index bar and three check boxes that change what is shown. Course requests passed in the
 * launching intent under "course" go to the presenter on first load and on refresh. The presenter
 * calls setAdapter to install the list, sticky headers and index letters, and setLetters on later
 * changes. Touching a letter asks the presenter for a position, which comes back through move and
 * scrolls the list. Tapping a teacher returns it to the caller as the "teacher" extra with
 * RESULT_OK and closes the screen.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vallador.zw_pt.doubleflyer.entry.ScheduleReplaceApplyRequest;
import com.vallador.zw_pt.doubleflyer.entry.depart.TeacherInfo;
import com.vallador.zw_pt.doubleflyer.mvp.contract.SchoolTeacherContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.SchoolTeacherPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.AddressListTeacherAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.decoration.TeacherStickyDecoration;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.gjiazhe.wavesidebar.WaveSideBar;
import com.zhihu.matisse.R;
import com.zw.baselibrary.util.UiUtils;

import java.io.Serializable;
import java.util.List;

public class SchoolTeacherActivity extends WEActivity<SchoolTeacherPresenter> implements SchoolTeacherContract.View, WaveSideBar.OnSelectIndexItemListener, CompoundButton.OnCheckedChangeListener {


    @BindView(R.id.back)
    BackView mBack;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.title)
    TextView mTitle;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.teacher_select_recycler)
    RecyclerView mTeacherSelectRecycler;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.side_bar)
    WaveSideBar mSideBar;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.cb_class)
    CheckBox mCbClass;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.cb_grade)
    CheckBox mCbGrade;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.cb_subject)
    CheckBox mCbSubject;
    private LoadingDialog mDialog;
    /**
     * Null when the intent has no extras; it is then passed to the presenter as null.
     */
    private List<ScheduleReplaceApplyRequest> requests;

    /**
     * Created in setAdapter; setLetters uses it, so setLetters only works after setAdapter.
     */
    private TeacherStickyDecoration stickyDecoration;

    /**
     * mIndex keeps the last target position from move so that onScrolled can finish aligning it.
     */
    private int mIgnore, mIndex;

    private LinearLayoutManager layout;
    /**
     * Set when the target lies below the visible rows, and used once by the next onScrolled.
     */
    private boolean move;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (getIntent().getExtras() != null){
            requests = getIntent().getExtras().getParcelableArrayList("course");
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        // All three boxes share one listener, which sends the state of all three at once.
        mCbClass.setOnCheckedChangeListener(this);
        mCbGrade.setOnCheckedChangeListener(this);
        mCbSubject.setOnCheckedChangeListener(this);
        mPresenter.getSchoolTeacher(requests);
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
        mPresenter.getSchoolTeacher(requests);
    }

    @Override
    public void setSideBarVisibility(boolean isShow) {
        if (isShow)
            mSideBar.setVisibility(View.VISIBLE);
        else
            mSideBar.setVisibility(View.GONE);
    }

    @Override
    public void move(int index) {
        // The index must lie within the presenter's item count; otherwise a short toast appears
        // and nothing scrolls.
        if (index >= 0 && index < mPresenter.getItemCount()){
            mIndex = index;
            // Stopping any scroll in progress keeps a running fling from carrying the list past
            // the target.
            mTeacherSelectRecycler.stopScroll();
            moveToPosition(index);
        }else {
            Toast.makeText(this, "超出范围了", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Three cases depend on where index sits among the visible rows; with rows 10 to 20 visible,
     * index 5 is simply scrolled to, index 15 is aligned directly, and index 30 is scrolled into
     * view first and aligned later in onScrolled. This relies on layout, so it only works after
     * setAdapter.
     */
    private void moveToPosition(int index) {
        int firstItem = layout.findFirstVisibleItemPosition();
        int lastItem = layout.findLastVisibleItemPosition();

        if (index <= firstItem){
            mTeacherSelectRecycler.scrollToPosition(index);
        }else if( index <= lastItem ){
            // getChildAt counts attached children, so row 15 with row 10 first is child 5;
            // scrolling by its top minus 26dp leaves a 26dp gap above it.
            int top = mTeacherSelectRecycler.getChildAt(index - firstItem).getTop() - CommonUtils.dip2px(this, 26);
            mTeacherSelectRecycler.scrollBy(0, top);
        }else{
            // target is below the visible range: scroll there first, then align in onScrolled
            mTeacherSelectRecycler.scrollToPosition(index);
            move = true;
        }
    }

    @Override
    public void setAdapter(AddressListTeacherAdapter adapter, List<String> tag) {
        mSideBar.setOnSelectIndexItemListener(this);
        layout = new LinearLayoutManager(this);
        mTeacherSelectRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (move){
                    // The flag is cleared before scrollBy, so the extra onScrolled call that
                    // scrolling causes does not align again.
                    move = false;
                    // The offset is worked out again after the jump; if the target is not among
                    // the attached children, alignment is skipped.
                    int n = mIndex - layout.findFirstVisibleItemPosition();
                    if (n >= 0 && n < recyclerView.getChildCount()){
                        int top = recyclerView.getChildAt(n).getTop() - CommonUtils.dip2px(mBaseApplication, 26);
                        recyclerView.scrollBy(0, top);
                    }
                }
            }
        });
        mSideBar.setIndexItems(tag.toArray(new String[tag.size()]));
        mSideBar.setVisibility(View.VISIBLE);
        mTeacherSelectRecycler.setLayoutManager(layout);
        // The decoration receives the adapter's data list to draw its headers; setLetters swaps
        // that list later.
        stickyDecoration = new TeacherStickyDecoration(adapter.getData(), this);
        mTeacherSelectRecycler.addItemDecoration(stickyDecoration);
        mTeacherSelectRecycler.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            TeacherInfo item = adapter.getItem(position);
            Intent intent = new Intent();
            // The chosen TeacherInfo is sent back as a Serializable extra under "teacher".
            intent.putExtra("teacher", (Serializable) item);
            setResult(Activity.RESULT_OK, intent);
            finished();
        });
    }

    @Override
    public void setLetters(List<String> tags, List<TeacherInfo> datas) {
        // Only the index letters and the header data are replaced here; the adapter itself is not
        // touched.
        mSideBar.setIndexItems(tags.toArray(new String[tags.size()]));
        stickyDecoration.setNewData(datas);
    }

    @Override
    public void showLoading(String content) {
        if (mDialog == null)
            mDialog = new LoadingDialog(this);
        mDialog.show(content);
    }

    @Override
    public void hideLoading() {
        if(mDialog!=null)
            mDialog.dismiss();
    }

    @Override
    public void jumpActivity(Intent i) {
        UiUtils.startActivity(i);
    }

    @Override
    public void finished() {
        finish();
    }

    @Override
    protected int initView() {
        return com.vallador.zw_pt.doubleflyer.R.layout.activity_school_teacher;
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finished();
    }

    @Override
    public void onSelectIndexItem(String indexItem) {
        // The presenter turns the letter into a position and answers through move.
        mPresenter.move(indexItem);
    }

    int checkType = 0;
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The changed button and its value are not used; the current states of all three boxes go
        // to the presenter.
        mPresenter.changeShowData(mCbClass.isChecked(), mCbGrade.isChecked(), mCbSubject.isChecked());
    }
}
