/*
 * Lists the people who have not downloaded one cloud file and lets the user remind them by SMS or
 * call one of them. The file name, id and list come in through the arguments; initData hands the
 * list to the presenter, which then calls setAdapter with the adapter it has built. Tapping the
 * send button opens a tip dialog showing the file name and how many people are in the list.
 * Confirming the dialog asks the presenter to send the SMS for this file id. Tapping a person with
 * a phone number opens the dialer.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.CloudDownloadLogsSep;
import com.vallador.zw_pt.doubleflyer.interf.ViewInterface;
import com.vallador.zw_pt.doubleflyer.mvp.contract.NotDownloadRecordContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.NotDownloadRecordPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.NotDownloadRecordAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEFragment;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.widget.SpacingItemDecoration;
import com.vallador.zw_pt.doubleflyer.widget.dialog.CloudFileSmsTipDialog;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.io.Serializable;
import java.util.List;

public class NotDownloadRecordFragment extends WEFragment<NotDownloadRecordPresenter> implements NotDownloadRecordContract.View {

    @BindView(R.id.rv_not_download)
    RecyclerView mNotDownload;
    @BindView(R.id.send_sms)
    TextView mSendSms;
    /**
     * Created by the first showLoading and then reused; hideLoading does nothing while it is still
     * null.
     */
    LoadingDialog mDialog;
    /**
     * The file id given to the presenter when the SMS is confirmed, read from the arguments in
     * initData.
     */
    int file_id;
    String file_name;
    List<CloudDownloadLogsSep.DownloadedBean> mDownloadedBeans;

    /**
     * The system re-creates a fragment through this no-argument constructor after a configuration
     * change, so it must stay public and empty; the data then comes only from the saved arguments.
     */
    public NotDownloadRecordFragment() {
    }

    /**
     * The name, the id and the list are kept in the arguments, so a fragment the system re-creates
     * has them; initData reads them back. The list is kept by reference, so later changes to it
     * show up in the count passed to the SMS dialog.
     */
    public  NotDownloadRecordFragment(String fileName, int file_id, List<CloudDownloadLogsSep.DownloadedBean> not_downloaded) {
       Bundle bundle = new Bundle();
       bundle.putInt("file_id", file_id);
       bundle.putString("file_name", fileName);
       bundle.putSerializable("not_downloaded", (Serializable) not_downloaded);
       setArguments(bundle);
    }

    @Override
    protected int initView() {
        return R.layout.fragment_not_download_record;
    }

    @Override
    protected void initData() {
        file_id = getArguments().getInt("file_id");
        file_name = getArguments().getString("file_name");
        // An unchecked cast: the arguments must hold this list type, as the constructor stores it.
        mDownloadedBeans = (List<CloudDownloadLogsSep.DownloadedBean>) getArguments().getSerializable("not_downloaded");
        mPresenter.handleData(mDownloadedBeans);
        // A tip the system re-created after a turn has lost its callback, so it gets it back here.
        CloudFileSmsTipDialog shown = (CloudFileSmsTipDialog) getParentFragmentManager().findFragmentByTag("CloudFileSmsTipDialog");
        if (shown != null) {
            shown.setCallback(v -> mPresenter.sendSms(file_id));
        }
        mSendSms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The count shown in the tip is the size of the list at the moment of the tap.
                // Example: three people in the list give a count of 3.
                CloudFileSmsTipDialog dialog = new CloudFileSmsTipDialog(file_name,mDownloadedBeans.size());
                dialog.setCallback(new ViewInterface() {
                    @Override
                    public void callback(View v) {
                        mPresenter.sendSms(file_id);
                    }
                });
                // This tag must match the one looked up earlier in initData, or a tip re-created
                // after a turn would keep no callback.
                dialog.show(getParentFragmentManager(), "CloudFileSmsTipDialog");
            }
        });
    }


    @Override
    public void showLoading(String content) {
        if (mDialog == null) {
            mDialog = new LoadingDialog(requireActivity());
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

    }

    @Override
    public void showNetError() {

    }

    @Override
    public void hideNetError() {

    }

    @Override
    public void setAdapter(NotDownloadRecordAdapter mAdapter) {
        // Rows wrap, so the people's entries flow left to right and start a new line when a row is
        // full.
        FlexboxLayoutManager manager = new FlexboxLayoutManager(getActivity(), FlexDirection.ROW, FlexWrap.WRAP);
        // The same 12 dp gap is used in both directions and converted to pixels for the current
        // screen density.
        mNotDownload.addItemDecoration(new SpacingItemDecoration(CommonUtils.dip2px(requireContext(), 12), CommonUtils.dip2px(requireContext(), 12)));
        mNotDownload.setLayoutManager(manager);
        mNotDownload.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CloudDownloadLogsSep.DownloadedBean data = mAdapter.getItem(position);
                // Entries without a phone number ignore the tap. ACTION_DIAL only opens the dialer
                // with the number filled in; the call is not placed, so no call permission is
                // needed.
                if(!TextUtils.isEmpty(data.getPhone())){
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+data.getPhone()));
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void finished() {

    }
}
