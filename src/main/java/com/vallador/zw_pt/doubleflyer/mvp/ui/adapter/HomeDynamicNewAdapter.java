/*
 * Binds the home feed: section headers with a "look more" click, and post rows showing the
 * creator, text, time, likes, video cover, image grid and a nested comment list. Each bound row
 * gets its own comment adapter. Tapping a comment opens a delete/copy pop if the current user
 * wrote it, and a reply dialog otherwise. Delete and reply go through the presenter, and their
 * callbacks change the nested list in place. praise() lets callers apply a like or cancel to one
 * row, updating the Dynamic model and any visible views, with setPrasieText rebuilding the liker
 * line.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Point;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.dynamic.Dynamic;
import com.vallador.zw_pt.doubleflyer.entry.dynamic.DynamicComment;
import com.vallador.zw_pt.doubleflyer.entry.dynamic.DynamicSection;
import com.vallador.zw_pt.doubleflyer.entry.dynamic.Praise;
import com.vallador.zw_pt.doubleflyer.interf.CommentInterface;
import com.vallador.zw_pt.doubleflyer.interf.PraiseInterface;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.FHomePresenter;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.vallador.zw_pt.doubleflyer.widget.NineGridView;
import com.vallador.zw_pt.doubleflyer.widget.dialog.CommentDialog;
import com.vallador.zw_pt.doubleflyer.widget.pop.CommentDeletePop;
import com.zw.baselibrary.base.BaseHolder;
import com.zw.baselibrary.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class HomeDynamicNewAdapter extends BaseSectionQuickAdapter<DynamicSection, BaseHolder> {
    /**
     * Supplies the application context, the current user id, and the delete and comment calls used
     * by the nested comment lists.
     */
    private  FHomePresenter mPresenter;
    /**
     * Needed to show the CommentDialog opened when replying to someone else's comment.
     */
    private FragmentManager fm;
    private final ForegroundColorSpan mColorSpan;

    /**
     * Only the last created pop is held here, because a new one is built on each tap of the user's
     * own comment.
     */
    private CommentDeletePop mPop;
    /**
     * Shared by all rows: it holds whichever point a comment adapter last reported, and that point
     * is where the delete/copy pop is anchored.
     */
    private Point mPoint;
    /**
     * Held as a field so the submit callback can pass the same dialog instance back to the
     * presenter.
     */
    private CommentDialog mDialog;
    /**
     * @param layoutResId      The layout resource id of each item.
     * @param sectionHeadResId The section head layout id for each item
     * @param data             The items to show
     */
    public HomeDynamicNewAdapter(int layoutResId, int sectionHeadResId, List<DynamicSection> data, FHomePresenter presenter, FragmentManager fragmentManager) {
        super(layoutResId, sectionHeadResId, data);
        mPresenter=presenter;
        this.fm = fragmentManager;
        // mPresenter is read here, so the presenter passed in must be non-null when the adapter is
        // built.
        mColorSpan = new ForegroundColorSpan(ResourceUtils.getColor(mPresenter.getApplication(), R.color.text_color_495263));
    }

    @Override
    protected void convertHead(BaseHolder helper, DynamicSection item) {
        // The "look more" click goes through the adapter's child-click listener, so the host can
        // tell which section header was tapped.
        helper.setText(R.id.home_header_name, item.header)
                .addOnClickListener(R.id.home_look_more);
    }

    @Override
    protected void convert(BaseHolder helper, DynamicSection item) {

        Dynamic dynamic = item.t;
        // Likers are joined in list order with "、", so [A, B, C] shows as "A、B、C". A null or empty
        // list hides the whole praise row.
        List<Praise> praises = dynamic.getPraises();
        if (null != praises && praises.size() > 0) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < praises.size(); i++) {
                sb.append(praises.get(i).getName());
                if (i != praises.size() - 1) {
                    sb.append("、");
                }
            }
            helper.setGone(R.id.rl_praise,true)
                    .setText(R.id.tv_praise,sb);
        } else {
            helper.setGone(R.id.rl_praise,false);
        }
        ImageView image = helper.getView(R.id.work_video_frame);
        LinearLayout videoView = helper.getView(R.id.ll_work_video);
        // The cover image is only loaded when a video URL exists. Otherwise the video block is
        // hidden and the ImageView keeps whatever it showed before.
        if (!TextUtils.isEmpty(dynamic.getVideo_url())) {
            CommonUtils.loadImage(image, dynamic.getVideo_face_image_url());
            videoView.setVisibility(View.VISIBLE);
        } else {
            videoView.setVisibility(View.GONE);
        }

        helper.setPortraitURI(R.id.item_dynamic_portrait, dynamic.getCreator_icon_url())
                .setInVisible(R.id.dynamic_del, false)
                .setText(R.id.item_dynamic_profession,"teacher".equals(dynamic.getCreator_type())?"教师":"家长")
                .setText(R.id.item_dynamic_name, dynamic.getCreator_name())
                .setText(R.id.item_dynamic_content, dynamic.getContent())
                .setText(R.id.item_dynamic_time, CommonUtils.calculateDynamicTime(dynamic.getCreate_time()))
                .setText(R.id.item_dynamic_praise_num, dynamic.getLike_count() + "")
                .setTextColor(R.id.item_dynamic_praise_num, dynamic.isLiked() ? ResourceUtils.getColor(mContext, R.color.text_color_fb617f) : ResourceUtils.getColor(mContext, R.color.text_color_b2b6bd))
                .setGone(R.id.item_dynamic_chat_recycler, null != dynamic.getComments() && dynamic.getComments().size() > 0)
                .setImageResource(R.id.item_dynamic_praise, dynamic.isLiked() ? R.drawable.thumb_up_btn : R.drawable.thumb_down_btn)
                .addOnClickListener(R.id.ll_dynamic_praise)
                .addOnClickListener(R.id.item_dynamic_report)
                .addOnClickListener(R.id.dynamic_del)
                .addOnClickListener(R.id.item_dynamic_msg)
                .addOnClickListener(R.id.work_video_frame)
                .setGone(R.id.item_nine_image, dynamic.getImages().size() > 0);
        NineGridView view = helper.getView(R.id.item_nine_image);
        RecyclerView recyclerView = helper.getView(R.id.item_dynamic_chat_recycler);
        // A new image adapter is created on every bind, so a recycled row never keeps the previous
        // post's images.
        view.setAdapter(new com.vallador.zw_pt.doubleflyer.widget.NineImageAdapter(mContext, dynamic.getImages()));
        if (null != dynamic.getComments()) {

            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            // A fresh comment adapter per bind wraps this post's own comments list, so addData and
            // remove below change that list inside the Dynamic model too.
            DynamicCommentAdapter commentAdapter = new DynamicCommentAdapter(R.layout.item_dynamic_comment_layout, dynamic.getComments());
            commentAdapter.setCoordinate(new DynamicCommentAdapter.OnClickCoordinate() {
                @Override
                public void getPoint(Point point) {
                    mPoint = point;
                }
            });
            commentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    DynamicComment comment = (DynamicComment) adapter.getItem(position);
                    // Own comment (commentator id equals the current user id): offer delete/copy.
                    // Anyone else's comment: open a reply aimed at that commentator.
                    if (comment.getCommentator_id() == mPresenter.getUserId()) {
                        mPop = new CommentDeletePop(mContext);
                        mPop.setOnItemSelect(new CommentDeletePop.OnItemSelect() {
                            @Override
                            public void onItemSelect(View v) {
                                switch (v.getId()) {
                                    case R.id.delete://删除
                                        mPresenter.deleteComment(comment.getId(), new PraiseInterface() {
                                            @Override
                                            public void callback() {
                                                // The position is looked up again when the delete
                                                // succeeds, not the one captured at click time.
                                                int index = commentAdapter.getData().indexOf(comment);
                                                if (index >= 0) {
                                                    commentAdapter.remove(index);
                                                }
                                            }
                                        });
                                        break;
                                    case R.id.copy://复制
                                        // Copies the comment text to the system clipboard and
                                        // confirms with a toast.
                                        ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                                        cmb.setText(comment.getContent());
                                        ToastUtil.showToast(mContext,"复制成功");
                                        break;
                                }
                            }
                        });
                        // Anchored at mPoint. If no coordinate has been reported yet, this point
                        // is still null.
                        mPop.show(view, mPoint);
                    } else {
                        mDialog = new CommentDialog();
                        mDialog.setOnSubmitListener(new CommentDialog.SubmitListener() {
                            @Override
                            public void submit(String content) {
                                // The reply carries the post id, the replied comment's id, and the
                                // commentator's id (as a string), type and name, so the new
                                // comment is threaded to that person.
                                mPresenter.comment(mDialog, dynamic.getId(), content, comment.getId(), String.valueOf(comment.getCommentator_id()), comment.getCommentator_type(), comment.getCommentator_name(), new CommentInterface() {
                                    @Override
                                    public void callback(int id, String content, String currentTimeSecond, int userId, String userName, String toName, String toId, String toType) {
                                        // The server result is turned into a local comment and
                                        // appended at the end of the list, so it shows without
                                        // reloading the feed. It is always marked as a teacher
                                        // comment, and the name gets a "老师" suffix.
                                        DynamicComment comment = new DynamicComment();
                                        comment.setContent(content);
                                        comment.setCommentator_id(userId);
                                        comment.setCommentator_name(userName + "老师");
                                        comment.setId(id);
                                        comment.setCommentator_type("teacher");
                                        comment.setComment_to(toId);
                                        comment.setComment_to_name(toName);
                                        comment.setComment_to_type(toType);
                                        comment.setComment_time(currentTimeSecond);
                                        commentAdapter.addData(comment);

                                    }
                                });
                            }
                        });
                        // The replied-to commentator's name is passed so the dialog can show who
                        // is being answered.
                        mDialog.show(comment.getCommentator_name(), fm, "CommentDialog");
                    }


                }
            });
            recyclerView.setAdapter(commentAdapter);
        }
    }

    /**
     * postion is an adapter position. getViewByPosition may return null for a row that is not on
     * screen, so the model is always updated and the views only when present. For example, "like"
     * on a post with 4 likes and likers [A, B] from user C gives 5, a highlighted icon, and
     * "C、A、B".
     */
    public void praise(int postion, String action, int id, String name) {
        ImageView likeView = (ImageView) getViewByPosition(postion, R.id.item_dynamic_praise);
        TextView like_count = (TextView) getViewByPosition(postion, R.id.item_dynamic_praise_num);
        Dynamic dynamic = getItem(postion).t;

        switch (action) {
            case "like":
                dynamic.setLiked(true);
                dynamic.setLike_count(dynamic.getLike_count() + 1);
                if (null != like_count) {
                    like_count.setText(dynamic.getLike_count() + "");
                    like_count.setTextColor(ResourceUtils.getColor(mContext,R.color.text_color_fb617f));
                }
                if (null != likeView) {
                    likeView.setImageResource(R.drawable.thumb_up_btn);
                }
                List<Praise> praises =  dynamic.getPraises();
                // A post with no likers gets a new list, so the first like still shows up.
                if(null == praises){
                    praises = new ArrayList<>();
                }
                Praise praise = new Praise();
                praise.setId(id);
                praise.setName(name);
                // Inserting at index 0 puts the newest liker first in the joined text.
                praises.add(0,praise);
                dynamic.setPraises(praises);
                setPrasieText(praises,postion);
                break;
            case "cancel":
                dynamic.setLiked(false);
                // "cancel" lowers the count by one, e.g. 5 becomes 4, and restores the grey colour
                // and the thumb-down icon.
                dynamic.setLike_count(dynamic.getLike_count() - 1);
                if (null != like_count) {
                    like_count.setText(dynamic.getLike_count() + "");
                    like_count.setTextColor(ResourceUtils.getColor(mContext, R.color.text_color_b2b6bd));
                }
                if (null != likeView) {
                    likeView.setImageResource(R.drawable.thumb_down_btn);
                }
                praises =  dynamic.getPraises();
                praise = new Praise();
                praise.setId(id);
                praise.setName(name);
                // Removes the element that equals a Praise built from the same id and name. What
                // counts as equal depends on Praise's equals.
                praises.remove(praise);
                setPrasieText(praises,postion);
                dynamic.setPraises(praises);
                break;
        }


    }

    /**
     * Rebuilds the liker line from the same "、"-joined text that convert uses, but only on the
     * live views of the given position. Nothing changes when the row is off screen.
     */
    private void setPrasieText(List<Praise> praises,int position){
        RelativeLayout rl_praise = (RelativeLayout) getViewByPosition(position,R.id.rl_praise);
        TextView textView = (TextView) getViewByPosition(position,R.id.tv_praise);
        if (null != praises && praises.size() > 0) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < praises.size(); i++) {
                sb.append(praises.get(i).getName());
                if (i != praises.size() - 1) {
                    sb.append("、");
                }
            }
            if (null != rl_praise) {
                rl_praise.setVisibility(View.VISIBLE);
                // The text is only set inside the rl_praise null check, so a row whose layout
                // lacks that container is left as it is.
                textView.setText(sb);
            }

        } else {
            if (null != rl_praise) {
                rl_praise.setVisibility(View.GONE);
            }
        }
    }


}
