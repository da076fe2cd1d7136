/*
 * Shows the detail of one stock-entry record: creator, time, item fields, extra fields and an
 * image grid. initData reads the record "id" and asks the presenter to load it, and the presenter
 * answers through refreshView. refreshView fills the texts, rebuilds the extra-field rows and,
 * when there are images, asks the presenter for an image adapter. The presenter hands that adapter
 * back through setAdapter, and tapping an image opens the presenter's full-screen viewer at that
 * position.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.ImageInfo;
import com.vallador.zw_pt.doubleflyer.entry.ThingsDetail;
import com.vallador.zw_pt.doubleflyer.entry.ThingsInputHistory;
import com.vallador.zw_pt.doubleflyer.entry.VoteDetails;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ThingsInputHistoryDetailContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.ThingsInputHistoryDetailPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.VoteTitleAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.zw.baselibrary.util.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class ThingsInputHistoryDetailActivity extends WEActivity<ThingsInputHistoryDetailPresenter> implements ThingsInputHistoryDetailContract.View {

    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;


    @BindView(R.id.tv_things_name)
    TextView tvThingsName;
    @BindView(R.id.tv_depot_name)
    TextView tvDepotName;
    @BindView(R.id.tv_brand)
    TextView tvBrand;
    @BindView(R.id.tv_spec)
    TextView tvSpec;
    @BindView(R.id.tv_model)
    TextView tvModel;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.rcy)
    RecyclerView mRvImage;

    @BindView(R.id.asset_fields)
    LinearLayout assetFields;

    private LoadingDialog mDialog;
    private int mId;

    @Override
    public void initData() {
        // The id is kept in a field so requestRefresh can reload the same record without reading
        // the intent again; a missing extra defaults to 31.
        mId = getIntent().getIntExtra("id", 31);
        mPresenter.getThingsInputHistoryDetail(mId);
    }

    @Override
    public void refreshView(ThingsInputHistory data) {

        ThingsInputHistory.StoreData item = data.getStoreData();
        Glide.with(this).load(item.getCreator_icon_url()).apply(new RequestOptions().circleCrop().placeholder(R.drawable.default_portrait_teacher)).into(ivAvatar);
        // Formatting with "%s" turns a null value into the text "null" instead of throwing.
        tvName.setText(String.format("%s", item.getCreator_name()));
        tvTime.setText(String.format("%s", item.getCreated_time()));
        ThingsDetail.ItemData itemBean = data.getItem_data();
        tvThingsName.setText(String.format("物品名称：%s", itemBean.getName()));
        // The depot name is the only item field shown blank when null or empty, rather than as
        // "null".
        tvDepotName.setText(String.format("物资库　：%s", TextUtils.isEmpty(data.getItem_data().getDepot_name()) ? "" : data.getItem_data().getDepot_name()));
        tvBrand.setText(String.format("物品品牌：%s", itemBean.getBrand()));
        tvSpec.setText(String.format("物品规格：%s", itemBean.getSpec()));
        tvModel.setText(String.format("物品型号：%s", itemBean.getModel()));

        // These rows are hidden only when the value is null; an empty string still shows the label
        // with nothing after it.
        tvBrand.setVisibility(itemBean.getBrand() == null ? View.GONE : View.VISIBLE);
        tvSpec.setVisibility(itemBean.getSpec() == null ? View.GONE : View.VISIBLE);
        tvModel.setVisibility(itemBean.getModel() == null ? View.GONE : View.VISIBLE);

        // The count and unit are joined without a space, so a number of 5 with unit "pcs" reads
        // "入库数量：5pcs".
        tvNumber.setText(String.format("入库数量：%s%s", item.getNumber(), itemBean.getUnit()));
        tvRemark.setText(String.format("备　　注：%s", item.getRemark()));
        tvDesc.setText(String.format("%s", itemBean.getDescription()));

        // Images are handled only when the list exists and is non-empty; otherwise no image
        // adapter is requested from here.
        if (data.getItem_data().getImage_url_list() != null && data.getItem_data().getImage_url_list().size() > 0) {
            // The two lists stay index-aligned: position i holds the full image and the thumbnail
            // of the same entry.
            ArrayList<String> bigImages = new ArrayList<>();
            ArrayList<String> smallImages = new ArrayList<>();
            for (VoteDetails.VoteDataBean.ImageUrlList imageUrlBean : data.getItem_data().getImage_url_list()) {
                bigImages.add(imageUrlBean.getImage_url());
                smallImages.add(imageUrlBean.getThumbnail_url());
            }
            mPresenter.initImageAdapter(bigImages, smallImages);
        }

        // One set of layout params, converted from dp to pixels for the screen density, is shared
        // by every extra-field row.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = CommonUtils.dip2px(this, 10);
        layoutParams.leftMargin = CommonUtils.dip2px(this, 12);
        layoutParams.rightMargin = CommonUtils.dip2px(this, 10);
        // Old rows are cleared first, so a second refreshView (for example after requestRefresh)
        // does not duplicate the extra fields.
        assetFields.removeAllViews();
        for (ThingsDetail.Extra pair :
                data.getItem_data().getExtra_data()) {
            addExtraView(pair.getField_name(), pair.getValue(), layoutParams);
        }
    }

    /**
     * Adds one text row reading "name：value"; a null or empty value leaves only the label and
     * colon.
     */
    private void addExtraView(String name, String value, LinearLayout.LayoutParams layoutParams) {
        TextView tv = new TextView(this);
        tv.setTextSize(14);
        tv.setText(name + ("：" + (TextUtils.isEmpty(value) ? "" : value)));
        assetFields.addView(tv, layoutParams);
    }

    @Override
    public void setAdapter(VoteTitleAdapter imageAdapter) {
        // Images are laid out in a grid of three columns.
        mRvImage.setLayoutManager(new GridLayoutManager(this, 3));
        mRvImage.setAdapter(imageAdapter);
        imageAdapter.bindToRecyclerView(mRvImage);

        // Each tap rebuilds the full image list from the adapter's current data, so the viewer
        // gets every image and opens at the tapped one.
        imageAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<ImageInfo> bigImages = new ArrayList<>();
            for (int i = 0; i < imageAdapter.getData().size(); i++) {
                VoteDetails.VoteDataBean.ImageUrlList imageUrlList = imageAdapter.getData().get(i);
                ImageInfo imageInfo = new ImageInfo();
                imageInfo.setBigImageUrl(imageUrlList.getImage_url());
                imageInfo.setThumbnailUrl(imageUrlList.getThumbnail_url());
                bigImages.add(imageInfo);
            }
            mPresenter.showScreenDialog(getSupportFragmentManager(), bigImages, position);
        });
    }

    @Override
    public void showLoading(String content) {
        // The loading dialog is created on first use and reused; hideLoading does nothing if it
        // was never shown.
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

    /**
     * Reloads by the stored id; the presenter's answer comes back through refreshView, which
     * rebuilds the extra rows from scratch.
     */
    @Override
    protected void requestRefresh() {
        mPresenter.getThingsInputHistoryDetail(mId);
    }

    @Override
    protected int initView() {
        return R.layout.activity_things_input_history_detail;
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finished();
    }
}
