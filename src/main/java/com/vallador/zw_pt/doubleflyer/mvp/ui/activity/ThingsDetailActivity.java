/*
 * Shows the details of one stock item: text fields, a three-column image grid, and a list of extra
 * fields. initData reads the item id and role flags from the intent, reveals the more icon for
 * admins and asks the presenter for the item. The data comes back through refreshView, which fills
 * the labels and rebuilds the extra-field rows. When the item has images, refreshView passes the
 * image and thumbnail URL lists to the presenter, and the resulting adapter arrives through
 * setAdapter. requestRefresh and UpdateListBus events both reload the same id.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.ImageInfo;
import com.vallador.zw_pt.doubleflyer.entry.ThingsDetail;
import com.vallador.zw_pt.doubleflyer.entry.VoteDetails;
import com.vallador.zw_pt.doubleflyer.entry.bus.UpdateListBus;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ThingsDetailContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.ThingsDetailPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.VoteTitleAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.zw.baselibrary.util.UiUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ThingsDetailActivity extends WEActivity<ThingsDetailPresenter>
        implements ThingsDetailContract.View {
    @BindView(R.id.tv_things_name)
    TextView tvThingsName;
    @BindView(R.id.tv_brand)
    TextView tvBrand;
    @BindView(R.id.tv_org)
    TextView tvThingsOrg;
    @BindView(R.id.tv_spec)
    TextView tvSpec;
    @BindView(R.id.tv_model)
    TextView tvModel;
    @BindView(R.id.tv_total_capacity)
    TextView tvTotalCapacity;
    @BindView(R.id.tv_stock)
    TextView tvStock;
    @BindView(R.id.tv_description)
    TextView tvDescription;
    @BindView(R.id.rcy)
    RecyclerView mRvImage;
    @BindView(R.id.more)
    ImageView ivMore;
    @BindView(R.id.asset_fields)
    LinearLayout assetFields;

    /**
     * Read from the intent and passed only to the more dialog.
     */
    private boolean isStoreManager;

    private LoadingDialog mDialog;
    /**
     * Controls only whether the more icon is shown.
     */
    private boolean mAdmin;
    /**
     * Kept so refreshes and bus events reload the same item.
     */
    private int mId;


    @Override
    protected int initView() {
        return R.layout.activity_things_detail;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }



    @Override
    public void initData() {
        // Defaults to 0 when the extra is absent, and 0 is then sent to the presenter as the id.
        mId = getIntent().getIntExtra("id", 0);
        mAdmin = getIntent().getBooleanExtra("admin", false);
        isStoreManager = getIntent().getBooleanExtra("isStoreManager", false);

        // The icon is shown for admins but never hidden here, so it keeps whatever visibility the
        // layout gives it otherwise.
        if (mAdmin)ivMore.setVisibility(View.VISIBLE);
        mPresenter.getThingsDetail(mId);
    }

    @Override
    public void showLoading(String content) {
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


    @Override
    protected void requestRefresh() {
        //调用网络刷新
        mPresenter.getThingsDetail(mId);
    }

    @Override
    public void refreshView(ThingsDetail.ItemData data) {
        tvThingsName.setText(String.format("%s", data.getName()));
        // A null or empty brand leaves only the label, e.g. "物品品牌：".
        tvBrand.setText(String.format("物品品牌：%s", !TextUtils.isEmpty(data.getBrand())?data.getBrand():""));
        tvThingsOrg.setText("物资库　：" + (!TextUtils.isEmpty(data.getDepot_name())?data.getDepot_name():""));
        tvSpec.setText(String.format("物品规格：%s", !TextUtils.isEmpty(data.getSpec())?data.getSpec():""));
        tvModel.setText(String.format("物品型号：%s", !TextUtils.isEmpty(data.getModel())?data.getModel():""));
        // Total and unit are joined with no space, e.g. 20 and "个" give "库存总量：20个".
        tvTotalCapacity.setText(String.format("库存总量：%s%s",data.getTotal_capacity(), data.getUnit()));
        tvStock.setText(String.format("剩余库存：%s%s",data.getStock(), data.getUnit()));

        tvDescription.setText(String.format("%s",  data.getDescription()));
        //初始化imageList
        if (data.getImage_url_list() != null&&data.getImage_url_list().size() > 0) {
            // Both lists are filled in the same loop, so index i of imgs and thumbnailImgs refers
            // to the same image; with no images the adapter is not rebuilt.
            ArrayList<String> imgs = new ArrayList<>();
            ArrayList<String> thumbnailImgs = new ArrayList<>();
            for (VoteDetails.VoteDataBean.ImageUrlList imageUrlList : data.getImage_url_list()) {
                imgs.add(imageUrlList.getImage_url());
                thumbnailImgs.add(imageUrlList.getThumbnail_url());
            }
            mPresenter.initImageAdapter(imgs, thumbnailImgs);
        }

        // One LayoutParams object is shared by all extra rows; 6dp top and 12dp side margins are
        // converted to pixels.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = CommonUtils.dip2px(this,6);
        layoutParams.leftMargin = CommonUtils.dip2px(this,12);
        layoutParams.rightMargin = CommonUtils.dip2px(this,12);

        // Old rows are removed first so a refresh does not stack a second set of extra fields
        // under the first.
        assetFields.removeAllViews();
        for (ThingsDetail.Extra extra : data.getExtra_data()) {
            addExtraView(extra.getField_name(),extra.getValue(),layoutParams);
        }

    }

    private void addExtraView(String tip,String text,LinearLayout.LayoutParams layoutParams){

        TextView textView = new TextView(this);
        textView.setTextSize(12);

        // A field "颜色" with a null value renders as "颜色：".
        textView.setText(tip+"："+(TextUtils.isEmpty(text)?"":text));

        assetFields.addView(textView,layoutParams);
    }

    /**
     * 设置adapter
     */
    @Override
    public void setAdapter(VoteTitleAdapter imageAdapter) {

        // Three images per row.
        mRvImage.setLayoutManager(new GridLayoutManager(this, 3));

        mRvImage.setAdapter(imageAdapter);
        // Binding the adapter to the RecyclerView is what lets it resolve item clicks to
        // positions.
        imageAdapter.bindToRecyclerView(mRvImage);

        imageAdapter.setOnItemClickListener((adapter, view, position) -> {

            //查看图片大图
            List<ImageInfo> imageInfo = new ArrayList<>();
            // The full list is rebuilt from the adapter's data on each click, in the same order,
            // so position picks the tapped image inside the viewer.
            for (int i = 0; i < imageAdapter.getData().size(); i++) {
                VoteDetails.VoteDataBean.ImageUrlList imageUrlList = imageAdapter.getData().get(i);
                ImageInfo info = new ImageInfo();
                info.setBigImageUrl(imageUrlList.getImage_url());
                info.setThumbnailUrl(imageUrlList.getThumbnail_url());
                imageInfo.add(info);
            }

            //展示大图
            mPresenter.showScreenDialog(getSupportFragmentManager(), imageInfo, position);
        });
    }




    @OnClick({com.zhihu.matisse.R.id.back, R.id.more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.zhihu.matisse.R.id.back:
                finished();
                break;
            // The more icon is passed as the anchor, along with the store-manager flag and the
            // item id.
            case R.id.more:
                //更多
                mPresenter.showMoreDialog(this,isStoreManager, mId, ivMore, getSupportFragmentManager());

                break;
            default:
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateData(UpdateListBus bus) {
        // Reloads the same id; the new data then replaces the labels and extra rows through
        // refreshView.
        mPresenter.getThingsDetail(mId);
        //接收EventBuse 更新数据

    }
}
