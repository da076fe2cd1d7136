/*
 * Lets the user hand part of an occupied supply over to another teacher. initData reads "total"
 * and "asset_id" from the extras sent by SuppliesDetailActivity. Plus and minus buttons keep the
 * chosen count between 1 and the total. Choosing a recipient opens TeacherActivity for a result.
 * The returned TeacherInfo goes to the presenter, and next sends the asset id and count to the
 * presenter's handOverTo.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.depart.TeacherInfo;
import com.vallador.zw_pt.doubleflyer.mvp.contract.SuppliesHandOverContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.SuppliesHandOverPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;

public class SuppliesHandOverActivity extends WEActivity<SuppliesHandOverPresenter> implements
		SuppliesHandOverContract.View {
	private LoadingDialog dialog;
	/**
	 * The back id comes from the Matisse library's R class, not the app's, as in the binding
	 * class.
	 */
	@BindView (com.zhihu.matisse.R.id.back)
	BackView       back;
	@BindView (R.id.next)
	TextView       next;
	@BindView (R.id.hand_over_teacher)
	TextView       teacher;
	@BindView (R.id.hand_over_to)
	LinearLayout   handOverTo;
	@BindView (R.id.hand_over_sub)
	ImageView      sub;
	@BindView (R.id.hand_over_add)
	ImageView      add;
	@BindView (R.id.hand_over_num)
	TextView       handOverNum;
	@BindView (R.id.hand_over_total)
	TextView       handOverTotal;
	/**
	 * Count to hand over; starts at 1 and is kept within [1, total] by checkButton's enabling of
	 * the buttons.
	 */
	private int    toNum = 1;
	/**
	 * Occupied quantity passed in as "total"; it is the upper bound for toNum.
	 */
	private int    total;
	private int    assetId;

	@Override
	public void showNetError() {

	}

	@Override
	public void hideNetError() {

	}

	@Override
	public void showLoading(String title) {
		if (dialog == null) {
			dialog = new LoadingDialog(SuppliesHandOverActivity.this);
		}
		dialog.show(title);
	}

	@Override
	public void hideLoading() {
		if (dialog != null) {
			dialog.dismiss();
		}
	}

	@Override
	public void jumpActivity(Intent intent) {

	}

	@Override
	public void finished() {
		finish();
	}

	@Override
	public void initData() {
		Bundle bundle = getIntent().getExtras();
		total = bundle.getInt("total", 0);
		// With nothing occupied there is nothing to hand over, so the screen is closed.
		if (total == 0) {
			finished();
		}
		handOverTotal.setText("现有数量 " + total);
		assetId = bundle.getInt("asset_id", 0);
		// Run once before any click so the first state is correct: with total 3 and toNum 1, minus
		// is disabled and plus enabled.
		checkButton();
		add.setOnClickListener(v -> {
			// No bounds check here; the limit comes from checkButton disabling the button at the
			// edge.
			toNum++;
			checkButton();
		});
		sub.setOnClickListener(v -> {
			toNum--;
			checkButton();
		});
		handOverTo.setOnClickListener(v -> {
			Intent intent = new Intent(SuppliesHandOverActivity.this, TeacherActivity.class);
			// Request code 102 is the one onActivityResult checks for the chosen teacher.
			startActivityForResult(intent, 102);
		});
		next.setOnClickListener(v -> mPresenter.handOverTo(assetId, toNum));
		back.setOnClickListener(v -> finished());
	}

	/**
	 * Redraws the count and enables minus only above 1 and plus only below total. With total 3,
	 * toNum 3 disables plus; with total 1, both buttons are disabled.
	 */
	private void checkButton() {
		handOverNum.setText("" + toNum);
		sub.setEnabled(toNum > 1);
		add.setEnabled(toNum < total);

	}

	@Override
	protected int initView() {
		return R.layout.activity_supplies_hand_over;
	}

	@Override
	protected void onActivityResult(int requestCode , int resultCode , Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only a confirmed pick from the teacher screen counts; a cancelled pick leaves next and
		// the teacher label unchanged.
		if (RESULT_OK == resultCode && requestCode == 102) {
			next.setEnabled(true);
			TeacherInfo teacherInfo = data.getParcelableExtra("teacher");
			teacher.setText(teacherInfo.getName());
			// The presenter keeps the chosen teacher for the later handOverTo call triggered by
			// next.
			mPresenter.setTeacherInfo(teacherInfo);
		}
	}
}
