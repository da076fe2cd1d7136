/*
 * Lists the students of one homework, either those who submitted or those who did not depending on
 * the submit argument, and opens a detail screen per student. getInstance packs id, submit and
 * homework into arguments; initData reads them back and asks the presenter to load, and the list
 * arrives through setSubmitAdapter or setUnSubmitAdapter. Students go to the detail activity
 * through DataHolder under "students_submit", and edited lists come back in the result extras,
 * routed by request code to setNewData or setUnNewData. requestRefresh and a sticky UpdateListBus
 * event reload the same list.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.DataHolder;
import com.vallador.zw_pt.doubleflyer.entry.HomeworkReadOver;
import com.vallador.zw_pt.doubleflyer.entry.HomeworkSubmit;
import com.vallador.zw_pt.doubleflyer.entry.bus.UpdateListBus;
import com.vallador.zw_pt.doubleflyer.mvp.contract.HomeworkSubmitContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.HomeworkSubmitPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.HomeworkReadOverDetailActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.HomeworkSubmitAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.HomeworkUnSubmitAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeworkSubmitFragment extends WEFragment<HomeworkSubmitPresenter> implements HomeworkSubmitContract.View {

    @BindView(R.id.rv_read_over)
    RecyclerView mRvReadOver;
    @BindView(R.id.progress)
    LinearLayout mProgress;

    /**
     * submit selects which list is loaded; homework supplies the id for loading and is sent to
     * each detail screen; id is -1 when absent and is passed to urging and to the footer.
     */
    private boolean submit;
    private HomeworkReadOver.DataListBean homework;
    private int id;

    /**
     * Tell onActivityResult which list the returned students belong to.
     */
    private final int CODE_READ_OVER = 12321;
    private final int CODE_NO_READ = 12322;

    @Override
    protected int initView() {
        return R.layout.work_submit_fragment;
    }

    @Override
    protected void initData() {
        // Requires the arguments built by getInstance; without them, or without a homework, the
        // next lines fail on null.
        Bundle bundle = getArguments();
        submit = bundle.getBoolean("submit", false);
        homework = bundle.getParcelable("homework");
        id = bundle.getInt("id", -1);
        mPresenter.getHomeworkSubmit(homework.getId(), submit);
    }

    @Override
    public void jumpActivity(Intent intent) {

    }

    @Override
    public void showLoading(String content) {
        // Hides the list while loading; hideLoading checks for null because the view binding's
        // unbind nulls both fields, so a late call would find them gone.
        mRvReadOver.setVisibility(View.GONE);
        mProgress.setVisibility(View.VISIBLE);
    }

    /**
     * 子类应该重写此方法从而实现具体的刷新逻辑
     */
    @Override
    protected void requestRefresh() {
        mPresenter.getHomeworkSubmit(homework.getId(), submit);
    }

    @Override
    public void hideLoading() {
        if (mRvReadOver != null) {
            mRvReadOver.setVisibility(View.VISIBLE);
        }
        if (mProgress != null) {
            mProgress.setVisibility(View.GONE);
        }
    }

    @Override
    public void showNetError() {
        // Delegates to the base class overload with true; hideNetError passes false.
        showNetError(true);
    }

    @Override
    public void hideNetError() {
        showNetError(false);
    }

    @Override
    public void finished() {

    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    /**
     * Values travel in the argument Bundle instead of fields because Android restores arguments
     * when it re-creates the fragment.
     */
    public static HomeworkSubmitFragment getInstance(int id, boolean submit, HomeworkReadOver.DataListBean homework) {
        HomeworkSubmitFragment fragment = new HomeworkSubmitFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("submit", submit);
        bundle.putInt("id", id);
        bundle.putParcelable("homework", homework);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setSubmitAdapter(HomeworkSubmitAdapter submitAdapter) {
        mRvReadOver.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Shows the empty layout inside the recycler when there are no students.
        submitAdapter.setEmptyView(R.layout.empty_view, mRvReadOver);
        submitAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(getActivity(), HomeworkReadOverDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("pos", position);
            bundle.putParcelable("homework", homework);
            intent.putExtras(bundle);
            // The whole submitted list is stored with the clicked position as pos, so the detail
            // screen can step through every student.
            DataHolder.getInstance().setData("students_submit", submitAdapter.getData());
            startActivityForResult(intent, CODE_READ_OVER);
        });
        mRvReadOver.setAdapter(submitAdapter);
    }

    @Override
    public void setUnSubmitAdapter(HomeworkUnSubmitAdapter unSubmitAdapter) {
        mRvReadOver.setLayoutManager(new LinearLayoutManager(getActivity()));
        unSubmitAdapter.setEmptyView(R.layout.empty_view, mRvReadOver);
        unSubmitAdapter.setOnItemChildClickListener((adapter, view, position) ->
        {
            HomeworkSubmit.SubmitBean bean = unSubmitAdapter.getItem(position);
            // A click on a child view inside a row urges that student, using stu_id, the
            // fragment's id and the row position.
            mPresenter.urgeHomework(bean.getStu_id(), id, position);
        });
        unSubmitAdapter.setOnItemClickListener((adapter, view, position) -> {
            HomeworkSubmit.SubmitBean bean = unSubmitAdapter.getItem(position);
            boolean canOpen = true;
            // Example: a null or empty hs_list is ignored; exactly one entry opens only when
            // has_stu_submit is true; two or more entries always open.
            if (bean == null || bean.getHs_list() == null || bean.getHs_list().size() == 0) {
                canOpen = false;
            } else if (bean.getHs_list().size() == 1) {
                canOpen = bean.isHas_stu_submit();
            }
            if (!canOpen)
                return;
            Intent intent = new Intent(getActivity(), HomeworkReadOverDetailActivity.class);
            Bundle bundle = new Bundle();
            // The detail screen gets a one-element list at pos 0 with isShowBottom false.
            List<HomeworkSubmit.SubmitBean> list = new ArrayList<>();
            list.add(bean);
            bundle.putInt("pos", 0);
            bundle.putParcelable("homework", homework);
            bundle.putBoolean("isShowBottom", false);
            intent.putExtras(bundle);
            DataHolder.getInstance().setData("students_submit", list);
            startActivityForResult(intent, CODE_NO_READ);
        });
        // The footer is built by the presenter from id.
        unSubmitAdapter.setFooterView(mPresenter.addFooterView(id));
        mRvReadOver.setAdapter(unSubmitAdapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both branches need RESULT_OK, so a cancelled detail screen leaves the lists unchanged;
        // each reads the edited "students_submit" list back from the result.
        if (resultCode == Activity.RESULT_OK && requestCode == CODE_READ_OVER) {
            Bundle bundle = data.getExtras();
            ArrayList<HomeworkSubmit.SubmitBean> submitBeans = bundle.getParcelableArrayList("students_submit");
            mPresenter.setNewData(submitBeans);
        }
        if (resultCode == Activity.RESULT_OK && requestCode == CODE_NO_READ) {
            Bundle bundle = data.getExtras();
            ArrayList<HomeworkSubmit.SubmitBean> submitBeans = bundle.getParcelableArrayList("students_submit");
            mPresenter.setUnNewData(submitBeans);
        }
    }

    /**
     * Being sticky, an event posted before this fragment subscribed is still delivered; it runs on
     * the main thread and reloads with the same arguments whatever the event holds.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void editEva(UpdateListBus bus) {
        mPresenter.getHomeworkSubmit(homework.getId(), submit);
    }
}
