/*
 * Shows the class circle as a ViewPager of fragments with a class-name header above it. The type
 * comes from the intent and defaults to CIRCLE. initData passes it to the presenter together with
 * the support fragment manager. The presenter calls back setAdapter to fill the pager and
 * setClassName / setClassNameEnable to update the header. Tapping the header in CIRCLE mode opens
 * ProcessEvaluationActivity for a result, and that result goes back to the presenter. In any other
 * mode the presenter shows its own class chooser anchored to the header. The loading, error, audit
 * and more-button callbacks do nothing on this screen.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.mvp.contract.FriendsCircleContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.AllClass;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.FriendsCirclePresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.zw.baselibrary.util.UiUtils;

public class ClassCircleActivity extends WEActivity<FriendsCirclePresenter> implements FriendsCircleContract.View, ViewPager.OnPageChangeListener {


    @BindView(R.id.circle_pager)
    ViewPager mCirclePager;
    @BindView(R.id.circle_class_name)
    TextView circleClassName;
    @BindView(R.id.circle_class_layout)
    LinearLayout circleClassLayout;
    @BindView(R.id.down_gray)
    ImageView mDownGray;
    private FriendsCircleActivity.FCTYPE mTYpe = FriendsCircleActivity.FCTYPE.CIRCLE;
    /**
     * Starts as the intent's "id" extra (-1 when missing), but setClassName overwrites it with the
     * class id of each class the presenter reports.
     */
    private int id;
    private int class_id;
    private String name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        id = getIntent().getIntExtra("id", -1);
        name = getIntent().getStringExtra("name");
        // A missing or null "type" extra falls back to CIRCLE. Any other serializable value is
        // cast to FCTYPE and throws ClassCastException if it is of another type.
        mTYpe = getIntent().getSerializableExtra("type") == null ? FriendsCircleActivity.FCTYPE.CIRCLE : (FriendsCircleActivity.FCTYPE) getIntent().getSerializableExtra("type");
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initView() {

        return R.layout.activity_class_circle;
    }

    @Override
    public void initData() {
        // The presenter builds its fragment pager with this fragment manager and delivers it
        // through setAdapter.
        mPresenter.getClassName(getSupportFragmentManager(), mTYpe);
        // All three page-change callbacks below are empty, so registering the listener has no
        // visible effect yet.
        mCirclePager.addOnPageChangeListener(this);
    }

    @Override
    public void showNetError() {

    }

    @Override
    public void hideNetError() {

    }

    @Override
    public void showLoading(String content) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void jumpActivity(Intent intent) {
        // Starts the activity through UiUtils rather than this activity's own startActivity.
        UiUtils.startActivity(intent);
    }

    @Override
    public void finished() {
        finish();
    }

    @Override
    public void setAdapter(FriendsCirclePresenter.FragmentPager adapter) {
        mCirclePager.setAdapter(adapter);
    }

    @Override
    public void setClassName(AllClass data) {
        // A class id of 0 gets a fixed label instead of the class name. For example, class_id 0
        // shows that label, while class_id 5 shows data.getClassName().
        id = data.getClass_id();
        if (id == 0) {
            circleClassName.setText("全校");
        } else {
            circleClassName.setText(data.getClassName());
        }
    }

    @Override
    public void setClassNameEnable(boolean b) {
        // A disabled layout does not fire its click listener, so the class chooser or picker
        // cannot be opened while this is false.
        circleClassLayout.setEnabled(b);
    }

    @Override
    public void setAuditCount(int count) {

    }

    @Override
    public void showMoreButton(boolean mine) {

    }

    @OnClick({R.id.back, R.id.circle_class_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finished();
                break;
            case R.id.circle_class_layout:
                if (mTYpe == FriendsCircleActivity.FCTYPE.CIRCLE) {
                    Intent intent = new Intent(ClassCircleActivity.this, ProcessEvaluationActivity.class);
                    intent.putExtra("type", ProcessEvaluationActivity.CODE_CIRCLE);
                    // The request code 0x123 must match the check in onActivityResult, or the
                    // picked result is ignored.
                    startActivityForResult(intent, 0x123);
                } else {
                    mPresenter.showClass(circleClassLayout);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and results without data are dropped here and never reach the presenter.
        if (requestCode == 0x123 && resultCode == RESULT_OK && data != null) {
            mPresenter.onActivityResult(data);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
