/*
 * Shows one supply item's detail screen: a photo banner, an attribute grid, a history list whose
 * rows can be received, rejected or cancelled, and a hand-over button. initData reads the item id
 * from the intent and asks the presenter to load it. The presenter then calls setAdapter once with
 * the history adapter and the detail, and setAdapter ends by calling refreshData, which can also
 * be called again later to redraw the name, the grid and the hand-over button. Row actions and the
 * hand-over button read the supply currently held by the presenter. Each row action passes this
 * screen's id along with the row's id.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.ImageInfo;
import com.vallador.zw_pt.doubleflyer.entry.SuppliesDetail;
import com.vallador.zw_pt.doubleflyer.interf.RemarkInterface;
import com.vallador.zw_pt.doubleflyer.interf.ViewInterface;
import com.vallador.zw_pt.doubleflyer.mvp.contract.SuppliesDetailContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.SuppliesDetailPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.SuppliesBannerAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.SuppliesDetailAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.vallador.zw_pt.doubleflyer.widget.dialog.ScreenImageDialog;
import com.vallador.zw_pt.doubleflyer.widget.dialog.SuppliesCancelDialog;
import com.vallador.zw_pt.doubleflyer.widget.dialog.SuppliesReceiveDialog;
import com.vallador.zw_pt.doubleflyer.widget.dialog.SuppliesRejectDialog;
import com.google.android.flexbox.FlexboxLayout;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;

public class SuppliesDetailActivity extends WEActivity<SuppliesDetailPresenter> implements SuppliesDetailContract.View {

    @BindView (R.id.hand_over_container)
    FrameLayout handOverContainer;
    @BindView (R.id.supplies_detail_back)
    ImageView   back;
    @BindView (R.id.supplies_detail_banner)
    Banner      banner;
    @BindView (R.id.supplies_name)
    TextView     name;
    @BindView (R.id.supplies_record_total)
    TextView     total;
    @BindView (R.id.supplies_detail_banner_indicator)
    TextView     indicator;
    @BindView (R.id.supplies_record)
    RecyclerView record;
    @BindView (R.id.supplies_flex)
    FlexboxLayout suppliesFlex;
    @BindView (R.id.hand_over)
    TextView      handOver;

    /**
     * Created on the first showLoading and reused by later calls; hideLoading does nothing if it
     * was never created.
     */
    private LoadingDialog dialog;
    /**
     * Supply id from the "id" intent extra, -1 when absent; it is sent with every load and every
     * row action.
     */
    int         id;


    @Override
    public void initData() {
        // Listeners are set before the load request, so the buttons work once data arrives.
        id = getIntent().getExtras().getInt("id", -1);
        back.setOnClickListener(v -> finished());
        // The "total" and "asset_id" keys are the ones SuppliesHandOverActivity reads; "total"
        // carries the occupied quantity and becomes the upper limit there.
        handOver.setOnClickListener(v -> {
            Intent intent = new Intent(this, SuppliesHandOverActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("total", mPresenter.getSupplies().getOccupy_num());
            bundle.putInt("asset_id", mPresenter.getSupplies().getId());
            intent.putExtras(bundle);
            jumpActivity(intent);
        });
        mPresenter.getTeacherSupplies(id);
    }

    @Override
    public void showLoading(String title) {
        if (dialog == null) {
            dialog = new LoadingDialog(SuppliesDetailActivity.this);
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
        startActivity(intent);
    }

    @Override
    public void finished() {
        finish();
    }

    @Override
    public void showNetError() {
        // Both net-error methods delegate to the inherited boolean overload.
        showNetError(true);
    }

    @Override
    public void hideNetError() {
        showNetError(false);
    }

    @Override
    public void setAdapter(SuppliesDetailAdapter adapter, SuppliesDetail.DetailBean detail) {
        record.setLayoutManager(new LinearLayoutManager(this));
        // The empty view is shown in the list when the adapter has no history rows.
        adapter.setEmptyView(R.layout.empty_view, record);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // The clicked row's item supplies the history record id and, for receive, its
                // quantity.
                SuppliesDetail.HistoriesBean item = adapter.getItem(i);
                switch (view.getId()) {
                    case R.id.supplies_receive:
                        // Each dialog only calls the presenter from its callback, so closing a
                        // dialog without confirming sends nothing.
                        SuppliesReceiveDialog dialog = new SuppliesReceiveDialog(mPresenter.getSupplies(), item.getNumber());
                        dialog.setItemClick(new ViewInterface() {
                            @Override
                            public void callback(View view) {
                                mPresenter.receiveSupplies(item.getId(),id);
                            }
                        });
                        dialog.show(getSupportFragmentManager(), "SuppliesReceiveDialog");
                        break;
                    case R.id.supplies_reject:
                        SuppliesRejectDialog rejectDialog = new SuppliesRejectDialog();
                        rejectDialog.setRemarkInterface(new RemarkInterface() {
                            @Override
                            public void callback(String remark) {
                                mPresenter.rejectSupplies(remark, item.getId(), id);
                            }
                        });
                        rejectDialog.show(getSupportFragmentManager(), "SuppliesReceiveDialog");
                        break;
                    case R.id.supplies_cancel:
                        SuppliesCancelDialog cancelDialog = new SuppliesCancelDialog();
                        cancelDialog.setViewInterface(new ViewInterface() {
                            @Override
                            public void callback(View view) {
                                mPresenter.cancelHandOver(item.getId(), id);
                            }
                        });
                        cancelDialog.show(getSupportFragmentManager(), "SuppliesReceiveDialog");
                        break;
                }
            }
        });
        record.setAdapter(adapter);
        // The indicator starts at "1/N" and is hidden when there are no photos, so it never shows
        // for the placeholder.
        if (detail.getImage_list() != null && detail.getImage_list().size() > 0) {
            indicator.setVisibility(View.VISIBLE);
            indicator.setText("1/" + detail.getImage_list().size());
        }else {
            indicator.setVisibility(View.GONE);
        }

        // Without photos the banner shows a default placeholder image
        List<SuppliesDetail.DetailBean.ImageListBean> image_list = detail.getImage_list();
        // A null list is replaced so the banner always gets at least one page.
        if (image_list == null) image_list = new ArrayList<>();
        if (image_list.isEmpty()) {
            SuppliesDetail.DetailBean.ImageListBean imageListBean = new SuppliesDetail.DetailBean.ImageListBean();
            imageListBean.setImageRes(R.drawable.supplies_image_details);
            image_list.add(imageListBean);
        }
        // The banner adapter gets the list with the placeholder, while the click handler rebuilds
        // its list from the detail's own photo list.
        banner.addBannerLifecycleObserver(this).setAdapter(new SuppliesBannerAdapter(image_list)).setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data , int position) {
                List<ImageInfo> info = new ArrayList<>();
                // With no photo list at all, a click on the placeholder does nothing.
                if (detail.getImage_list() == null) return;
                for (SuppliesDetail.DetailBean.ImageListBean bean : detail.getImage_list()) {
                    ImageInfo image = new ImageInfo();
                    image.thumbnailUrl = bean.getThumbnail();
                    image.bigImageUrl = bean.getOriginal();
                    info.add(image);
                }
                // A bean with neither URL filled cannot be shown, so the full-screen viewer opens
                // only for a real image.
                if (TextUtils.isEmpty(info.get(position).bigImageUrl) && TextUtils.isEmpty(info.get(position).thumbnailUrl)) return;
                ScreenImageDialog.newInstance(info, position, true).show(getSupportFragmentManager(), "ScreenImageDialog");
            }
        }).addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i , float v , int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Page index is zero-based, so with 3 pages selecting index 2 shows "3/3".
                indicator.setText((i+1)+"/"+ banner.getRealCount());
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // The record count comes from the adapter's current data, so the header matches the list
        // just set.
        refreshData(detail, adapter.getData().size());
    }

    @Override
    public void refreshData(SuppliesDetail.DetailBean detail, int size) {
        total.setText("历史记录("+size+")");
        // Two cells fit per row: each is half of (measured width − 48dp) and carries 12dp margins
        // on each side, so 4 × 12dp = 48dp. At 1080px and density 3 this gives 936px, cells of
        // 468px, and 468 × 2 + 144 = 1080.
        int width = suppliesFlex.getMeasuredWidth() - CommonUtils.dip2px(this, 48f);
        Log.e("msg", suppliesFlex.getMeasuredWidth() +"    ==  width  ==  "+ width );
        if (!TextUtils.isEmpty(detail.getName())) {
            name.setText(detail.getName());
        }
        FlexboxLayout.LayoutParams lp = new FlexboxLayout.LayoutParams(
                width / 2, CommonUtils.dip2px(this, 55));
        int h = CommonUtils.dip2px(this, 12f);
        lp.leftMargin = h;
        lp.rightMargin = h;
        lp.bottomMargin = h;
        // Clearing first lets refreshData run again without duplicating cells.
        suppliesFlex.removeAllViews();
        // The code joins the category prefix and the serial number, treating a missing part as
        // empty. Prefix "A" and serial "001" give "A001", and a serial alone gives just the
        // serial.
        if (!TextUtils.isEmpty(detail.getSerial_number()) || !TextUtils.isEmpty(detail.getCategory_prefix_serial_number())) {
            String code = (TextUtils.isEmpty(detail.getCategory_prefix_serial_number()) ? "" : detail
                    .getCategory_prefix_serial_number()) + (TextUtils.isEmpty(detail.getSerial_number()) ? "" : detail.getSerial_number());
            suppliesFlex.addView(createModeView("物资编号", code), lp);
        }
        if (!TextUtils.isEmpty(detail.getCategory_name()))
            suppliesFlex.addView(createModeView("物资类别",
                    detail.getCategory_name()), lp);
        if (!TextUtils.isEmpty(detail.getSpecification()))
            suppliesFlex.addView(createModeView("品牌规格",
                    detail.getSpecification()), lp);
        // The occupied quantity always gets a cell; the unit is added in brackets only when
        // present, e.g. "5(box)".
        suppliesFlex.addView(createModeView("占用数量", detail.getOccupy_num() + (TextUtils.isEmpty(detail.getUnit()) ? "" : "(" + detail.getUnit() + ")")), lp);
        if (!TextUtils.isEmpty(detail.getPrice()))
            suppliesFlex.addView(createModeView("单价", detail.getPrice()), lp);
        // Hand-over needs something occupied and the presenter's permission check; otherwise the
        // whole container is removed from layout.
        if (detail.getOccupy_num() > 0 && mPresenter.checkHandOver()) {
            handOverContainer.setVisibility(View.VISIBLE);
        }else {
            handOverContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Each call inflates a new key/value cell with no parent; refreshData adds it to the flex grid
     * with its own layout params.
     */
    private View createModeView(String key , String value) {
        View view = LayoutInflater.from(this).inflate(R.layout.view_supplies_detail_attribute, null);
        TextView keyTv = view.findViewById(R.id.supplies_attribute_key);
        TextView valueTv = view.findViewById(R.id.supplies_attribute_value);
        keyTv.setText(key);
        valueTv.setText(value);
        return view;
    }

    @Override
    protected int initView() {
        return R.layout.activity_supplies_detail;
    }

    @Override
    protected boolean useBaseStatusBar() {
        // Returning false tells the base activity not to apply its own status bar handling.
        return false;
    }
}
