/*
 * Lists every site in a two-column grid with a search box, acting as the view half of
 * SiteAllContract. Both initData and requestRefresh ask SiteAllPresenter for the sites. The
 * presenter answers through setAdapter with a filled SiteGridAdapter and a can_echeck flag.
 * Tapping a site opens SiteActivity with its details, and each edit of the search box is passed
 * back to the presenter's serach method.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.fragment;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.Site;
import com.vallador.zw_pt.doubleflyer.mvp.contract.SiteAllContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.SiteAllPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.SiteActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.SiteReservationActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.SiteGridAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEFragment;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.zw.baselibrary.util.UiUtils;

public class SiteAllFragment extends WEFragment<SiteAllPresenter> implements SiteAllContract.View {
    @BindView(R.id.rv_site_all)
    RecyclerView mRvSiteAll;
    @BindView(R.id.search)
    EditText mSearch;


    /**
     * Created on the first showLoading call and reused afterwards.
     */
    private LoadingDialog mDialog;

    @Override
    protected int initView() {
        return R.layout.fragment_site_all;
    }

    @Override
    protected void initData() {
       mPresenter.getSiteAll();
    }


    @Override
    public void showLoading(String s) {
        // Lazy creation keeps one dialog per fragment. hideLoading may be called before any show,
        // because it checks for null first.
        if (mDialog == null) {
            mDialog = new LoadingDialog(getContext());
        }
        mDialog.show(s);
    }

    @Override
    public void hideLoading() {
        if (mDialog !=null){
        mDialog.dismiss();}
    }

    @Override
    public void finished() {

    }

    @Override
    public void jumpActivity(Intent intent) {
        UiUtils.startActivity(intent);
    }

    @Override
    public void showNetError() {
        // Delegates to the base class's boolean overload; hideNetError passes false to undo it.
        showNetError(true);
    }

    @Override
    public void hideNetError() {
        showNetError(false);
    }

    @Override
    protected void requestRefresh() {
        // Pull-to-refresh repeats the same full load that initData starts.
        mPresenter.getSiteAll();
    }

    @Override
    public void setAdapter(SiteGridAdapter gridAdapter, boolean can_echeck) {
        mRvSiteAll.setLayoutManager(new GridLayoutManager(getActivity(),2));
        mRvSiteAll.setAdapter(gridAdapter);
        // The empty view is attached to mRvSiteAll, so it takes the grid's place while the
        // presenter's list has no sites.
        gridAdapter.setEmptyView(R.layout.empty_view,mRvSiteAll);
        gridAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Site item = gridAdapter.getItem(position);
                Intent intent = new Intent(getActivity(), SiteActivity.class);
                intent.putExtra("site_name",item.getName());
                intent.putExtra("site_place",item.getAddress());
                // Name, address, id, thumbnail and approval flag are passed as extras under these
                // keys, so SiteActivity receives the tapped site's details.
                intent.putExtra("site_id",item.getId());
                intent.putExtra("site_thumb",item.getThumb());
                intent.putExtra("need_approve",item.isNeed_approve());
                jumpActivity(intent);
            }
        });
      //  设置搜索框的监听，调用presenter中的serach方法
        mSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Sends the whole current text after every change, so clearing the box sends an
                // empty string.
                mPresenter.serach(s.toString());
            }
        });

        // The top-right control is shown or hidden by can_echeck only when the host is
        // SiteReservationActivity; other hosts ignore the flag.
        if (getActivity() instanceof SiteReservationActivity){
            ((SiteReservationActivity)getActivity()).showTopRight(can_echeck);
        }

    }

}
