/*
 * Shows a searchable teacher list with a letter side bar and returns the tapped teacher to the
 * caller as the activity result. initData asks the presenter for contacts and watches the search
 * box. The presenter answers through setAdapter, setLetters and setDecor. A side-bar letter goes
 * to the presenter, which calls back move with a list position; moveToPosition then scrolls,
 * sometimes in two steps that share the move flag and mIndex with the scroll listener. setAdapter
 * creates the layout manager and the sticky decoration, so it must run before move or setDecor.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.entry.depart.TeacherInfo;
import com.vallador.zw_pt.doubleflyer.mvp.contract.TeacherContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.TeacherPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.TeacherAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.decoration.TeacherStickyDecoration;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.gjiazhe.wavesidebar.WaveSideBar;
import com.zhihu.matisse.R;

import java.util.List;

public class TeacherActivity extends WEActivity<TeacherPresenter> implements TeacherContract.View, WaveSideBar.OnSelectIndexItemListener {

    @BindView(R.id.back)
    BackView back;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.teacher_select_recycler)
    RecyclerView recyclerView;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.side_bar)
    WaveSideBar mSlideBar;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.search)
    EditText search;
    /**
     * Built in setAdapter over the adapter's data; setDecor later replaces its list.
     */
    private TeacherStickyDecoration stickyDecoration;
    /**
     * Set when the target lay below the visible rows; the next onScrolled call uses it to finish
     * aligning the target and then clears it.
     */
    private boolean move;
    /**
     * Adapter position last requested through move; the scroll listener reads it when it finishes
     * the alignment.
     */
    private int mIndex;
    private LinearLayoutManager layout;

    private LoadingDialog dialog;

    @Override
    protected int initView() {
        return com.vallador.zw_pt.doubleflyer.R.layout.activity_teacher;
    }

    @Override
    public void initData() {
        back.setOnClickListener(v -> finished());
        // When the caller passes no "ignore" extra, the value defaults to true before it is passed
        // to the presenter.
        mPresenter.getTeacherContact(getIntent().getBooleanExtra("ignore", true));

        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after each edit with the full current text, so clearing the box calls
                // search with an empty string.
                mPresenter.search(s.toString());
            }
        });
    }

    @Override
    public void showLoading(String content) {
        if (dialog == null) {
            dialog = new LoadingDialog(this);
        }
        dialog.show(content);
    }

    @Override
    public void hideLoading() {
        if (dialog != null)
            dialog.dismiss();
    }

    @Override
    public void jumpActivity(Intent intent) {

    }

    @Override
    public void finished() {
        finish();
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
    public void setSideBarVisibility(boolean visibility) {
        if (visibility)
            mSlideBar.setVisibility(View.VISIBLE);
        else
            mSlideBar.setVisibility(View.GONE);
    }

    @Override
    public void setAdapter(TeacherAdapter mAdapter, List<String> letters) {
        mSlideBar.setIndexItems(letters.toArray(new String[letters.size()]));
        layout = new LinearLayoutManager(this);
        // Finishes the second step of moveToPosition: mIndex minus the first visible position
        // gives a child index. For example, mIndex 40 with 35 first visible gives child 5, which
        // is then scrolled so its top sits 26dp below the list's top.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (move) {
                    // The flag is cleared before scrollBy because scrollBy fires onScrolled again,
                    // and without the reset the correction would repeat.
                    move = false;

                    int n = mIndex - layout.findFirstVisibleItemPosition();
                    // Skips the correction when the target is not among the laid-out children.
                    if (0 <= n && n < recyclerView.getChildCount()) {
                        int top = recyclerView.getChildAt(n).getTop() - CommonUtils.dip2px(TeacherActivity.this, 26);
                        recyclerView.scrollBy(0, top);

                    }
                }
            }
        });
        mSlideBar.setOnSelectIndexItemListener(this);
        mSlideBar.setVisibility(View.VISIBLE);
        recyclerView.setLayoutManager(layout);
        stickyDecoration = new TeacherStickyDecoration(mAdapter.getData(), this);
        recyclerView.addItemDecoration(stickyDecoration);
        recyclerView.setAdapter(mAdapter);
        // The tapped item is put in the result intent under "teacher" as a Parcelable with
        // RESULT_OK, and the activity closes; the cast throws if TeacherInfo is not Parcelable.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TeacherInfo item = mAdapter.getItem(position);


                Intent intent = new Intent();
                intent.putExtra("teacher", (Parcelable) item);
                setResult(RESULT_OK, intent);
                finished();
            }
        });
    }

    @Override
    public void setLetters(List<String> letters) {
        mSlideBar.setIndexItems(letters.toArray(new String[letters.size()]));
    }

    @Override
    public void move(int n) {
        // Positions outside 0 to the presenter's item count only show a toast. stopScroll halts
        // any fling so that moveToPosition reads stable visible positions.
        if (0 <= n && n < mPresenter.getItemCount()) {
            mIndex = n;
            recyclerView.stopScroll();
            moveToPosition(n);
        } else Toast.makeText(this, "超出范围了", Toast.LENGTH_SHORT).show();
    }


    /**
     * Picks one of three cases from the visible range. With rows 10 to 20 visible: n=5 uses
     * scrollToPosition, which puts it at the top. n=15 scrolls child 5 up to 26dp below the top.
     * n=30 uses scrollToPosition, which only brings it to the bottom edge, so move is set and the
     * scroll listener pulls it up.
     */
    private void moveToPosition(int n) {
        int firstItem = layout.findFirstVisibleItemPosition();
        int lastItem = layout.findLastVisibleItemPosition();
        if (n <= firstItem) recyclerView.scrollToPosition(n);
        else if (n <= lastItem) {
            int top = recyclerView.getChildAt(n - firstItem).getTop() - CommonUtils.dip2px(this, 26);
            recyclerView.scrollBy(0, top);
        } else {
            recyclerView.scrollToPosition(n);
            move = true;
        }
    }

    @Override
    public void onSelectIndexItem(String index) {
        // The presenter turns the letter into a list position and calls back move.
        mPresenter.move(index);

    }

    @Override
    public void setDecor(List<TeacherInfo> list) {
        // Needs setAdapter to have run first, since stickyDecoration is created there.
        stickyDecoration.setNewData(list);
    }

}
