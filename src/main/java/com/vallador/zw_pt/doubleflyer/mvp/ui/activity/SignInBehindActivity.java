/*
 * Screen for a supplementary sign-in request, where the user types a reason, attaches photos and
 * submits through the presenter. The "status" intent extra picks the mode. -1 and 0 read an id and
 * list position and call submitSignIn or editApplySignIn. 1 reads a date and attendance type,
 * shows a time picker row and calls attendanceSupplement. The presenter supplies the photo adapter
 * through setAdapter, and photos chosen in the picker come back through onActivityResult. Tapping
 * a photo opens a full-screen preview that is given each photo's on-screen bounds.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.DynamicPhoto;
import com.vallador.zw_pt.doubleflyer.entry.ImageInfo;
import com.vallador.zw_pt.doubleflyer.mvp.contract.SignInBehindContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.SignInBehindPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.UploadPhotoAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.PickerUtil;
import com.vallador.zw_pt.doubleflyer.utils.TimeUtils;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.vallador.zw_pt.doubleflyer.widget.pickerview.TimePickerView;
import com.vallador.zw_pt.doubleflyer.widget.preview.ImagePreviewActivity;
import com.zhihu.matisse.Matisse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 描述: 签到补签
 */
public class SignInBehindActivity extends WEActivity<SignInBehindPresenter> implements SignInBehindContract.View {

