/*
 * Drives the home screen as a list of up to four row kinds: a top bar with the class name and
 * shortcut buttons, a sectioned grid of function menus, a horizontally paged news strip, and a
 * class circle feed. Each bind of a menu, news or feed row builds a fresh nested adapter from that
 * row's data and wires its clicks to the presenter or to new activities. Taps on the top bar
 * shortcuts and the news "look more" button are only registered here and handled by the owner's
 * child-click listener. The public setters address rows by fixed index (0 top, 1 menu, 2 news, 3
 * feed when all four exist), so they rely on that order being kept.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.DynamicList;
import com.vallador.zw_pt.doubleflyer.entry.Home;
import com.vallador.zw_pt.doubleflyer.entry.HomePage;
import com.vallador.zw_pt.doubleflyer.entry.News;
import com.vallador.zw_pt.doubleflyer.entry.Portrait;
import com.vallador.zw_pt.doubleflyer.entry.dynamic.Dynamic;
import com.vallador.zw_pt.doubleflyer.entry.dynamic.DynamicComment;
import com.vallador.zw_pt.doubleflyer.entry.dynamic.DynamicSection;
import com.vallador.zw_pt.doubleflyer.entry.dynamic.HomeMenuSection;
import com.vallador.zw_pt.doubleflyer.entry.dynamic.HomeNewMenu;
import com.vallador.zw_pt.doubleflyer.entry.dynamic.HomeNewNews;
import com.vallador.zw_pt.doubleflyer.entry.dynamic.HomeNewTop;
import com.vallador.zw_pt.doubleflyer.interf.IntegerInterface;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.FHomePresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ClassCircleActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.NewsAllActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.WatchVideoActivity;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.vallador.zw_pt.doubleflyer.widget.IndicatorView;
import com.zw.baselibrary.base.BaseHolder;
import com.zw.baselibrary.util.UiUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 新首页adapter
 */
public class FHomeAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseHolder> {
    /**
     * Row items must report one of these values from getItemType, since the constructor maps only
     * these to layouts.
     */
    public static final int CODE_TOP = 1231;
    public static final int CODE_MENU = 1232;
    public static final int CODE_NEWS = 1233;
    public static final int CODE_DYNAMIC = 1234;
    /**
     * Handles marking a service as read, praising, the comment dialog and the report dialog; its
     * callbacks update the nested adapters.
     */
    private FHomePresenter mPresenter;
    private Home.UserDataBean mUser;
    /**
     * Passed to the nested feed adapter and to the comment dialog; the report dialog uses the
     * activity's own fragment manager instead.
     */
    private FragmentManager fm;
    private String mClassName;
    private boolean isViewAllClass; //是否查看全部班级
    /**
     * Read when binding the top row: the class drop-down arrow can only be shown when there is
     * more than one class.
     */
    private int myClassSize;

    public FHomeAdapter(List<MultiItemEntity> data, FHomePresenter presenter, Home.UserDataBean user, FragmentManager fragmentManager,
                        boolean isViewAllClass, int myClassSize) {
        super(data);
        mPresenter = presenter;
        this.mUser = user;
        this.fm = fragmentManager;
        this.isViewAllClass = isViewAllClass;
        this.myClassSize = myClassSize;
        addItemType(CODE_TOP, R.layout.item_home_new_top);
        addItemType(CODE_MENU, R.layout.item_home_new_menu);
        addItemType(CODE_NEWS, R.layout.item_home_new_news);
        addItemType(CODE_DYNAMIC, R.layout.item_home_new_dynamic);

    }

