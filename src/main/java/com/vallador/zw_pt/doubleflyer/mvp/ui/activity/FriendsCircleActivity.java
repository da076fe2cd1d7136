/*
 * Shows one screen for either a class feed or a class album, picked by the optional "type" intent
 * extra, with the pages held in a ViewPager. On create it reads the id, name and type from the
 * intent. initData then asks the presenter to build the pages and class name, and sets the title
 * and the class-picker state for the chosen type. The presenter calls back through setAdapter,
 * setClassName and setClassNameEnable to fill the view. Taps are routed through onViewClicked, and
 * a class picked in ProcessEvaluationActivity comes back through onActivityResult.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.app.Activity;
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

/**
 * Describe:班级圈和班级相册通用界面
 */
public class FriendsCircleActivity extends WEActivity<FriendsCirclePresenter> implements FriendsCircleContract.View, ViewPager.OnPageChangeListener {

    /**
     * Selects the screen's mode; it decides the title text and how a tap on the class name is
     * handled.
     */
    public enum FCTYPE {
        CIRCLE, ALBUM
    }

    @BindView(R.id.class_circle)
    TextView mClassCircle;
    @BindView(R.id.circle_pager)
    ViewPager mCirclePager;
    @BindView(R.id.circle_class_name)
    TextView circleClassName;
    @BindView(R.id.circle_class_layout)
    LinearLayout circleClassLayout;
    @BindView(R.id.class_more)
    ImageView mTvMore;
    @BindView(R.id.down_gray)
    ImageView mDownGray;
    /**
     * Starts as the "id" extra, or -1 when absent; setClassName later overwrites it with the
     * chosen class, and the more-options dialog receives the current value.
     */
    private int id;
    private String name;
    private int class_id;
    private FCTYPE mTYpe = FCTYPE.CIRCLE;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        id = getIntent().getIntExtra("id", -1);
        name = getIntent().getStringExtra("name");
        // When no "type" extra is supplied, the screen falls back to feed mode.
        mTYpe = (FCTYPE) (getIntent().getSerializableExtra("type") == null ? FCTYPE.CIRCLE : getIntent().getSerializableExtra("type"));
        // The fields are filled before super.onCreate, so anything the base class runs during
        // creation already sees the intent values.
        super.onCreate(savedInstanceState);
    }

    @Override
    public void showLoading(String content) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected int initView() {
        return R.layout.activity_friends_circle;
    }

    @Override
    public void initData() {
        // The presenter receives the fragment manager and mode so it can build the pager's pages
        // and pick the class name.
        mPresenter.getClassName(getSupportFragmentManager(), mTYpe);
        if (mPresenter.hasCourses()) {
            mTvMore.setVisibility(View.VISIBLE);
        }

        switch (mTYpe) {
            case CIRCLE:
                mClassCircle.setText("班级圈");
                break;
            case ALBUM:
                mClassCircle.setText("班级相册");
                // In album mode with no top course, the down arrow is hidden and the class picker
                // is disabled, so there is nothing to switch to.
                if (!mPresenter.hasCoursesTopOne()) {
                    mDownGray.setVisibility(View.INVISIBLE);
                    circleClassLayout.setEnabled(false);
                }
                break;
        }

        mCirclePager.addOnPageChangeListener(this);
        mClassCircle.setSelected(true);
    }

    @Override
    public void jumpActivity(Intent intent) {
        UiUtils.startActivity(intent);
    }

    @Override
    public void finished() {
        finish();
    }

    @Override
    public void showNetError() {

    }

    @Override
    public void hideNetError() {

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

    @Override
    public void setAdapter(FriendsCirclePresenter.FragmentPager pager) {
        mCirclePager.setAdapter(pager);
    }

    @Override
    public void setClassName(AllClass data) {
        // A class id of 0 is shown as the whole-school label instead of a class name.
        id = data.getClass_id();
        if (id == 0) {
            circleClassName.setText("全校");
        } else {
            circleClassName.setText(data.getClassName());
        }
    }

    @Override
    public void showMoreButton(boolean mine) {

    }

    @Override
    public void setClassNameEnable(boolean b) {
        circleClassLayout.setEnabled(b);
        mClassCircle.setEnabled(b);
    }

    @Override
    public void setAuditCount(int count) {

    }

    @OnClick({R.id.back, R.id.class_circle, R.id.circle_class_layout, R.id.class_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finished();
                break;
            case R.id.class_circle:
                mCirclePager.setCurrentItem(0);
                break;
            case R.id.circle_class_layout:
                // Feed mode picks the class in a separate activity using request code 291, which
                // onActivityResult checks. Album mode instead opens the presenter's class popup
                // anchored to the layout.
                if (mTYpe == FCTYPE.CIRCLE) {
                    Intent intent = new Intent(this, ProcessEvaluationActivity.class);
                    intent.putExtra("type", ProcessEvaluationActivity.CODE_CIRCLE);
                    startActivityForResult(intent, 291);
                } else
                    mPresenter.showClass(circleClassLayout);
                break;
            case R.id.class_more:
                // Passes the class id that setClassName last stored, not necessarily the intent's
                // original id.
                mPresenter.showMoreDialog(this, id, mTvMore, mTYpe);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the class picker that carries data is forwarded; cancelled
        // or unrelated results are ignored.
        if (requestCode == 291 && resultCode == Activity.RESULT_OK && data != null) {
            mPresenter.onActivityResult(data);
        }
    }

}
