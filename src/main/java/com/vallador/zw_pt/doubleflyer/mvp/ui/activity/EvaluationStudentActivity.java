/*
 * Shows one student's evaluations: a score header, a paged list of evaluation rows and a class
 * filter, all driven by EvaluationStudentPresenter using the student id and name from the
 * launching intent. initData requests the total score, and the presenter later hands back a built
 * adapter through setAdapter, which also inflates the score header. Score, term and scroll
 * callbacks then update that header and the list. The header views and the term-filter tap handler
 * exist only after setAdapter has run, so setScoresView and refreshScore depend on that order. Row
 * taps lead to editing, deleting, QR display or sending, and reaching the list end asks the
 * presenter to load more for the same id.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.StudentEvaluate;
import com.vallador.zw_pt.doubleflyer.mvp.contract.EvaluationItemContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.AllClass;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.EvaluationStudentPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.StudentEvaAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.dialog.EvaluationQrCodeDialog;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.vallador.zw_pt.doubleflyer.widget.dialog.TransparentLoadingDialog;
import com.vallador.zw_pt.doubleflyer.widget.pop.ClassPop;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zw.baselibrary.refresh.BlankHeader;
import com.zw.baselibrary.util.UiUtils;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class EvaluationStudentActivity extends WEActivity<EvaluationStudentPresenter>
        implements EvaluationItemContract.View, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.back)
    BackView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.evaluation_recycler)
    RecyclerView mRecycler;
    @BindView(R.id.add_eva)
    TextView addEva;
    @BindView(R.id.term_name)
    TextView termName;
    @BindView(R.id.term_filter)
    LinearLayout termFilter;
    @BindView(R.id.smart_layout)
    SmartRefreshLayout smartLayout;
    /**
     * Header text views, reassigned each time initHeaderView inflates a new header; they stay null
     * until the first setAdapter call.
     */
    private TextView mCriticismNum, mPraiseNum, mEncourageNum, mNowNum;
    private LinearLayoutManager layout;
    /**
     * Student id from the "id" extra, -1 when the extra is missing; passed to each getTotalScore
     * and loadMore call and to the add screen.
     */
    private int id;
    private LoadingDialog mDialog;
    private TransparentLoadingDialog mTransDialog;
    /**
     * Student name from the intent, used in the title and in the QR-code dialog.
     */
    private String name;

    @Override
    public int initView() {
        return R.layout.activity_evaluation_student;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The extras are read before super.onCreate so that id and name are already set if the
        // base creation step runs initData, which uses both.
        id = getIntent().getIntExtra("id", -1);
        name = getIntent().getStringExtra("name");
        super.onCreate(savedInstanceState);


    }

    @Override
    public void initData() {
        title.setText(String.format("%s的评价", name));
        mPresenter.getTotalScore(id);
        smartLayout.setRefreshHeader(new BlankHeader(this));
        // Pull-to-refresh only closes the header at once with no delay; it does not refetch,
        // unlike requestRefresh.
        smartLayout.setOnRefreshListener(refreshLayout -> smartLayout.finishRefresh(0));
    }

    @Override
    public void showLoading(String content) {
        // The dialog is built on first use and reused afterwards, so repeated calls show the same
        // instance.
        if (mDialog == null) {
            mDialog = new LoadingDialog(this);

        }
        mDialog.show(content);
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
        mPresenter.getTotalScore(id);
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
    public void closeKeyboard() {

    }

    @Override
    public void clear() {

    }

    @Override
    public void finished() {
        finish();
    }


    /**
     * Receives a presenter-built adapter; load true calls loadMoreEnd so no further load-more
     * fires. Each call creates a new layout manager and inflates and adds a fresh header, which
     * also rebinds the header fields.
     */
    @Override
    public void setAdapter(StudentEvaAdapter adapter, boolean load) {
        layout = new LinearLayoutManager(this);
        mRecycler.setLayoutManager(layout);
        // The load-more listener is bound to the recycler before the adapter is attached;
        // onLoadMoreRequested is the callback.
        adapter.setOnLoadMoreListener(this, mRecycler);
        if (load) {
            adapter.loadMoreEnd();
        }

        mRecycler.setAdapter(adapter);
        adapter.setEmptyView(R.layout.empty_view, (ViewGroup) mRecycler.getParent());
        adapter.addHeaderView(initHeaderView());
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            StudentEvaluate.RowsBean rowsBean = adapter.getItem(position);
            switch (view.getId()) {
                case R.id.edit:
                    // The editor receives the row's whole process_evaluate object under "data",
                    // not just its id.
                    Intent intent = new Intent(view.getContext(), EditorEvaluationActivity.class);
                    intent.putExtra("data", adapter.getItem(position).getProcess_evaluate());
                    jumpActivity(intent);
                    break;
                case R.id.delete:
                    // Delete and send go through presenter dialogs that get both the evaluation's
                    // server id and the row position in the list.
                    mPresenter.showDeleteDialog(getSupportFragmentManager(), rowsBean.getProcess_evaluate().getId(), position);
                    break;
                // The QR dialog is titled with this screen's student name, not a name taken from
                // the row.
                case R.id.qrcode:
                    (new EvaluationQrCodeDialog(name, rowsBean.getProcess_evaluate().getQr_code_url()))
                            .show(getSupportFragmentManager(), "EvaluationQrCodeDialog");
                    break;
                case R.id.send:
                    mPresenter.showSendDialog(getSupportFragmentManager(), rowsBean.getProcess_evaluate().getId(), position);
                    break;
            }
        });
        adapter.setEmptyView(R.layout.empty_view, (ViewGroup) mRecycler.getParent());
    }

    /**
     * Inflates the score header and fills in praise (score key 1), encourage (key 0) and the
     * current score. Criticism is left for setScoresView. Also wires the taps on the type link and
     * on the term filter.
     */
    private View initHeaderView() {
        View view = LayoutInflater.from(this).inflate(R.layout.evaluation_header_view, null);
        mCriticismNum = view.findViewById(R.id.criticism_num);
        LinearLayout container = view.findViewById(R.id.score_container);
        TextView evaType = view.findViewById(R.id.evaluate_type);
        mPraiseNum = view.findViewById(R.id.praise_num);
        mEncourageNum = view.findViewById(R.id.encourage_num);
        mNowNum = view.findViewById(R.id.now_num);
        //配置数据和是否可显
        mPraiseNum.setText(mPresenter.getScore(1));
        mEncourageNum.setText(mPresenter.getScore(0));
        // Process type picks what is visible: 0 shows the scores only, 2 shows the scores and the
        // type link, and 1 hides both. Any other value keeps the layout defaults.
        switch (mPresenter.getProcessType()) {
            case 0:
                container.setVisibility(View.VISIBLE);
                evaType.setVisibility(View.GONE);
                break;
            case 2:
                container.setVisibility(View.VISIBLE);
                evaType.setVisibility(View.VISIBLE);
                break;
            case 1:
                container.setVisibility(View.GONE);
                evaType.setVisibility(View.GONE);
                break;
        }
        // The score gets the 分 suffix: a current score of 85 shows as "85分".
        mNowNum.setText(String.format("%s分", mPresenter.getNowScore()));
        evaType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.showEvaluateLookDialog(getSupportFragmentManager());
            }
        });
        // This replaces the click listener the binding put on termFilter, whose onViewClicked has
        // no term_filter branch, so term taps open the class popup only once a header has been
        // built.
        termFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClassPop classPop = new ClassPop(getApplicationContext());
                classPop.setListener(new ClassPop.OnItemSelectListener() {
                    @Override
                    public void getClassData(AllClass data) {
                        // Choosing a class stores it as the term id, refetches the total score for
                        // the same student and shows the class name in the filter.
                        mPresenter.setTermId(data.getClass_id());
                        mPresenter.getTotalScore(id);
                        termName.setText(data.getClassName());
                    }
                });
                classPop.show(termFilter, mPresenter.getTermClass());
            }
        });
        return view;
    }


    /**
     * Handles back and add; term_filter is bound here too, but it has no case, so its taps do
     * nothing through this method.
     */
    @OnClick({R.id.back, R.id.add_eva, R.id.term_filter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finished();
                break;
            case R.id.add_eva:
                Intent intent = new Intent(this, AddEvaluationActivity.class);
                // The add screen receives the same student id under "id".
                intent.putExtra("id", id);
                jumpActivity(intent);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    /**
     * Returns the student id from the intent, or -1 if it was absent.
     */
    @Override
    public int getId() {
        return id;
    }

    /**
     * Maps score keys -1, 1 and 0 to criticism, praise and encourage. The header must already be
     * inflated, or these fields are still null.
     */
    @Override
    public void setScoresView() {
        mCriticismNum.setText(mPresenter.getScore(-1));
        mPraiseNum.setText(mPresenter.getScore(1));
        mEncourageNum.setText(mPresenter.getScore(0));
    }

    /**
     * Unlike setScoresView, this also updates the current score and leaves criticism as it was; it
     * likewise needs the header to exist.
     */
    @Override
    public void refreshScore() {
        mPraiseNum.setText(mPresenter.getScore(1));
        mEncourageNum.setText(mPresenter.getScore(0));
        mNowNum.setText(String.format("%s分", mPresenter.getNowScore()));

    }

    /**
     * When the filter is shown, its label starts at the presenter's first term.
     */
    @Override
    public void showTerm(boolean flag) {
        termFilter.setVisibility(flag ? View.VISIBLE : View.GONE);
        if (flag) {
            termName.setText(mPresenter.getFirstTerm());
        }
    }

    /**
     * Wraps the base context with Calligraphy so that its font setup applies to this activity's
     * views.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    /**
     * Created once and reused; hideTransLoading checks for null, so it can run before any show.
     */
    @Override
    public void showTransLoading() {
        if (mTransDialog == null) {
            mTransDialog = new TransparentLoadingDialog(this);
        }
        mTransDialog.show();
    }

    @Override
    public void toFirst() {
        mRecycler.smoothScrollToPosition(0);
    }

    @Override
    public void hideTransLoading() {
        if (mTransDialog != null) {
            mTransDialog.dismiss();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        mPresenter.loadMore(id);
    }
}
