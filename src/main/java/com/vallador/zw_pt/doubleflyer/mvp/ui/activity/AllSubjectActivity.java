/*
 * Lists all subject categories so the user can pick one and return it to the screen that opened
 * this one. initData asks the presenter to load the subjects, and the presenter hands back an
 * adapter through setAdapter. A tap puts the chosen SubjectCategory in a result Intent under
 * "subject", sets RESULT_OK and closes the screen. The back button closes the screen without
 * setting a result.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.SubjectCategory;
import com.vallador.zw_pt.doubleflyer.mvp.contract.AllSubjectContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.AllSubjectPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.AllSubjectAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;

public class AllSubjectActivity extends WEActivity<AllSubjectPresenter> implements AllSubjectContract.View {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rcy_all_subject)
    RecyclerView rcyAllSubject;

    @Override
    protected int initView() {
        return R.layout.activity_all_subject;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        mPresenter.getAllSubject();
    }

    @Override
    public void showNetError() {

    }

    @Override
    public void showLoading(String content) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void hideNetError() {

    }

    @Override
    public void jumpActivity(Intent intent) {

    }

    @Override
    public void finished() {
        finish();
    }

    @Override
    public void setAdapter(AllSubjectAdapter adapter) {
        rcyAllSubject.setLayoutManager(new LinearLayoutManager(this));
        rcyAllSubject.setAdapter(adapter);
        // The item click is what closes the screen with a result; without a tap no subject is
        // returned.
        adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            SubjectCategory subject = adapter.getItem(i);
            Intent intent = new Intent();
            // The caller reads the chosen subject back from its result Intent under this same key.
            intent.putExtra("subject",subject);
            setResult(RESULT_OK,intent);
            finished();
        });
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        // No result is set here, so the caller gets RESULT_CANCELED unless a result was set
        // earlier.
        finished();
    }
}