    /**
     * Request code for the photo picker; onActivityResult only handles results carrying it.
     */
    private static final int PHOTO_CODE = 100;
    @BindView(R.id.back)
    BackView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.action_bar)
    RelativeLayout actionBar;
    @BindView(R.id.sign_in_reason)
    EditText signInReason;
    @BindView(R.id.sing_in_images_recycler)
    RecyclerView singInImagesRecycler;
    @BindView(R.id.submit)
    TextView submit;
    @BindView(R.id.tv_behind_status)
    TextView tvBehindStatus;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.ll_time)
    LinearLayout llTime;

    /**
     * -1 when the extra is absent, which selects the same submit path as an explicit -1.
     */
    private int status = -1;
    private int mId;
    private int mPosition;
    /**
     * 1 shows the arrival label and any other value the departure label; it stays 0 in modes -1
     * and 0, where the time row is hidden anyway.
     */
    private int attendance_type;
    private LoadingDialog mDialog;
    private String date;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Extras are read before super.onCreate, so mode, ids and date are already set if the base
        // class's onCreate leads into initData.
        status = getIntent().getIntExtra("status", -1);
        if (status==-1||status == 0) {
            // Both default to -1 when missing, and those values are passed to the presenter as
            // they are.
            mId = getIntent().getIntExtra("mId", -1);
            mPosition = getIntent().getIntExtra("position", -1);
        } else if (status == 1) {
            date = getIntent().getStringExtra("date");
            // Defaults to 1, the arrival type, when the extra is absent.
            attendance_type = getIntent().getIntExtra("attendance_type", 1);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initView() {
        return R.layout.activity_sign_in_behind;
    }

    @Override
    public void initData() {
        // The time row is only usable in mode 1, the only mode whose submit sends a time.
        if (status == 1) {
            llTime.setVisibility(View.VISIBLE);
        } else {
            llTime.setVisibility(View.GONE);
        }
        //设置到岗离岗
        tvBehindStatus.setText(attendance_type == 1 ? "选择到岗时间" : "选择离岗时间");
        // The presenter builds the photo list; the adapter it produces is wired up in setAdapter.
        mPresenter.initImages();
    }

    @Override
    public void showLoading(String msg) {
        // Created lazily and then reused, so repeated showLoading calls update one dialog instead
        // of stacking new ones.
        if (mDialog == null) {
            mDialog = new LoadingDialog(this);
        }
        mDialog.show(msg);
    }

    @Override
    public void hideLoading() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    @Override
    public void finished() {
        finish();
    }

    @OnClick({R.id.back, R.id.ll_time, R.id.submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finished();
                break;
            case R.id.ll_time:
                // Closes the keyboard first so it does not cover the picker.
                CommonUtils.closeKeyboard(getApplication(), llTime);
                // The lambda's `date` is the picked Date and shadows the field; the chosen time is
                // formatted into tvDay, whose text mode 1 sends on submit.
                PickerUtil.secondTimePicker(this, new TimePickerView.Builder(this, (date, v) -> {
                    tvDay.setText(TimeUtils.formatTime(TimeUtils.DataType.HOUR_SECOND_MILLIS, date.getTime()));
                })).show();
                break;
            case R.id.submit:
                // Each mode calls a different presenter method; a status other than -1, 0 or 1
                // makes submit do nothing.
                if (status == -1) {
                    mPresenter.submitSignIn(mId, signInReason.getText().toString(), mPosition);
                } else if (status == 0) {
                    mPresenter.editApplySignIn(mId, signInReason.getText().toString(), mPosition);
                } else if (status == 1) {
                    // tvDay's text is sent as shown, so it holds whatever the layout set if no
                    // time was picked.
                    mPresenter.attendanceSupplement(date, attendance_type, signInReason.getText().toString(), tvDay.getText().toString());
                }
                break;
        }
    }

    /**
     * 设置适配器
     */
    @Override
    public void setAdapter(UploadPhotoAdapter mAdapter) {
        // Four thumbnails per row.
        singInImagesRecycler.setLayoutManager(new GridLayoutManager(this, 4));
        // Binding the adapter to the RecyclerView lets getViewByPosition find item views later in
        // the click handler.
        mAdapter.bindToRecyclerView(singInImagesRecycler);
        singInImagesRecycler.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.upload_header:
                    // Only the item's upload_header child opens the picker; the result returns
                    // under PHOTO_CODE.
                    mPresenter.openImages(this, PHOTO_CODE, getSupportFragmentManager(), status);
                    break;
            }
        });
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // With at most one item, taps are ignored and no preview opens.
            if (mAdapter.getData().size() <= 1) {
                return;
            }
            // 102: the "add photo" header item, which has no preview
            if (mAdapter.getData().get(position).getItemType() != 102) {

                // Only DynamicPhoto entries become preview items; each uses its path for both the
                // large image and the thumbnail.
                List<ImageInfo> imageLists = new ArrayList<>();
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    MultiItemEntity entity = mAdapter.getData().get(i);
                    if (entity instanceof DynamicPhoto) {
                        ImageInfo info = new ImageInfo();
                        // Returns null when the item has no view, for example when it is scrolled
                        // off-screen; then the bounds fall back to the whole screen at the origin.
                        View headerView = adapter.getViewByPosition(singInImagesRecycler, i, R.id.upload_photo);
                        info.setBigImageUrl(((DynamicPhoto) entity).getPath());
                        info.setThumbnailUrl(((DynamicPhoto) entity).getPath());
                        if (headerView != null) {
                            info.imageViewWidth = headerView.getWidth();
                            info.imageViewHeight = headerView.getHeight();
                            int[] location = new int[2];
                            headerView.getLocationInWindow(location);
                            info.imageViewX = location[0];
                            info.imageViewY = location[1];
                        } else {
                            info.imageViewWidth = CommonUtils.getScreenWidth(this);
                            info.imageViewHeight = CommonUtils.getScreenHeight(this);
                            info.imageViewX = 0;
                            info.imageViewY = 0;
                        }
                        imageLists.add(info);
                    }
                }
                Intent intent = new Intent(this, ImagePreviewActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("IMAGE_INFO", (Serializable) imageLists);
                // The tapped item's adapter position, counted over all adapter items.
                bundle.putInt("CURRENT_ITEM", position);
                intent.putExtras(bundle);
                startActivity(intent);
                // Turns off the default window animation and leaves the transition to the preview
                // screen, which receives the thumbnail bounds.
                overridePendingTransition(0, 0);
            }
        });
    }

    @Override
    public void jumpActivity(Intent intent) {

    }

    @Override
    public void showNetError() {

    }

    @Override
    public void hideNetError() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes are ignored.
        if (resultCode == RESULT_OK && requestCode == PHOTO_CODE) {
            List<String> paths = Matisse.obtainPathResult(data);
            // Matisse's original-image flag is handed to the presenter along with the chosen
            // paths.
            boolean original = Matisse.obtainOriginalState(data);
            mPresenter.setNewData(paths, original);
        }
    }
}
