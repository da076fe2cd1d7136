/*
 * Runs the home screen: a pull-to-refresh list of home items, floating shortcut buttons, a to-do
 * marker and a one-shot location request, with data work left to FHomePresenter. initData renders
 * a HomePage passed in the arguments, or asks the presenter to fetch one. The FHomeContract.View
 * methods below are the presenter's way back into the screen: they install the adapter, set the
 * marker, show the guides, toggle loading and start location. Clicks on the header, the floating
 * buttons and the list children build Intents and launch them through jumpActivity. The to-do
 * marker is driven by push events from EventBus and by the count that WaitApproveActivity returns.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.model.GuidePage;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.model.LatLng;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.db.JPushMsg;
import com.vallador.zw_pt.doubleflyer.entry.HomePage;
import com.vallador.zw_pt.doubleflyer.mvp.contract.FHomeContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.FHomePresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.HealthCollectActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.IntegralWebViewActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.MineActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.MineClassActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.NewsListActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.WaitApproveActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.WebViewActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.FHomeAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEFragment;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.widget.CircleImageView;
import com.vallador.zw_pt.doubleflyer.widget.DragFloatActionButton;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zw.baselibrary.util.UiUtils;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FHomeFragment extends WEFragment<FHomePresenter> implements FHomeContract.View {

    /**
     * Request code that ties the WaitApproveActivity launch in onViewClicked to the check in
     * onActivityResult.
     */
    private final int TO_DO_CODE = 1313;

    @BindView(R.id.personal_center)
    CircleImageView mPersonalCenter;
    @BindView(R.id.release)
    LinearLayout mRelease;
    @BindView(R.id.f_home_recycler)
    RecyclerView mHomeRecycler;
    @BindView(R.id.action_bar)
    RelativeLayout mActionBar;
    @BindView(R.id.smart_layout)
    SmartRefreshLayout smartLayout;
    @BindView(R.id.fl_wait_to_do)
    FrameLayout mFlWaitToDo;
    @BindView(R.id.team_paper)
    DragFloatActionButton mTeamPaper;
    @BindView(R.id.health_collect)
    DragFloatActionButton mHealth;
    @BindView(R.id.home_points)
    DragFloatActionButton mPoints;

    /**
     * Created on the first showLoading and reused after that, so repeated calls share one dialog.
     */
    private LoadingDialog dialog;
    /**
     * Keeps the current client so that a later initLocation or onDestroy can stop it.
     */
    private LocationClient locationClient;

    @Override
    protected int initView() {
        return R.layout.f_home_fragment;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    /**
     * The injection factory builds the fragment through this constructor; getInstance also calls
     * it and then attaches arguments.
     */
    @Inject
    public FHomeFragment() {
        // Required empty public constructor
    }

    /**
     * Stores the page under "home", the key that initData reads; passing null makes initData fetch
     * the page from the presenter instead.
     */
    public static FHomeFragment getInstance(HomePage homePage) {
        FHomeFragment fragment = new FHomeFragment();
        Bundle args = new Bundle();
        args.putParcelable("home", homePage);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected void initData() {
        initPortrait();
        HomePage homePage = getArguments().getParcelable("home");
        // Given a page, the presenter first clears unread service state and then renders the page;
        // without one, the presenter loads it through getHomePage.
        if (homePage != null) {
            mPresenter.deleteUnReadService();
            mPresenter.initHomeView(homePage, getParentFragmentManager());
        } else
            mPresenter.getHomePage(getParentFragmentManager());
        // Pull-to-refresh always refetches through the presenter, even when the first page came
        // from the arguments; hideLoading ends the refresh spinner.
        smartLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.getHomePage(getParentFragmentManager());
            }
        });
    }

    /**
     * Delivered on the main thread because it changes a view. Only an "add" operation shows the
     * marker; any other operation leaves it as it is.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showRedPoint(JPushMsg jPushMsg) {
        if ("add".equals(jPushMsg.getOperate())) {
            // A count of 1 stands for any positive count and only makes the marker visible.
            toDoVisibility(1);
        }
    }

    @Override
    public void toDoVisibility(int count) {
        // INVISIBLE keeps the marker's layout space. A count of 0 or less hides it; for example, 3
        // shows it.
        mFlWaitToDo.setVisibility(count > 0 ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void showTermGuide(HomePage.ServiceSwitch term_summary) {
        // The switch argument is not read; the button's click handler gets the title and link from
        // the presenter later.
        mTeamPaper.setVisibility(View.VISIBLE);
    }

    @Override
    public void showHealthGuide(HomePage.ServiceSwitch health_collect) {
        mHealth.setVisibility(View.VISIBLE);
    }

    @Override
    public void showPointsGuide(HomePage.ServiceSwitch point_activity) {
        mPoints.setVisibility(View.VISIBLE);
        // With extra data that the presenter judges past its target time, the button switches to
        // the activity icon. On a lucky-draw date, a popup linking to the results page is also
        // shown. Otherwise the popup is a one-time guide whose layout depends on the service name.
        // The service name is the guide label, and setShowCounts(1) limits each label to a single
        // showing.
        if (point_activity.getExtra_data() != null && mPresenter.isGreaterTargetTime(point_activity.getExtra_data())) {
            Drawable drawable = getResources().getDrawable(R.drawable.home_icon_activity);
            mPoints.setBackground(drawable);
            // When the date is not a lucky-draw date, only the icon changes and no popup appears.
            if (mPresenter.isLuckyDrawDate(point_activity.getExtra_data()))
                NewbieGuide.with(FHomeFragment.this)
                        .setLabel(point_activity.getService())
                        .setShowCounts(1)
                        .addGuidePage(GuidePage.newInstance()
                                .setLayoutRes(R.layout.popup_lucky_draw)
                                .setOnLayoutInflatedListener((view1, controller1) -> {
                                    // If the inflated layout has no such view, the resulting
                                    // exception is logged, and the guide still shows without a
                                    // click handler.
                                    try {
                                        view1.findViewById(R.id.lucky_draw_activity).setOnClickListener(view2 -> {
                                            Intent intent = new Intent(getActivity(), IntegralWebViewActivity.class);
                                            intent.putExtra("url", "https://school.example/app_points/results");
                                            intent.putExtra("title", "中奖页面");
                                            intent.putExtra("share_type", 2);
                                            intent.putExtra("isShare", false);
                                            // The guide overlay is removed before the activity
                                            // starts, so it does not remain over the home screen
                                            // on return.
                                            controller1.remove();
                                            jumpActivity(intent);
                                        });
                                    } catch (Exception e) {
                                        Logger.d(e);
                                    }
                                })
                                .setExitAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.close_out_anim_to_right_center))
                        )
                        .show();
        } else {
            NewbieGuide.with(FHomeFragment.this)
                    .setLabel(point_activity.getService())
                    .alwaysShow(false)
                    .setShowCounts(1)
                    .addGuidePage(GuidePage.newInstance()
                            .setLayoutRes(
                                    point_activity.getService().equals("health_collect")
                                            ? R.layout.res_health_ups
                                            : R.layout.point_activity
                            )
                            .setOnLayoutInflatedListener((view1, controller1) -> {
                                try {
                                    // The extras match the ones the home_points button sends, so
                                    // both routes open the same page the same way.
                                    view1.findViewById(R.id.iv_point_activity).setOnClickListener(view2 -> {
                                        Intent intent = new Intent(getActivity(), IntegralWebViewActivity.class);
                                        intent.putExtra("url", "https://school.example/app_points/index");
                                        intent.putExtra("title", "积分活动");
                                        intent.putExtra("share_type", 2);
                                        intent.putExtra("isShare", false);
                                        controller1.remove();
                                        jumpActivity(intent);
                                    });
                                } catch (Exception e) {
                                    Logger.d(e);
                                }
                            })
                            .setExitAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.close_out_anim_to_right_center))
                    )
                    .show();
        }
    }

    @Override
    public void initPortrait() {
        // The portrait comes from the presenter's stored user icon; initData calls this first on
        // every load.
        CommonUtils.loadPortrait(mPersonalCenter, mPresenter.getUserIcon());
    }

    @Override
    public void showLoading(String message) {
        if (dialog == null) {
            dialog = new LoadingDialog(getActivity());
        }
        dialog.show(message);
    }

    @Override
    public void hideLoading() {
        //需要将下拉刷新的圈圈取消掉
        smartLayout.finishRefresh(0);
        if (dialog != null) dialog.dismiss();
    }

    @Override
    public void showNetError() {

    }

    @Override
    public void hideNetError() {

    }

    @Override
    public void jumpActivity(Intent intent) {
        UiUtils.startActivity(intent);
    }

    @Override
    public void setAdapter(FHomeAdapter fHomeAdapter) {
        // Each call installs a new layout manager and adapter, replacing any earlier ones.
        mHomeRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        mHomeRecycler.setAdapter(fHomeAdapter);
        fHomeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The class extras are filled in before the switch so each class-function case
                // only adds its "func" value. The item_new_down_class and look_more cases never
                // use this Intent.
                Intent intent = new Intent(getActivity(), MineClassActivity.class);
                intent.putExtra("class_id", mPresenter.getClass_id());
                intent.putExtra("head_teacher", mPresenter.isHead_teacher());
                intent.putExtra("class_name", mPresenter.getClass_name());
                switch (view.getId()) {
                    case R.id.item_new_down_class:
                        mPresenter.showAllClass(view);
                        break;
                    case R.id.course:
                        intent.putExtra("func", MineClassActivity.FuncIndex.course);
                        jumpActivity(intent);
                        break;
                    case R.id.friend_circle:
                        intent.putExtra("func", MineClassActivity.FuncIndex.friend_circle);
                        jumpActivity(intent);
                        break;
                    case R.id.homework:
                        intent.putExtra("func", MineClassActivity.FuncIndex.homework);
                        jumpActivity(intent);
                        break;
                    case R.id.roster:
                        intent.putExtra("func", MineClassActivity.FuncIndex.roster);
                        jumpActivity(intent);
                        break;
                    case R.id.scores:
                        intent.putExtra("func", MineClassActivity.FuncIndex.scores);
                        jumpActivity(intent);
                        break;
                    case R.id.look_more:
                        Intent getNewsListIntent = new Intent(getActivity(), NewsListActivity.class);
                        jumpActivity(getNewsListIntent);
                        break;
                    default:
                        break;
                }
            }
        });

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void finished() {
    }

    /**
     * wait_to_do is started for a result so the returned count can update the marker; every other
     * id is launched through jumpActivity or the presenter.
     */
    @OnClick({R.id.personal_center, R.id.release, R.id.team_paper, R.id.health_collect, R.id.wait_to_do,
            R.id.home_points})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.personal_center:
                jumpActivity(new Intent(getActivity(), MineActivity.class));
                break;
            case R.id.release:
                mPresenter.showReleasePop(mActionBar);
                break;
            case R.id.wait_to_do:
                startActivityForResult(new Intent(getActivity(), WaitApproveActivity.class), TO_DO_CODE);
                break;
            case R.id.team_paper:
                // If the presenter has no term_summary switch, the click is ignored.
                HomePage.ServiceSwitch term_summary = mPresenter.getServiceSwitch("term_summary");
                if (term_summary == null) return;
                Intent intent = new Intent(getActivity(), WebViewActivity.class);
                intent.putExtra("title", term_summary.getFloat_title());
                intent.putExtra("url", term_summary.getFloat_link());
                jumpActivity(intent);
                break;
            case R.id.health_collect:
                Intent intent1 = new Intent(getActivity(), HealthCollectActivity.class);
                // The two role flags come from the presenter, which derives them from the loaded
                // health service data.
                intent1.putExtra("isHeadTeacher", mPresenter.isHealthHeadTeacher());
                intent1.putExtra("isAdmin", mPresenter.isHealthAdmin());
                jumpActivity(intent1);
                break;
            case R.id.home_points:
                Intent intent2 = new Intent(getActivity(), IntegralWebViewActivity.class);
                intent2.putExtra("url", "https://school.example/app_points/index");
                intent2.putExtra("title", "积分活动");
                intent2.putExtra("share_type", 2);
                intent2.putExtra("isShare", false);
                jumpActivity(intent2);
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for TO_DO_CODE changes the marker. A missing count extra defaults to
        // 0, which hides the marker.
        if (resultCode == Activity.RESULT_OK && requestCode == TO_DO_CODE) {
            toDoVisibility(data.getIntExtra("count", 0));
        }
    }

    @Override
    public void initLocation() {
        // Each call stops the previous client, then creates and starts a new one. The listener
        // stops it after the first accepted fix.
        if (locationClient != null) {
            locationClient.stop();
        }
        locationClient = new LocationClient(requireContext());
        LocationClientOption option = new LocationClientOption();
        LocationListener locationListener = new LocationListener();
        locationClient.registerLocationListener(locationListener);
        // 设置定位模式
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        // bd09ll requests the Baidu map library's latitude/longitude coordinates, matching the
        // LatLng built in the listener.
        option.setCoorType("bd09ll");
        // 定位间隔
        option.setScanSpan(0);
        // 设置是否需要地址信息，默认为无地址
        option.setIsNeedAddress(true);
        // 设置是否需要位置语义化结果，可以在BDLocation
        // .getLocationDescribe里得到，结果类似于“在北京天安门附近”
        option.setIsNeedLocationDescribe(true);
        option.setIgnoreKillProcess(true);
        option.setIsNeedLocationDescribe(true);
        // 设置是否需要POI结果，可以在BDLocation
        // .getPoiList里得到
        option.setIsNeedLocationPoiList(true);
        option.SetIgnoreCacheException(false);
        // 是否需要打开GPS
        option.setOpenGps(false);
        option.setOpenAutoNotifyMode();
        locationClient.setLocOption(option);
        // The fix arrives later and asynchronously in LocationListener.onReceiveLocation, not from
        // this call.
        locationClient.start();
    }

    @Override
    public void onDestroy() {
        // A fix arriving after this would find no fragment manager and no presenter.
        if (locationClient != null && locationClient.isStarted()) {
            locationClient.stop();
        }
        super.onDestroy();
    }

    /**
     * A non-static inner class, so it can reach this fragment's locationClient, mPresenter and
     * fragment manager.
     */
    private class LocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            // Only network and GPS fixes go on. Any other type, such as a failure, returns without
            // stopping the client, so a later fix can still arrive.
            int error = bdLocation.getLocType();
            switch (error) {
                case BDLocation.TypeNetWorkLocation:
                    break;
                case BDLocation.TypeGpsLocation:
                    break;
                //定位失败
                default:
                    return;
            }
            // The parts are joined with no separator; for example, city "A", district "B" and
            // street "C" give "ABC".
            String locationDescribe = bdLocation.getCity() + bdLocation.getDistrict() + bdLocation.getStreet();

            LatLng point = new LatLng(bdLocation.getLatitude(),//纬度
                    bdLocation.getLongitude());//经度
            // The client is stopped before the presenter call, so a second fix cannot send a
            // second attendance request.
            if (locationClient != null && locationClient.isStarted()) {
                locationClient.stop();
            }
            mPresenter.getAttendanceInfo(point, locationDescribe, getParentFragmentManager());
        }
    }
}
