/*
 * Lets the user pick one teaching subject and returns it to the caller. The "id" extra (-1 when
 * absent) is read from the Intent on start and again on refresh, and passed to the presenter's
 * getTeacherSubjects. The presenter answers through setAdapter. A tap marks only the tapped
 * subject as checked, then returns the presenter's setResult value under the "subject" extra with
 * RESULT_OK and closes.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.Subject;
import com.vallador.zw_pt.doubleflyer.mvp.contract.SubjectContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.SubjectPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.SubjectAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.zw.baselibrary.util.UiUtils;

/**
 * 选择任教科目: 参数 id 为已选科目, 选中后以 subject 返回
 */
public class SubjectActivity extends WEActivity<SubjectPresenter> implements SubjectContract.View {

    private RecyclerView mRvSubject;
    private LoadingDialog mDialog;

    @Override
    protected int initView() {
        return R.layout.activity_subject;
    }

    @Override
    public void initData() {
        ((TextView) findViewById(R.id.title)).setText("选择科目");
        findViewById(R.id.back).setOnClickListener(v -> finished());
        mRvSubject = findViewById(R.id.rv_subject);
        // The id is not stored, and requestRefresh reads it from the Intent again.
        mPresenter.getTeacherSubjects(getIntent().getIntExtra("id", -1));
    }

    @Override
    protected void requestRefresh() {
        mPresenter.getTeacherSubjects(getIntent().getIntExtra("id", -1));
    }

    @Override
    public void setAdapter(SubjectAdapter adapter) {
        mRvSubject.setLayoutManager(new LinearLayoutManager(this));
        // The empty_view layout shows when the presenter supplies no subjects.
        adapter.setEmptyView(R.layout.empty_view, mRvSubject);
        mRvSubject.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // Sets the checked flag on the tapped row and clears it on every other row, so exactly
            // one subject is checked. For example, a tap on position 2 of 4 leaves only index 2
            // true.
            for (int i = 0; i < adapter.getData().size(); i++) {
                Subject subject = adapter.getData().get(i);
                subject.setChecked(i == position);
            }
            // Redraws the rows, although the screen finishes right after.
            adapter.notifyDataSetChanged();
            Intent intent = new Intent();
            // The flags are updated before mPresenter.setResult is called, and its return value
            // becomes the "subject" extra.
            intent.putExtra("subject", mPresenter.setResult());
            setResult(RESULT_OK, intent);
            finished();
        });
    }

    @Override
    public void showLoading(String content) {
        // The dialog is created on first use and reused afterwards.
        if (mDialog == null) {
            mDialog = new LoadingDialog(this);
        }
        mDialog.show(content);
    }

    @Override
    public void hideLoading() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    @Override
    public void showNetError() {
        // Passes true to the base class overload. hideNetError passes false.
        showNetError(true);
    }

    @Override
    public void hideNetError() {
        showNetError(false);
    }

    @Override
    public void jumpActivity(Intent intent) {
        UiUtils.startActivity(intent);
    }

    @Override
    public void finished() {
        finish();
    }
}
