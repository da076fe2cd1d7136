/*
 * Screen for composing and publishing a notice with a title, body text, a recorded voice clip,
 * photos, file attachments, recipients and an optional scheduled time. The activity only collects
 * input and shows results; the presenter keeps the draft state and hands adapters back through
 * setContactAdapter, setImageAdapter and setAttachmentAdapter. Picker screens return through
 * onActivityResult, which routes each result to the presenter by request code. Clicks either go
 * straight to presenter methods or, for the recipient adapter, choose which settings dialog the
 * presenter opens for a recipient group.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.DynamicPhoto;
import com.vallador.zw_pt.doubleflyer.entry.ImageInfo;
import com.vallador.zw_pt.doubleflyer.entry.notice.NoticeSendObjSection;
import com.vallador.zw_pt.doubleflyer.mvp.contract.NewNoticeContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.NewNoticePresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.AttachmentAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.NoticeSendObjAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.UploadPhotoAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.PickerUtil;
import com.vallador.zw_pt.doubleflyer.utils.TimeUtils;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.SwitchButton;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.vallador.zw_pt.doubleflyer.widget.pickerview.TimePickerView;
import com.vallador.zw_pt.doubleflyer.widget.preview.ImagePreviewActivity;
import com.vallador.zw_pt.doubleflyer.widget.voice.VoicePlay;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zw.baselibrary.util.ToastUtil;
import com.zw.baselibrary.util.UiUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

//广播 - 发布
public class NewNoticeActivity extends WEActivity<NewNoticePresenter> implements NewNoticeContract.View
{
	/**
	 * 图片选择requestCode
	 */
	public static final int PHOTO_CODE_NOTICE      = 0x64;
	/**
	 * Request code checked in onActivityResult for the contact result, whose extras carry a
	 * "teacher" flag plus "contact" and "parent" lists.
	 */
	public static final int PEOPLE_CODE_NOTICE     = 0x65;
	/**
	 * Request code for the FileActivity launch; its result is read from the "paths" string list.
	 */
	public static final int PEOPLE_CODE_ATTACHMENT = 0x66;
	@BindView(R.id.back) BackView mBack;
	@BindView(R.id.title) TextView       mTitle;
	@BindView(R.id.send) TextView        mSend;
	@BindView(R.id.new_notice_title) EditText     mNewNoticeTitle;
	@BindView(R.id.new_notice_voice) ImageView    mNewNoticeVoice;
	@BindView(R.id.new_notice_img) ImageView      mNewNoticeImg;
	@BindView(R.id.delete_voice) ImageView        mDeleteVoice;
	@BindView(R.id.send_content) EditText         mSendContent;
	@BindView(R.id.rv_notice_new_img) RecyclerView mRvNoticeNewImg;
	@BindView(R.id.rv_notice_attachment) RecyclerView mRvNoticeAttachment;
	@BindView(R.id.notice_flow_recycler) RecyclerView mNoticeFlowRecycler;
	@BindView(R.id.play_voice) VoicePlay mPlayVoice;
	@BindView(R.id.tv_voice_time) TextView mTvVoiceTime;
	@BindView(R.id.voice_play) LinearLayout mVoicePlay;
	@BindView(R.id.send_obj) RelativeLayout mSendObj;
	@BindView(R.id.notice_regularly_send) SwitchButton regularlySendSwitch;
	@BindView(R.id.regularly_send_root) LinearLayout regularlySendRoot;
	@BindView(R.id.regularly_send_time) TextView regularlySendTime;
	@BindView(R.id.tv_attachment_num) TextView mTvAttachmentNum;
	/**
	 * Created lazily by the first showLoading call and reused after that; hideLoading does nothing
	 * until it exists.
	 */
	private LoadingDialog dialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void initData() {
		// The scheduled-time row is shown only while the switch is on, so the time label can only
		// be tapped while scheduling is enabled.
		regularlySendSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				//如果为true就显示延时布局
				if (isChecked) {
					regularlySendRoot.setVisibility(View.VISIBLE);
				} else {
					regularlySendRoot.setVisibility(View.GONE);
				}
			}
		});
		// Loading starts by asking the presenter for the notice configuration once the views are
		// bound.
		mPresenter.getNoticeConfirm();
	}

	@Override
	public void showLoading(String message) {
		// One dialog instance is reused, so repeated loading calls update the same window rather
		// than stacking new ones.
		if (dialog == null) {
			dialog = new LoadingDialog(this);
		}
		dialog.show(message);
	}

	@Override
	public void hideLoading() {
		if (dialog != null)dialog.dismiss();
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
		showNetError(true);
	}

	@Override
	public void hideNetError() {
		showNetError(false);
	}

	@Override
	public int initView() {
		return R.layout.activity_new_notice;
	}

	@OnClick({R.id.back, R.id.new_notice_voice, R.id.new_notice_img, R.id.send, R.id.delete_voice, R.id.new_notice_attachment, R.id.voice_play, R.id.send_obj, R.id.regularly_send_root})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.back:
				finished();
				break;
			case R.id.new_notice_voice:
				//关闭软键盘
				CommonUtils.closeKeyboard(mBaseApplication,mVoicePlay);
				mPresenter.showVoice(getSupportFragmentManager());
				break;
			case R.id.new_notice_img:
				mPresenter.openImages(getSupportFragmentManager());
				break;
			case R.id.send:
				// The time label text is sent even when the switch is off; the boolean tells the
				// presenter whether that text applies.
				mPresenter.submit(mNewNoticeTitle.getText().toString(), mSendContent.getText().toString(),
						regularlySendSwitch.isChecked(), regularlySendTime.getText().toString());
				break;
			case R.id.delete_voice:
				// The voice row is hidden only when the presenter reports that it removed a
				// recording.
				if (mPresenter.deleteVoice()) {
					showVoiceView(false);
				}
				break;
			case R.id.new_notice_attachment:
				mPresenter.openAttachment(getSupportFragmentManager());
				break;
			case R.id.voice_play:
				mPresenter.playVoice();
				break;
			case R.id.send_obj:
				mPresenter.showDialog(getSupportFragmentManager(), NewNoticeActivity.this);
				break;
            case R.id.regularly_send_root:
				Calendar startDate = Calendar.getInstance();
				final Calendar endDate = Calendar.getInstance();
				endDate.set((endDate.get(Calendar.YEAR) + 10), endDate.get(Calendar.MONTH), endDate.get(Calendar.DAY_OF_MONTH));
				// The chosen date is formatted to minute precision, and ":00" is appended so
				// betweenTimeMillis gets a full hours-minutes-seconds value.
				PickerUtil.timePicker(this, startDate, null, startDate, new TimePickerView.Builder(this, (Date date, View v) -> {
					String time = TimeUtils.formatTime(TimeUtils.DataType.MINUTE_EN, date.getTime());
					long startTime = CommonUtils.betweenTimeMillis(time + ":00");
					// A zero result is how this code spots a time that is not later than now; such
					// a time is rejected with a toast and the label keeps its old value.
					if (startTime == 0) {
						ToastUtil.showToast(this, "定时发布时间必须大于当前时间");
						return;
					} else {
						regularlySendTime.setText(time);
					}
				})).show();
                break;
		}
	}

	@Override
	public void openAttachment() {
		Intent intent = new Intent(NewNoticeActivity.this, FileActivity.class);
		startActivityForResult(intent, PEOPLE_CODE_ATTACHMENT);
	}

	@Override
	public void openImages() {
		// getImageSize returns how many more photos may be added. Zero means the limit is reached,
		// so the picker is not opened. Any other value caps the selection; for example, 2 stops
		// the picker at two images.
		if (mPresenter.getImageSize() == 0) {
			ToastUtil.showToast(this, "图片已达上限");
			return;
		}
		// Images only, with camera capture saved through the app's own fileprovider authority, and
		// the original-quality option enabled.
		Matisse.from(this)
				.choose(MimeType.ofImage())
				.countable(true)
				.showSingleMediaType(true)
				.capture(true)
				.originalEnable(true)
				.spanCount(4)
				.theme(R.style.Matisse_Dracula)
				.captureStrategy(new CaptureStrategy(true, getPackageName() + ".fileprovider"))
				.maxSelectable(mPresenter.getImageSize())
				.restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
				.thumbnailScale(0.85f)
				.imageEngine(new GlideEngine())
				.forResult(PHOTO_CODE_NOTICE);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Cancelled or failed results are ignored for every request code.
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
				case PHOTO_CODE_NOTICE:
					// The selected paths and whether the user kept original quality are both
					// passed on, so the presenter can decide how to process the images.
					List<String> strings = Matisse.obtainPathResult(data);
					boolean isOriginal = Matisse.obtainOriginalState(data);
					mPresenter.setNewData(strings, isOriginal);
					break;
				case PEOPLE_CODE_NOTICE:
					Bundle extras = data.getExtras();
					List teacherData;
					List parentData;
					if (null != extras) {
						teacherData = extras.getParcelableArrayList("contact");
						parentData = extras.getParcelableArrayList("parent");
						boolean teacher = extras.getBoolean("teacher");
						// The teacher flag decides which of the two lists is used. An empty list
						// is skipped, so the recipient labels stay unchanged.
						if (teacher) {
							if (teacherData.size() > 0) {
								mPresenter.showLabelTeacher(teacherData);
							}
						} else {
							if (parentData.size() > 0) {
								mPresenter.showLabelParent(parentData);
							}
						}
					}
					break;
				case PEOPLE_CODE_ATTACHMENT:
					// Paths chosen in FileActivity are added to the attachment list by the
					// presenter.
					ArrayList<String> attachmentPaths = data.getStringArrayListExtra("paths");
					mPresenter.showAttachment(attachmentPaths);
					break;
			}
		}
	}


	/**
	 * 当Recyclerview绑定adapter时会自动获取焦点,而第一个Recyclerview恰为发布给view
	 * 从而导致EditText初始化无法获取焦点
	 * 所以设置setFocusableInTouchMode()
	 */
	@Override
	public void setContactAdapter(NoticeSendObjAdapter contactAdapter) {
		mNoticeFlowRecycler.setFocusableInTouchMode(false);
		mNoticeFlowRecycler.requestFocus();
		// A wrapping row flexbox lets recipient labels flow onto new lines instead of scrolling
		// sideways.
		FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this, FlexDirection.ROW,
				FlexWrap.WRAP);
		mNoticeFlowRecycler.setLayoutManager(layoutManager);
		mNoticeFlowRecycler.setAdapter(contactAdapter);
		contactAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				NoticeSendObjSection item = contactAdapter.getItem(position);
				// Tapping a recipient removes it. Header rows cannot be removed, and after a
				// removal the adapter rechecks the header of the group given by the item's teacher
				// flag.
				if (!item.isHeader) {
					contactAdapter.remove(position);
					contactAdapter.checkHeader(item.t.isTeacher());
				}

			}
		});
		contactAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
			@Override
			public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
				NoticeSendObjSection item = contactAdapter.getItem(position);
				// Only header rows react to child clicks, and each header's buttons open settings
				// dialogs for that whole group.
				if (item.isHeader) {
					switch (view.getId()) {
						case R.id.tv_teacher_notice_sms:
							if (item.getType().isTeacher()) {
								// The teacher SMS dialog opens only when isSendSms is true and
								// returns at once. A teacher header with isSendSms false falls
								// through to the parent SMS dialog, as does every parent header.
								if (mPresenter.isSendSms()) {
									mPresenter.showTeacherSmsDialog(
											getSupportFragmentManager(),
											item.getType(),
											false ,
											position);
									return;
								}
							}
							mPresenter.showParentSmsDialog(
									getSupportFragmentManager(),
									item.getType(),
									false,
									position);
							break;
						case R.id.tv_teacher_notice_feedback:
							// Teacher headers have no feedback action; only parent headers open
							// the sign-feedback dialog.
							if (item.getType().isTeacher()) {
							} else {
								mPresenter.showParentSignFeedbackDialog(
										getSupportFragmentManager(),
										item.getType(),
										false,
										position);
							}
							break;
						case R.id.tv_teacher_notice_category:
							if (item.getType().isTeacher()) {
								mPresenter.showTeacherCategoryDialog(
										getSupportFragmentManager(),
										item.getType(),
										false,
										position);
							} else {
								mPresenter.showParentCategoryDialog(
										getSupportFragmentManager(),
										item.getType(),
										false,
										position);
							}
							break;
						case R.id.tv_teacher_notice_help:
							// The group's type code picks the dialog: 3 opens the sign dialog and
							// 2 the feedback dialog. Any other code does nothing.
							switch (item.getType().getType()) {
								case 3:
									mPresenter.showParentSignDialog(
											getSupportFragmentManager(),
											item.getType(),
											false,
											position);
									break;
								case 2:
									mPresenter.showParentFeedbackDialog(
											getSupportFragmentManager(),
											item.getType(),
									false,
											position);
									break;
							}
							break;
					}

				}

			}
		});
	}

	@Override
	public void setVoiceTime(String time) {
		// Two apostrophes are appended as the seconds mark, so "15" is shown as 15''.
		mTvVoiceTime.setText(time + "''");
	}

	@Override
	public void setAttachmentAdapter(AttachmentAdapter attachmentAdapter) {
		mRvNoticeAttachment.setLayoutManager(new LinearLayoutManager(this));
		// Divider spacing of 12 on each side is added every time this is called, so it should be
		// called once per RecyclerView.
		mRvNoticeAttachment.addItemDecoration(CommonUtils.setDivideDecoration(this,12,12));
		mRvNoticeAttachment.setAdapter(attachmentAdapter);
		attachmentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
			@Override
			public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
				// The count label is refreshed right after each removal. For example, three
				// attachments minus one shows "2个附件", and removing the last one hides the label.
				attachmentAdapter.remove(position);
				showAttachmentNum(attachmentAdapter.getItemCount());
			}
		});
	}

	@Override
	public void showAttachmentNum(int size) {
		if (size > 0) {
			mTvAttachmentNum.setVisibility(View.VISIBLE);
			mTvAttachmentNum.setText(size + "个附件");
		} else {
			mTvAttachmentNum.setVisibility(View.GONE);
		}
	}

	@Override
	public void setImageAdapter(UploadPhotoAdapter photoAdapter) {
		mRvNoticeNewImg.setLayoutManager(new GridLayoutManager(this, 4));
		mRvNoticeNewImg.setAdapter(photoAdapter);
		// Binding the adapter to the RecyclerView lets getViewByPosition find item views when
		// building the preview data below.
		photoAdapter.bindToRecyclerView(mRvNoticeNewImg);
		photoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				// Only DynamicPhoto entries become preview items; other multi-item entries in the
				// grid are skipped.
				List<ImageInfo> imageInfo = new ArrayList<>();
				for (int i = 0; i < photoAdapter.getData().size(); i++) {
					MultiItemEntity multi = photoAdapter.getData().get(i);
					if (multi instanceof DynamicPhoto) {
						ImageInfo info = new ImageInfo();
						// Each photo's on-screen size and window position are recorded so the
						// preview can start from where the thumbnail sits.
						View itemView = adapter.getViewByPosition(mRvNoticeNewImg, i, R.id.upload_photo);
						DynamicPhoto photoEntity = (DynamicPhoto) multi;
						info.setBigImageUrl(photoEntity.getPath());
						info.setThumbnailUrl(photoEntity.getPath());
						// Items without a laid-out view fall back to the full screen size at the
						// origin.
						if (itemView != null) {
							info.imageViewWidth = itemView.getWidth();
							info.imageViewHeight = itemView.getHeight();
							int[] locations = new int[2];
							itemView.getLocationInWindow(locations);
							info.imageViewX = locations[0];
							info.imageViewY = locations[1];
						} else {
							info.imageViewWidth = CommonUtils.getScreenWidth(NewNoticeActivity.this);
							info.imageViewHeight = CommonUtils.getScreenHeight(NewNoticeActivity.this);
							info.imageViewX = 0;
							info.imageViewY = 0;
						}
						imageInfo.add(info);
					}
				}
				Intent intent = new Intent(NewNoticeActivity.this, ImagePreviewActivity.class);
				Bundle bundle = new Bundle();
				bundle.putSerializable("IMAGE_INFO", (Serializable) imageInfo);
				// The tapped adapter position is passed through unchanged as the preview's
				// starting index.
				bundle.putInt("CURRENT_ITEM", position);
				intent.putExtras(bundle);
				startActivity(intent);
				// The default window transition is switched off for the preview launch.
				overridePendingTransition(0, 0);
			}
		});
	}

	@Override
	public void StartVoiceAnim() {
		mPlayVoice.start();
	}

	@Override
	public void stopVoiceAnim() {
		// Stopping the playback animation is done by calling onDestroy on the VoicePlay widget.
		mPlayVoice.onDestroy();
	}

	@Override
	public void showVoiceView(boolean visible) {
		// The voice row is shown after a recording exists and hidden after a successful delete.
		if (visible) {
			mVoicePlay.setVisibility(View.VISIBLE);
		} else {
			mVoicePlay.setVisibility(View.GONE);
		}
	}
}
