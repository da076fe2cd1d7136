/*
 * Lets the user browse a cloud disk's folders and move a set of files or folders into one. The
 * items to move, the disk name and a current folder id come from intent extras. They are read
 * before super.onCreate, so any setup the base class starts from there already sees them. The
 * presenter does the browsing: readObj loads the first listing, and the presenter supplies a
 * CloudFileAdapter through setAdapter and updates the path label through setMoveDir. Tapping a row
 * asks it to show that folder's children, and back goes up until canBack turns false. The finish
 * button asks it to move the batch.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vallador.zw_pt.doubleflyer.entry.FileAndFolder;
import com.vallador.zw_pt.doubleflyer.mvp.contract.CloudMoveFileContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.CloudMoveFilePresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.CloudFileAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.DividerDecoration;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.vallador.zw_pt.doubleflyer.widget.spring.CloudHeader;
import com.vallador.zw_pt.doubleflyer.widget.spring.SpringView;
import com.zhihu.matisse.R;
import com.zw.baselibrary.util.UiUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CloudMoveFileActivity extends WEActivity<CloudMoveFilePresenter> implements CloudMoveFileContract.View {

    @BindView(R.id.back)
    BackView back;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.title)
    TextView title;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.move_file_recycler)
    RecyclerView moveFileRecycler;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.move_new_folder_text)
    TextView moveNewFolderText;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.move_finish)
    TextView moveFinish;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.move_file_spring)
    SpringView moveFileSpring;
    private LoadingDialog dialog;
    private String diskName;
    /**
     * The items being moved; its size is shown in the finish button's label.
     */
    private List<FileAndFolder.FileOrFolder> existedList;
    /**
     * -1 when the extra is absent.
     */
    private int currentId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        existedList = bundle.getParcelableArrayList("have_existed");
        diskName = bundle.getString("disk_name");
        currentId = bundle.getInt("current_id",-1);
        super.onCreate(savedInstanceState);
    }

    @Override
    public int initView() {
        return com.vallador.zw_pt.doubleflyer.R.layout.activity_cloud_move_file;
    }

    @Override
    public String getDiskName() {
        return diskName;
    }

    @Override
    public void setMoveDir(String name) {
        moveNewFolderText.setText(name);
    }

    @Override
    public void initData() {
        title.setText(getResources().getString(com.vallador.zw_pt.doubleflyer.R.string.choose_floder));
        // The path label starts as the disk name followed by a slash; setMoveDir replaces it as
        // the presenter navigates.
        moveNewFolderText.setText(diskName + "/");
        // Without a disk name, neither the count label nor the first folder load is set up.
        if (diskName != null) {
            setMoveNumText();
            // The presenter receives the items being moved along with the disk name.
            mPresenter.readObj(diskName,existedList);
        }
    }

    @Override
    public void showLoading(String message) {
        if (dialog==null){
            dialog = new LoadingDialog(this);
        }
        dialog.show(message);
    }

    @Override
    public void hideLoading() {
        dialog.dismiss();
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
    public void setAdapter(CloudFileAdapter adapter) {
        moveFileRecycler.setLayoutManager(new LinearLayoutManager(this));
        // The 15 dp inset is converted to pixels for the current screen density before it is given
        // to the divider.
        moveFileRecycler.addItemDecoration(new DividerDecoration(LinearLayout.VERTICAL, CommonUtils.dip2px(this,15),0,Color.parseColor("#e3e3e3")));
        moveFileRecycler.setAdapter(adapter);
        // Each tap passes the row's id and name to the presenter, which decides which listing and
        // path to show next.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            FileAndFolder.FileOrFolder fileOrFolder = (FileAndFolder.FileOrFolder) adapter1.getItem(position);
            mPresenter.showChildDir( fileOrFolder.getId(), fileOrFolder.getName());
        });
        moveFileSpring.setHeader(new CloudHeader());
        moveFileSpring.setFooter(new CloudHeader());
    }

    @Override
    public void showNetError() {

    }

    @Override
    public void hideNetError() {

    }

    public void setMoveNumText() {
        // Example: three items fill the move_file_num string's placeholder with "3".
        moveFinish.setText(getResources().getString(com.vallador.zw_pt.doubleflyer.R.string.move_file_num, String.valueOf(existedList.size())));
    }


    @OnClick({R.id.back, com.vallador.zw_pt.doubleflyer.R.id.move_finish, com.vallador.zw_pt.doubleflyer.R.id.move_new_folder_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                // The button first walks back up the folder tree through the presenter and closes
                // the screen only at the top level.
                if (mPresenter.canBack()) {
                    mPresenter.back();
                } else {
                    finished();
                }
                break;
            case com.vallador.zw_pt.doubleflyer.R.id.move_new_folder_text:
                break;
            case com.vallador.zw_pt.doubleflyer.R.id.move_finish:
                // currentId is only ever set from the intent extra in this class; what the
                // presenter does with it is up to the presenter.
                mPresenter.batchMoveFile(currentId);
                break;
            default:
        }
    }


    @Override
    public void onBackPressed() {
        if (mPresenter.canBack()){
            mPresenter.back();
        }else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes every sticky event on the default bus, not just events posted for this screen.
        EventBus.getDefault().removeAllStickyEvents();
    }
}
