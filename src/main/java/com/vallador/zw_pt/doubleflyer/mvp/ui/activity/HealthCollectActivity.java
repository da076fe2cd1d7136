/*
 * Screen for collecting health entries, whose tabs and fragments come from the presenter. Which
 * tabs it builds depends on whether the user is an admin and whether the isHeadTeacher extra was
 * set. startNewActivity opens the input screen for the current date.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.vallador.zw_pt.doubleflyer.mvp.contract.HealthCollectContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.HealthCollectPresenter;
import com.vallador.zw_pt.doubleflyer.utils.TimeUtils;
import com.zw.baselibrary.http.SyncTime;
import com.zw.baselibrary.util.UiUtils;

import java.util.List;

import javax.inject.Inject;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class HealthCollectActivity extends BaseSlideActivity<HealthCollectPresenter> implements HealthCollectContract.View {

	@Inject
	SyncTime syncTime;
	boolean headTeacher;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	protected int initMarginTop() {
		return 0;
	}

	@Override
	public void showLoading(String content) {

	}

	@Override
	public void hideLoading() {

	}

	@Override
	public void initData() {
		// Read before the rest of the setup, because the title, the tab strip and the presenter
		// calls in initNames and initFragments all depend on it.
		headTeacher = getIntent().getBooleanExtra("isHeadTeacher", false);
		super.initData();
		mTitle.setText(mAdmin?"健康采集":"个人信息");
		mLlBase.setText("个人填报");
		mLlBase.setVisibility(View.VISIBLE);
		// The tab strip is shown only to admins or head teachers; other users get a single view
		// with no tabs.
		mTlBase.setVisibility((mAdmin || headTeacher) ? View.VISIBLE:View.GONE);
	}

	@Override
	public void showNetError() {

	}

	@Override
	public void hideNetError() {

	}

	@Override
	public void startNewActivity() {
		Intent intent = new Intent(this, HealthInputActivity.class);
		intent.putExtra("isTeacher",true);
		// The date comes from the injected SyncTime's current time, formatted with the YEAR_EN
		// pattern.
		intent.putExtra("date", TimeUtils.formatTime(TimeUtils.DataType.YEAR_EN,syncTime.getCurTime()));
		jumpActivity(intent);
	}

	@Override
	protected List<String> initNames() {
		return mPresenter.initNames(mAdmin,headTeacher);
	}

	@Override
	protected List<Fragment> initFragments() {
		return mPresenter.initFragments(mAdmin,headTeacher);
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
	protected void attachBaseContext(Context newBase) {
		// Wraps the context so that Calligraphy can apply its custom fonts to the inflated views.
		super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
	}
}
