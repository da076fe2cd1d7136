/*
 * Lets the user pick one teacher and returns the choice to the caller. The caller passes the
 * teacher ids already chosen ("teacherIds") and the slot being filled ("position"). The presenter
 * loads contacts for those ids, reruns `search` on every text change, and hands over a ready
 * adapter through `setAdapter`. Tapping a teacher returns it as a `RESULT_OK` result together with
 * the position, unless that teacher's id is already in `teacherIds`, in which case a toast is
 * shown and the screen stays open.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.DutyTeacherList;
import com.vallador.zw_pt.doubleflyer.mvp.contract.DutyTeacherListContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.DutyTeacherListPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.DutyTeacherListAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.MyTextWatch;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.zw.baselibrary.util.ToastUtil;
import com.zw.baselibrary.util.UiUtils;

import java.util.List;

public class DutyTeacherListActivity extends WEActivity<DutyTeacherListPresenter> implements DutyTeacherListContract.View {

    @BindView(com.zhihu.matisse.R.id.back)
    BackView mBack;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.teacher_select_recycler)
    RecyclerView rcy;
    @BindView(R.id.search_parent)
    EditText etSearch;
    private LoadingDialog mDialog;
    /**
     * Null when the extra is absent; `isSelected` treats null and empty alike, as "nothing
     * chosen".
     */
    private List<Integer> teacherIds;
    /**
     * Defaults to 0 and is only echoed back, so the caller knows which slot the returned teacher
     * fills.
     */
    private int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        teacherIds = getIntent().getIntegerArrayListExtra("teacherIds");
        position = getIntent().getIntExtra("position", 0);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        mTitle.setText("选择教师");
        mPresenter.getTeacherContact(teacherIds);
        etSearch.addTextChangedListener(new MyTextWatch() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Searches with the full current text on each change, so an emptied field also
                // triggers a search.
                mPresenter.search(etSearch.getText().toString());
            }
        });
    }

    @Override
    protected void requestRefresh() {
        mPresenter.getTeacherContact(teacherIds);
    }

    @Override
    protected int initView() {
        return R.layout.activity_duty_teacher_list;
    }

    @Override
    public void showLoading(String content) {
        if (mDialog == null) {
            mDialog = new LoadingDialog(this);
        }
        mDialog.show(content);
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
    public void hideLoading() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }
    @Override
    public void jumpActivity(Intent intent) {
        UiUtils.startActivity(intent);
    }
    @Override
    public void finished() {
        this.finish();
    }

    @OnClick({com.zhihu.matisse.R.id.back})
    public void onViewClicked(View view) {
        if (view.getId() == com.zhihu.matisse.R.id.back) {
            finished();
        }
    }

    @Override
    public void setAdapter(DutyTeacherListAdapter mAdapter) {
        rcy.setLayoutManager(new LinearLayoutManager(this));
        rcy.setAdapter(mAdapter);
        // The empty view is placed in the recycler's parent, so it shows when the presenter's list
        // has no items.
        mAdapter.setEmptyView(R.layout.empty_view, (ViewGroup) rcy.getParent());
        mAdapter.setOnItemClickListener((adapter, view, pos) -> {
            DutyTeacherList.PatrolTeacherListBean teacher = mAdapter.getItem(pos);
            if (!isSelected(teacher)) {
                // The launching intent is reused as the result, so its original extras, including
                // "teacherIds", travel back with the new ones.
                Intent intent = getIntent();
                intent.putExtra("teacher", teacher);
                intent.putExtra("position", position);
                setResult(RESULT_OK, intent);
                finished();
            } else {
                ToastUtil.showToast(getApplication(), "已经选择了该教师");
            }
        });
    }

    /**
     * A linear scan comparing unboxed ids; for example, with ids [4, 9] a teacher whose id is 9
     * returns true.
     */
    private boolean isSelected(DutyTeacherList.PatrolTeacherListBean item) {
        if (teacherIds == null || teacherIds.size() == 0) {
            return false;
        }
        for (Integer i : teacherIds) {
            if (i.intValue() == item.getId()) {
                return true;
            }
        }
        return false;
    }
}