    @Override
    protected void convert(BaseHolder helper, MultiItemEntity item) {
        switch (item.getItemType()) {
            case CODE_TOP:
                HomeNewTop homeTop = (HomeNewTop) item;
                // TextUtils.isDigitsOnly is true for an empty string, so an empty or all-digit
                // class name gives false for the arrow, as does having a single class; "Class 3"
                // with two classes gives true.
                helper.setText(R.id.item_new_top_class, homeTop.getClass_name())
                        .setGone(R.id.down_white, !TextUtils.isDigitsOnly(homeTop.getClass_name()) && myClassSize > 1);
                // Both branches set every colour and listener because row views are recycled: with
                // no class name and no all-class view the shortcuts are greyed and their taps
                // unregistered, otherwise they are white and registered again.
                if (TextUtils.isEmpty(homeTop.getClass_name()) && !isViewAllClass) {
                    int color = ResourceUtils.getColor(mContext, R.color.text_color_b2b6bd);
                    helper.removeOnClickListener(R.id.item_new_down_class)
                            .removeOnClickListener(R.id.roster)
                            .removeOnClickListener(R.id.homework)
                            .removeOnClickListener(R.id.course)
                            .removeOnClickListener(R.id.scores)
                            .removeOnClickListener(R.id.friend_circle)
                            .setTextColor(R.id.roster, color)
                            .setTextColor(R.id.homework, color)
                            .setTextColor(R.id.course, color)
                            .setTextColor(R.id.scores, color)
                            .setTextColor(R.id.friend_circle, color);
                } else {
                    int color = ResourceUtils.getColor(mContext, R.color.text_color_ffffff);
                    helper.setTextColor(R.id.roster, color)
                            .setTextColor(R.id.homework, color)
                            .setTextColor(R.id.course, color)
                            .setTextColor(R.id.scores, color)
                            .setTextColor(R.id.friend_circle, color)
                            .addOnClickListener(R.id.item_new_down_class)
                            .addOnClickListener(R.id.roster)
                            .addOnClickListener(R.id.homework)
                            .addOnClickListener(R.id.course)
                            .addOnClickListener(R.id.scores)
                            .addOnClickListener(R.id.friend_circle);
                }


                break;

            case CODE_MENU:
                HomeNewMenu homeNewMenu = (HomeNewMenu) item;
                // Flattens the menus into one list with a header entry before each menu's
                // functions, so two menus with three and two functions give seven entries.
                List<HomeMenuSection> homeMenuSectionList = new ArrayList<>();
                for (HomePage.HomeMenu menu : homeNewMenu.getMenus()) {
                    homeMenuSectionList.add(new HomeMenuSection(true, menu.getName()));
                    for (HomePage.HomeMenu.FunctionListBean bean : menu.getFunction_list()) {
                        homeMenuSectionList.add(new HomeMenuSection(bean));
                    }

                }

                // A new grid adapter is built on every bind, so any change to the menu data takes
                // effect only when this row is rebound.
                HomeMenuNewAdapter menuNewAdapter = new HomeMenuNewAdapter(R.layout.item_application_hall_layout, R.layout.item_home_menu_head, homeMenuSectionList);
                helper.setLayoutManage(R.id.home_menu_recycler, new GridLayoutManager(mContext, 4))
                        .setAdapter(R.id.home_menu_recycler, menuNewAdapter);
                menuNewAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        HomeMenuSection section = menuNewAdapter.getItem(position);
                        // Header entries only label a section and have no function behind them.
                        if (section.isHeader) {
                            return;
                        }

                        // The unread count is cleared only when the presenter's callback fires,
                        // and then only the position it reports is refreshed; the function screen
                        // is opened straight away without waiting for it.
                        if (section.t.getUnreadCount() > 0) {
                            mPresenter.readService(position, section.t.getService(), section.t.getId(), new IntegerInterface() {
                                @Override
                                public void callback(int pos) {
                                    section.t.setUnreadCount(0);
                                    menuNewAdapter.notifyItemChanged(pos);
                                }
                            });
                        }
                        menuNewAdapter.notifyItemChanged(position);
                        CommonUtils.startActivity(mContext, section.t.getId(), section.t.getRole(), mUser);

                    }
                });
                break;

            case CODE_NEWS:
                HomeNewNews homeNewNews = (HomeNewNews) item;
                // Pages snap one news item at a time, and the "look more" tap goes to the owner's
                // child-click listener rather than being handled here.
                NewsListAdapter newsListAdapter = new NewsListAdapter(R.layout.item_news_list_layout, homeNewNews.getNews());
                helper.setLayoutManage(R.id.new_news_recycler, new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false))
                        .setAdapter(R.id.new_news_recycler, newsListAdapter)
                        .bindRecyclerView(R.id.new_news_recycler, newsListAdapter)
                        .setSnapHelper(R.id.new_news_recycler, new PagerSnapHelper())
                        .addOnClickListener(R.id.look_more);
                newsListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // The detail screen receives the news item's mobile URL and id as the
                        // "url" and "id" extras.
                        Intent intent = new Intent(mContext, NewsAllActivity.class);
                        News.DataListBean item = newsListAdapter.getItem(position);
                        intent.putExtra("url", item.getMobile_detail_url());
                        intent.putExtra("id", item.getId());
                        UiUtils.startActivity(intent);
                    }
                });
                // The indicator is tied to this bind's news adapter, so it is rebound whenever a
                // new adapter is built.
                IndicatorView indicatorView = helper.getView(R.id.indicator);
                indicatorView.setViewPager(newsListAdapter);
                break;

            case CODE_DYNAMIC:
                DynamicList dynamicList = (DynamicList) item;
                List<Dynamic> zoneList = dynamicList.getMessage_rows();
                List<DynamicSection> sections = new ArrayList<>();
                // The class circle header is added only when there are posts, so an empty list
                // produces an empty nested list with no header.
                if (zoneList.size() > 0) {
                    sections.add(new DynamicSection(true, "班级圈"));
                }
                for (Dynamic dynamic : zoneList) {
                    sections.add(new DynamicSection(dynamic));
                }
                HomeDynamicNewAdapter dynamicNewAdapter = new HomeDynamicNewAdapter(R.layout.item_home_dynamic_layout, R.layout.item_home_header_layout, sections, mPresenter, fm);
                RecyclerView recyclerView = helper.getView(R.id.new_dynamic_recycler);
                helper.setLayoutManage(R.id.new_dynamic_recycler, new LinearLayoutManager(mContext))
                        .setAdapter(R.id.new_dynamic_recycler, dynamicNewAdapter)
                        .bindRecyclerView(R.id.new_dynamic_recycler, dynamicNewAdapter);
                // The post is read before the switch, but the "look more" branch does not use it.
                dynamicNewAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                    Dynamic dynamic = dynamicNewAdapter.getItem(position).t;
                    switch (view.getId()) {
                        case R.id.home_look_more:
                            UiUtils.startActivity(new Intent(mContext, ClassCircleActivity.class));
                            break;

                        case R.id.item_dynamic_msg:
                            // When the dialog reports a new comment, a comment is built locally as
                            // written by a teacher, with 老师 appended to the name, added to the
                            // post and its row refreshed, so it appears without reloading the
                            // feed.
                            mPresenter.showDialog(dynamic.getId(), fm, (id, content, comment_time, commentatorId, commentatorName,
                                                                        replyTo, replyToId, replyToType) -> {
                                DynamicComment dynamicComment = new DynamicComment();
                                dynamicComment.setContent(content);
                                dynamicComment.setCommentator_id(commentatorId);
                                dynamicComment.setCommentator_name(commentatorName + "老师");
                                dynamicComment.setId(id);
                                dynamicComment.setCommentator_type("teacher");
                                dynamicComment.setComment_to(replyToId);
                                dynamicComment.setComment_to_name(replyTo);
                                dynamicComment.setComment_to_type(replyToType);
                                dynamicComment.setComment_time(comment_time);
                                dynamic.getComments().add(dynamicComment);
                                dynamicNewAdapter.notifyItemChanged(position);
                            });
                            break;
                        case R.id.item_dynamic_report:
                            // This cast needs the adapter's context to be an AppCompatActivity.
                            mPresenter.showReportBottomDialog(dynamic, ((AppCompatActivity) mContext).getSupportFragmentManager());
                            break;
                        case R.id.ll_dynamic_praise:
                            // The liked flag decides the action: a liked post sends "cancel" and
                            // an unliked one sends "like", and the id returned in the callback is
                            // passed to the feed adapter along with the teacher's name plus 老师.
                            if (dynamic.isLiked()) {
                                mPresenter.praise(dynamic.getId(), "cancel", new IntegerInterface() {
                                    @Override
                                    public void callback(int id) {
                                        dynamicNewAdapter.praise(position, "cancel", id, mUser.getTeacher().getName() + "老师");
                                    }
                                });
                            } else {
                                mPresenter.praise(dynamic.getId(), "like", id -> {
                                    dynamicNewAdapter.praise(position, "like", id, mUser.getTeacher().getName() + "老师");
                                });
                            }
                            break;
                        case R.id.work_video_frame:
                            // The video screen gets the post's video URL and a fixed title.
                            Intent intent = new Intent(mContext, WatchVideoActivity.class);
                            intent.putExtra("url", dynamic.getVideo_url());
                            intent.putExtra("name", "班级圈短视频");
                            mContext.startActivity(intent);
                            break;
                    }
                });
                break;
        }
    }

    /**
     * Replaces the row at index 1 in place, so the list must already hold at least two rows with
     * the menu second.
     */
    public void setMenuNewData(HomeNewMenu menuNewData) {
        setData(1, menuNewData);
    }

    public void setNewsNewDate(HomeNewNews newsNewDate) {
        // More than three rows means all four are present, so the news row at 2 is replaced.
        // Otherwise news is inserted at 2 and the later rows move down.
        if (mData.size() > 3) {
            // setData replaces and refreshes one row, while addData inserts and shifts later rows,
            // so a list of three or fewer rows grows by one here.
            setData(2, newsNewDate);
        } else {
            addData(2, newsNewDate);
        }

    }

    /**
     * With four rows the feed is at index 3; with three or fewer the row at index 2 is replaced,
     * whatever kind it is.
     */
    public void setZoneNewData(DynamicList class_zone_data) {
        if (mData.size() > 3) {
            setData(3, class_zone_data);
        } else {
            setData(2, class_zone_data);
        }
    }

    /**
     * The row at index 3 must be the feed, or the cast fails; every post by this creator gets the
     * new thumbnail, and refreshing row 3 rebuilds its nested adapter from the changed posts.
     */
    public void updatePortrait(Portrait portrait, int creator_id) {
        List<Dynamic> msgList = ((DynamicList) getItem(3)).getMessage_rows();
        for (Dynamic dynamic : msgList) {
            if (dynamic.getCreator_id() == creator_id) {
                dynamic.setCreator_icon_url(portrait.getNew_thumbnail_url());
            }
        }
        notifyItemChanged(3);
    }

    public void setClassName(String className) {
        // The top item is changed in place and then set back at index 0, which triggers a rebind
        // with the new name.
        HomeNewTop item = (HomeNewTop) getItem(0);
        item.setClass_name(className);
        setData(0, item);
    }

    public void setIsViewAllClass(boolean isViewAllClass) {
        // Only the flag is stored; the top row picks it up the next time it is rebound.
        this.isViewAllClass = isViewAllClass;
    }
}
