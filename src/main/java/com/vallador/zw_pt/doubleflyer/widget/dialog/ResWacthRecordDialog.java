/*
 * Shows a full-width sheet 460dp tall at the bottom of the screen. Its container hosts a
 * watch-record fragment built from the file id and video flag stored in the arguments, and the
 * close button dismisses the sheet.
 */
package com.vallador.zw_pt.doubleflyer.widget.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;

import butterknife.OnClick;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.ResourceAssistantPlayVideoViewRecordFragment;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;

public class ResWacthRecordDialog extends BaseDialog {

	private boolean isVideo;

	private int fileId;

	public ResWacthRecordDialog() {
	}

	/**
	 * The id and the flag are kept in the arguments, so a dialog the system re-creates has them.
	 */
	public ResWacthRecordDialog(int fileId, boolean isVideo) {
		Bundle bundle = new Bundle();
		bundle.putInt("fileId", fileId);
		bundle.putBoolean("isVideo", isVideo);
		setArguments(bundle);
	}

	@Override
	protected int initView() {
		return R.layout.dialog_res_watch_record;
	}

	@Override
	protected int initWidth() {
		return WindowManager.LayoutParams.MATCH_PARENT;
	}

	@Override
	protected int initHeight() {
		return CommonUtils.dip2px(getActivity(), 460.0F);
	}

	@Override
	protected int initGravity() {
		return Gravity.BOTTOM;
	}

	@Override
	protected void initData() {
		fileId = getArguments().getInt("fileId");
		isVideo = getArguments().getBoolean("isVideo");
		// replace rather than add keeps a single record fragment in the container. Committing
		// while allowing state loss avoids an exception if initData runs after state was saved,
		// but that transaction is then not kept on restore.
		getChildFragmentManager().beginTransaction()
						.replace(R.id.container,
										ResourceAssistantPlayVideoViewRecordFragment.getDefault(fileId, isVideo))
						.commitAllowingStateLoss();
	}

	@OnClick(R.id.close)
	public void onViewClicked() {
		this.dismissAllowingStateLoss();
	}
}
