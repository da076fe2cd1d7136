/*
 * Shows the download record of one cloud file in a single RecyclerView. One tab shows people in a
 * wrapping flexbox grid, and the other shows a linear log list. initData reads the file id, dict
 * id and downloaded list back from the arguments and asks the presenter for the detail. It also
 * wires two tab views whose selected state decides which tab is active. The presenter answers
 * through setPersonAdapter or setLogAdapter, and each one swaps the layout manager and decoration
 * before setting the adapter. requestRefresh repeats the same request with the values cached by
 * initData, so it relies on initData having run first.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.CloudDownloadLogsSep;
import com.vallador.zw_pt.doubleflyer.mvp.contract.DownloadedRecordContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.DownloadedRecordPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.CloudDownLoadLogAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.CloudDownLoadPersonAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEFragment;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.widget.SpacingItemDecoration;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.io.Serializable;
import java.util.List;

public class DownloadedRecordFragment extends WEFragment<DownloadedRecordPresenter> implements DownloadedRecordContract.View {


  @BindView(R.id.ry_downloaded)
  RecyclerView mDownload;
  @BindView(R.id.download_person)
  TextView mPerson;
  @BindView(R.id.download_detail)
  TextView mDetail;
  /**
   * Cached from the arguments in initData, so requestRefresh can reissue the request.
   */
  List<CloudDownloadLogsSep.DownloadedBean> mDownloadedBeans;

  int file_id;
  int dict_id;


  private RecyclerView.ItemDecoration lineaDecoration;
  private RecyclerView.ItemDecoration flexDecoration;

  LoadingDialog mDialog;

  /**
   * The no-argument constructor is what Android uses when it re-creates the fragment; the
   * arguments bundle then supplies the data.
   */
  public DownloadedRecordFragment() {
  }

  /**
   * The ids and the list are kept in the arguments, so a fragment the system re-creates has them;
   * initData reads them back into the fields.
   */
  public DownloadedRecordFragment(int file_id, int dict_id, List<CloudDownloadLogsSep.DownloadedBean> downloaded) {
    Bundle bundle = new Bundle();
    bundle.putInt("file_id", file_id);
    bundle.putInt("dict_id", dict_id);
    // The list is stored as a single Serializable value, so it must be a Serializable list type
    // such as ArrayList, or the cast throws.
    bundle.putSerializable("downloaded", (Serializable) downloaded);
    setArguments(bundle);
  }

  @Override
  protected void requestRefresh() {
    super.requestRefresh();
    mPresenter.getDownloadDetail(file_id, dict_id, mDownloadedBeans);
  }

  @Override
  protected void initData() {
    file_id = getArguments().getInt("file_id");
    dict_id = getArguments().getInt("dict_id");
    // This is an unchecked cast back to the list type stored by the constructor.
    mDownloadedBeans = (List<CloudDownloadLogsSep.DownloadedBean>) getArguments().getSerializable("downloaded");
    mPresenter.getDownloadDetail(file_id, dict_id, mDownloadedBeans);
    // The person tab starts marked selected, so the first tap on it is ignored until the detail
    // tab has been chosen.
    mPerson.setSelected(true);
    mDetail.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Tapping the tab that is already selected does nothing, so the adapter is not rebuilt
        // needlessly.
        if (!mDetail.isSelected()) {
          mPerson.setSelected(false);
          mDetail.setSelected(true);
          mPresenter.swapDetailAdapter();
        }
      }
    });
    mPerson.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (!mPerson.isSelected()) {
          mPerson.setSelected(true);
          mDetail.setSelected(false);
          mPresenter.swapPersonAdapter();
        }
      }
    });
  }

  @Override
  protected int initView() {
    return R.layout.fragment_downloaded_record;
  }

  @Override
  public void showLoading(String content) {
  }

  @Override
  public void hideLoading() {
  }

  @Override
  public void jumpActivity(Intent intent) {
  }

  @Override
  public void showNetError() {
    // Both error callbacks delegate to the inherited flag-taking overload, with true to show and
    // false to hide.
    showNetError(true);
  }

  @Override
  public void hideNetError() {
    showNetError(false);
  }

  @Override
  public void finished() {

  }

  /**
   * Both decorations are built once, on the first adapter swap, and reused after that. The spacing
   * decoration gets 12dp converted to pixels for both of its values, and the divider is built with
   * 12.
   */
  private void checkDecoration() {
    if (flexDecoration == null) {
      flexDecoration = new SpacingItemDecoration(CommonUtils.dip2px(requireContext(), 12), CommonUtils.dip2px(requireContext(), 12));
    }
    if (lineaDecoration == null) {
      lineaDecoration = CommonUtils.setDivideDecoration(requireContext(), 12);
    }
  }

  @Override
  public void setPersonAdapter(CloudDownLoadPersonAdapter personAdapter) {
    // Row direction with wrapping lets person items flow left to right and start a new row when
    // space runs out.
    mDownload.setLayoutManager(new FlexboxLayoutManager(requireContext(), FlexDirection.ROW, FlexWrap.WRAP));
    checkDecoration();
    for (int i = 0; i < mDownload.getItemDecorationCount(); i++) {
      mDownload.removeItemDecorationAt(i);

    }
    // The person grid gets the spacing decoration; the log list below gets the divider decoration.
    mDownload.addItemDecoration(flexDecoration);
    mDownload.setAdapter(personAdapter);
  }

  @Override
  public void setLogAdapter(CloudDownLoadLogAdapter logAdapter) {
    mDownload.setLayoutManager(new LinearLayoutManager(requireContext()));
    checkDecoration();
    for (int i = 0; i < mDownload.getItemDecorationCount(); i++) {
      mDownload.removeItemDecorationAt(i);
    }
    mDownload.addItemDecoration(lineaDecoration);

    mDownload.setAdapter(logAdapter);
  }
}
