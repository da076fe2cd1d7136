/*
 * Renders a feed of posts, each with an image grid, an optional video cover, a joined line of
 * likers' names, a nested comment list and the author's header, and forwards row actions to
 * DynamicPresenter. Tapping a comment written by the current user opens CommentDeletePop for copy
 * or delete, placed at the touch point stored in mPoint. Tapping anyone else's comment opens
 * CommentDialog for a reply. praise updates a post's like state in place, changing both the model
 * and any on-screen views without rebinding. setPraiseText redraws the likers line using the same
 * joining as convert.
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
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.ImageInfo;
import com.vallador.zw_pt.doubleflyer.entry.dynamic.Dynamic;
import com.vallador.zw_pt.doubleflyer.entry.dynamic.DynamicComment;
import com.vallador.zw_pt.doubleflyer.entry.dynamic.Praise;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.DynamicPresenter;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.vallador.zw_pt.doubleflyer.widget.NineGridView;
import com.vallador.zw_pt.doubleflyer.widget.NineImageAdapter;
import com.vallador.zw_pt.doubleflyer.widget.dialog.CommentDialog;
import com.vallador.zw_pt.doubleflyer.widget.pop.CommentDeletePop;
import com.zw.baselibrary.base.BaseHolder;
import com.zw.baselibrary.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class DynamicAdapter extends BaseQuickAdapter<Dynamic, BaseHolder> {

    private ForegroundColorSpan mColorSpan;
    /**
     * Used to show the reply dialog; supplied by the caller.
     */
    private FragmentManager fm;
    /**
     * Holds the most recent reply dialog. The submit callback reads this field, so it refers to
     * whichever dialog was opened last.
     */
    private CommentDialog mDialog;
    /**
     * Rebuilt on each tap on one of the user's own comments.
     */
    private CommentDeletePop mPop;
    private DynamicPresenter mPresenter;
    /**
     * The last touch point reported by any comment list in this adapter. It is shared across rows
     * and read when the delete popup is shown.
     */
    private Point mPoint;

    public DynamicAdapter(int layoutResId, List<Dynamic> data, FragmentManager fm, DynamicPresenter mPresenter) {
        super(layoutResId, data);
        this.fm = fm;
        this.mPresenter = mPresenter;
        mColorSpan = new ForegroundColorSpan(ResourceUtils.getColor(mPresenter.getApplication(), R.color.text_color_495263));
    }

    @Override
    protected void convert(BaseHolder helper, Dynamic item) {
        NineGridView nineGridView = helper.getView(R.id.item_nine_image);
        RecyclerView recyclerView = helper.getView(R.id.item_dynamic_chat_recycler);
        // Nested scrolling is turned off so the inner comment list does not scroll separately from
        // the feed.
        recyclerView.setNestedScrollingEnabled(false);

        // Copying into a fresh list means a post with null images gets an empty grid.
        List<ImageInfo> imageList = new ArrayList<>();
        if (item.getImages() != null) {
            imageList.addAll(item.getImages());
        }
        nineGridView.setAdapter(new NineImageAdapter(mContext, imageList));

        // When comments are null no adapter is set here, so a recycled row may keep an old one.
        // The final setGone in the chain below hides the list in that case.
        if (item.getComments() != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            DynamicCommentAdapter dynamicCommentAdapter = new DynamicCommentAdapter(R.layout.item_dynamic_comment_layout, item.getComments());
            // remember where the comment was touched so the delete popup can be placed there
            dynamicCommentAdapter.setCoordinate(point -> mPoint = point);
            dynamicCommentAdapter.setOnItemClickListener((adapter, view, position) -> {
                DynamicComment dynamicComment = (DynamicComment) adapter.getItem(position);
                // Ownership decides the action: the user's own comment offers copy or delete, and
                // any other comment offers a reply.
                if (dynamicComment.getCommentator_id() == mPresenter.getUserId()) {
                    mPop = new CommentDeletePop(mContext);
                    mPop.setOnItemSelect(v -> {
                        int id = v.getId();
                        if (id == R.id.copy) {
                            ClipboardManager systemService = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                            systemService.setText(dynamicComment.getContent());
                            ToastUtil.showToast(mContext, "复制成功");
                        } else if (id == R.id.delete) {
                            // The row position is read when the option is chosen, so the presenter
                            // gets the post's current row. The comment adapter is passed along so
                            // the presenter can remove the entry from it.
                            mPresenter.deleteComment(helper.getLayoutPosition(), position, dynamicComment.getId(), dynamicCommentAdapter);
                        }
                    });
                    mPop.show(view, mPoint);
                } else {
                    mDialog = new CommentDialog();
                    mDialog.setOnSubmitListener(s -> {
                        // The reply carries the post id and the typed text, plus the parent
                        // comment's id, its author id as a string, the author type and the author
                        // name.
                        mPresenter.comment(mDialog, helper.getLayoutPosition(), item.getId(), s, dynamicComment.getId(), String.valueOf(dynamicComment.getCommentator_id()), dynamicComment.getCommentator_type(), dynamicComment.getCommentator_name());
                    });
                    // The dialog is shown with the name of the comment author being replied to.
                    mDialog.show(dynamicComment.getCommentator_name(), fm, "CommentDialog");

                }
            });
            recyclerView.setAdapter(dynamicCommentAdapter);
        }

        List<Praise> item1 = item.getPraises();
        // Names are joined with the separator only between entries, so likers A, B, C become
        // "A、B、C". An empty or null list hides the block.
        if (item1 != null && item1.size() > 0) {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < item1.size(); i++) {
                builder.append(item1.get(i).getName());
                if (i != item1.size() - 1) {
                    builder.append("、");
                }
            }
            helper.setGone(R.id.rl_praise, true).setText(R.id.tv_praise, builder);
        } else {
            helper.setGone(R.id.rl_praise, false);
        }

        ImageView work_video_frame = helper.getView(R.id.work_video_frame);
        LinearLayout ll_work_video = helper.getView(R.id.ll_work_video);
        // The video block is shown only for a non-empty video URL, with the cover image loaded
        // into the frame. Otherwise it is gone, which also clears a recycled row.
        if (!TextUtils.isEmpty(item.getVideo_url())) {
            CommonUtils.loadImage(work_video_frame, item.getVideo_face_image_url());
            ll_work_video.setVisibility(View.VISIBLE);
        } else {
            ll_work_video.setVisibility(View.GONE);
        }
        // The profession label uses "teacher".equals, so a null type is handled; any other value
        // gets the second label. The comment list is hidden when comments are null or empty, which
        // also covers an adapter left over from a recycled row. Each addOnClickListener routes
        // that view's taps to the adapter's child click listener.
        helper.setPortraitURI(R.id.item_dynamic_portrait, item.getCreator_icon_url())
                .setInVisible(R.id.dynamic_del, item.getCreator_id() == mPresenter.getUserId())
                .setText(R.id.item_dynamic_name, item.getCreator_name())
                .setText(R.id.item_dynamic_profession, "teacher".equals(item.getCreator_type()) ? "教师" : "家长")
                .setText(R.id.item_dynamic_content, item.getContent())
                .setText(R.id.item_dynamic_time, CommonUtils.calculateDynamicTime(item.getCreate_time()))
                .addOnClickListener(R.id.ll_dynamic_praise)
                .addOnClickListener(R.id.item_dynamic_report)
                .addOnClickListener(R.id.dynamic_del)
                .setTextColor(R.id.item_dynamic_praise_num, ResourceUtils.getColor(mContext, item.isLiked() ? R.color.text_color_fb617f : R.color.text_color_b2b6bd))
                .setImageResource(R.id.item_dynamic_praise, item.isLiked() ? R.drawable.thumb_up_btn : R.drawable.thumb_down_btn)
                .addOnClickListener(R.id.item_dynamic_msg)
                .addOnClickListener(R.id.work_video_frame)
                .setText(R.id.item_dynamic_praise_num, item.getLike_count() + "")
                .setGone(R.id.item_dynamic_chat_recycler, item.getComments() != null && item.getComments().size() > 0);
    }

    /**
     * Expects a non-empty feed: with no data it asks for index -1.
     */
    public Dynamic getLastItem() {
        List<Dynamic> data = getData();
        return data.get(data.size() - 1);
    }


    /**
     * type must be "like" or "cancel"; any other value changes nothing. The model is updated even
     * when the row's views are not on screen, so a later convert shows the new state. id and name
     * identify the liker.
     */
    public void praise(int position, String type, int id, String name) {
        // getViewByPosition returns null when the row is not laid out, so each view update below
        // is guarded.
        ImageView portrait = (ImageView) getViewByPosition(position, R.id.item_dynamic_praise);
        TextView praiseNum = (TextView) getViewByPosition(position, R.id.item_dynamic_praise_num);
        Dynamic dynamic = getItem(position);
        switch (type) {
            case "like":
                dynamic.setLiked(true);
                dynamic.setLike_count(dynamic.getLike_count() + 1);
                if (praiseNum != null) {
                    praiseNum.setText(dynamic.getLike_count() + "");
                    praiseNum.setTextColor(ResourceUtils.getColor(mContext, R.color.text_color_fb617f));
                }
                if (portrait != null) {
                    portrait.setImageResource(R.drawable.thumb_up_btn);
                }
                List<Praise> data = dynamic.getPraises();
                if (data == null) {
                    // The new list is stored back through setPraises below, so a post that had no
                    // likers gets one.
                    data = new ArrayList<>();
                }
                Praise item = new Praise();
                item.setId(id);
                item.setName(name);
                // The new liker is inserted at the front, so with likers A, B, a like from C shows
                // "C、A、B".
                data.add(0, item);
                dynamic.setPraises(data);
                setPraiseText(data, position);
                break;
            case "cancel":
                dynamic.setLiked(false);
                // The count drops by one, mirroring the like branch.
                dynamic.setLike_count(dynamic.getLike_count() - 1);
                if (praiseNum != null) {
                    praiseNum.setText(dynamic.getLike_count() + "");
                    praiseNum.setTextColor(ResourceUtils.getColor(mContext, R.color.text_color_b2b6bd));
                }
                if (portrait != null) {
                    portrait.setImageResource(R.drawable.thumb_down_btn);
                }
                List<Praise> data1 = dynamic.getPraises();
                Praise item1 = new Praise();
                item1.setId(id);
                item1.setName(name);
                // Removes the entry equal to a Praise built from the given id and name.
                data1.remove(item1);
                setPraiseText(data1, position);
                dynamic.setPraises(data1);
                break;
        }

    }

    /**
     * Rebuilds the likers line for one row with the same joining as convert, and hides the block
     * for a null or empty list. When the row is off screen nothing is touched.
     */
    private void setPraiseText(List<Praise> data, int position) {
        RelativeLayout rl_praise = (RelativeLayout) getViewByPosition(position, R.id.rl_praise);
        TextView tv_praise = (TextView) getViewByPosition(position, R.id.tv_praise);
        if (data != null && data.size() > 0) {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < data.size(); i++) {
                builder.append(data.get(i).getName());
                if (i != data.size() - 1) {
                    builder.append("、");
                }
            }
            // The text view is updated only under this check, since both views belong to the same
            // row.
            if (rl_praise != null) {
                rl_praise.setVisibility(View.VISIBLE);
                tv_praise.setText(builder);
            }
        } else {
            if (rl_praise != null) {
                rl_praise.setVisibility(View.GONE);
            }
        }
    }
}
