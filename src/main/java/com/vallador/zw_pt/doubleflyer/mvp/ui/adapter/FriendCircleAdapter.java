/*
 * Binds social feed posts to rows. Each row shows a nine-image grid, a nested comment list with
 * its own adapter, a line of names who liked the post, the author header, and like and delete
 * controls. Tapping your own comment opens a copy/delete popup placed at the last point reported
 * by a comment adapter. Tapping someone else's comment opens a reply dialog. In both cases the
 * actual delete or reply work is handed to FriendCirclePresenter. praise() updates a post's model
 * and its on-screen views in place after a like or an unlike, without a full rebind.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import android.content.ClipboardManager;
import android.graphics.Point;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.ImageInfo;
import com.vallador.zw_pt.doubleflyer.entry.dynamic.Dynamic;
import com.vallador.zw_pt.doubleflyer.entry.dynamic.DynamicComment;
import com.vallador.zw_pt.doubleflyer.entry.dynamic.Praise;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.FriendCirclePresenter;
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

public class FriendCircleAdapter extends BaseQuickAdapter<Dynamic, BaseHolder> {
    private final ForegroundColorSpan mColorSpan;
    /**
     * Holds the most recently opened reply dialog. Each new reply tap overwrites it, and it is
     * handed to the presenter when the reply is submitted.
     */
    private CommentDialog mDialog;
    private FragmentManager fm;
    private FriendCirclePresenter mPresenter;
    private CommentDeletePop mPop;
    /**
     * Holds the last tap point reported by any row's comment adapter. The delete popup is shown at
     * this point.
     */
    private Point mPoint;

    public FriendCircleAdapter(int layoutResId, @Nullable List<Dynamic> data, FragmentManager fm, FriendCirclePresenter mPresenter) {
        super(layoutResId, data);
        this.fm = fm;
        this.mPresenter = mPresenter;
        this.mColorSpan = new ForegroundColorSpan(ResourceUtils.getColor(mPresenter.getApplication(),R.color.text_color_495263));
    }

    @Override
    protected void convert(BaseHolder helper, Dynamic item) {

        NineGridView nineGridView = helper.getView(R.id.item_nine_image);
        RecyclerView recycle = helper.getView(R.id.item_dynamic_chat_recycler);
        // Nested scrolling is turned off so that the inner comment list does not scroll on its own
        // inside the feed row.
        recycle.setNestedScrollingEnabled(false);

        // 图片
        List<ImageInfo> imageData=new ArrayList<>();
            // A post with no images still gets a new adapter over an empty list, so a recycled
            // grid drops the previous post's images.
            if (item.getImages() != null) {
                imageData.addAll(item.getImages());
            }
                NineImageAdapter adapter = new NineImageAdapter(mContext,imageData);
                nineGridView.setAdapter(adapter);


            // 评论
                if (item.getComments() != null) {
                    DynamicCommentAdapter commentAdapter;
                    recycle.setLayoutManager(new LinearLayoutManager(mContext));
                    commentAdapter = new DynamicCommentAdapter(R.layout.item_dynamic_comment_layout, item.getComments());
                    commentAdapter.setCoordinate(new DynamicCommentAdapter.OnClickCoordinate() {
                        @Override
                        public void getPoint(Point point) {
                            mPoint = point;
                        }
                    });
                    commentAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            DynamicComment mComment = (DynamicComment) adapter.getItem(position);
                            // Only the author of a comment gets the copy/delete popup; anyone else
                            // tapping the comment gets a reply dialog addressed to its author.
                            if (mComment.getCommentator_id() == mPresenter.getUserId()) { //判断是不是自己评论的
                                mPop = new CommentDeletePop(mContext);
                                mPop.setOnItemSelect(new CommentDeletePop.OnItemSelect() {
                                    @Override
                                    public void onItemSelect(View v) {
                                        switch (v.getId()) {
                                            case R.id.copy:
                                                //添加剪贴板
                                                ClipboardManager copy = (ClipboardManager) mContext.getSystemService(mContext.CLIPBOARD_SERVICE);
                                                copy.setText(mComment.getContent());
                                                ToastUtil.showToast(mContext,"复制成功");
                                                break;
                                            case R.id.delete:
                                                // The presenter receives the post row's current
                                                // layout position, read at tap time, plus the
                                                // comment's index, the comment's id, and this row's
                                                // comment adapter, so it can update both the post
                                                // and the nested list.
                                                mPresenter.deleteComment(helper.getLayoutPosition(), position, mComment.getId(), commentAdapter);
                                                break;
                                            default:
                                                break;
                                        }
                                    }
                                });
                                mPop.show(view, mPoint);
                            } else {
                                mDialog = new CommentDialog();
                                mDialog.setOnSubmitListener(new CommentDialog.SubmitListener() {
                                    @Override
                                    public void submit(String commentContent) {
                                        // A reply carries the post id and the replied-to comment's
                                        // id, with the commentator's id (as a string), type and
                                        // name, so the new comment is linked to the comment it
                                        // answers.
                                        mPresenter.comment(mDialog,helper.getLayoutPosition(),item.getId(), commentContent,mComment.getId(),String.valueOf(mComment.getCommentator_id()),mComment.getCommentator_type(),mComment.getCommentator_name());
                                    }
                                });
                                mDialog.show(mComment.getCommentator_name(), fm, "CommentDialog");
                            }
                        }
                    });
                    recycle.setAdapter(commentAdapter);
                }

        // 点赞列表
        List<Praise> praises = item.getPraises();
        if (praises != null && praises.size() > 0) {
            StringBuilder builder = new StringBuilder();
            // Joins the names with "、" and puts no separator after the last name; for example, the
            // names A, B, C become "A、B、C".
            for (int i = 0; i < praises.size(); i++) {
                builder.append(praises.get(i).getName());
                if (i != praises.size() - 1) {
                    builder.append("、");
                }
            }
            helper.setGone(R.id.rl_praise, true)
                    .setText(R.id.tv_praise, builder);
        } else {
            helper.setGone(R.id.rl_praise, false);
        }

         // The delete control is shown only on the current user's own posts. Any creator type
         // other than "teacher", including null, is labeled "家长". The praise, delete and message
         // views are registered as child-click targets, so their clicks reach the adapter's
         // child-click listener.
         helper.setPortraitURI(R.id.item_dynamic_portrait, item.getCreator_icon_url())
                .setInVisible(R.id.dynamic_del, item.getCreator_id()==mPresenter.getUserId())
                .setText(R.id.item_dynamic_name, item.getCreator_name())
                .setText(R.id.item_dynamic_profession,"teacher".equals(item.getCreator_type()) ? "教师" : "家长")
                .setText(R.id.item_dynamic_content, item.getContent())
                .setText(R.id.item_dynamic_time, CommonUtils.calculateDynamicTime(item.getCreate_time()))

                .addOnClickListener(R.id.ll_dynamic_praise)
                .addOnClickListener(R.id.dynamic_del)
                 .setTextColor(R.id.item_dynamic_praise_num, ResourceUtils.getColor(mContext, item.isLiked() ? R.color.text_color_fb617f : R.color.text_color_b2b6bd))
                 .setImageResource(R.id.item_dynamic_praise, item.isLiked() ? R.drawable.thumb_up_btn : R.drawable.thumb_down_btn)
                .addOnClickListener(R.id.item_dynamic_msg)
                .setText(R.id.item_dynamic_praise_num, "" + item.getLike_count())
                .setGone(R.id.item_dynamic_chat_recycler, item.getComments() != null && item.getComments().size() > 0);
    }

    /**
     * The list must not be empty, because mData.get(-1) throws.
     */
    public Dynamic getLastItem() {
        return mData.get(mData.size() - 1);
    }


    /**
     * Updates the post at postion after a like ("like") or an unlike ("cancel"), and does nothing
     * for any other action. The model is always changed, but the views are touched only when
     * getViewByPosition finds them, which lets an off-screen row pick up the change on its next
     * bind. For example, with a like count of 4, "like" shows 5 and puts name first in the praise
     * line.
     */
    public void praise(int postion, String action, int id, String name) {
        ImageView praise = (ImageView) getViewByPosition(postion, R.id.item_dynamic_praise);
        TextView praiseNum = (TextView) getViewByPosition(postion, R.id.item_dynamic_praise_num);
        Dynamic dynamic = getItem(postion);
        switch (action) {
            case "like":
                dynamic.setLiked(true);
                dynamic.setLike_count(dynamic.getLike_count() + 1);
                if (praiseNum != null) {
                    praiseNum.setText(dynamic.getLike_count() + "");
                    praiseNum.setTextColor(ResourceUtils.getColor(mContext, R.color.text_color_fb617f));
                }
                if (praise != null) {
                    praise.setImageResource(R.drawable.thumb_up_btn);
                }
                List<Praise> praises = dynamic.getPraises();
                // Creates the praise list when the post has none, so the first like still gets
                // recorded.
                if (praises == null) {
                    praises = new ArrayList<>();
                }
                Praise praise1 = new Praise();
                praise1.setId(id);
                praise1.setName(name);
                praises.add(0, praise1);
                dynamic.setPraises(praises);
                setPrasieText(praises, postion);
                break;
            case "cancel":
                dynamic.setLiked(false);
                dynamic.setLike_count(dynamic.getLike_count() - 1);
                if (praiseNum != null) {
                    praiseNum.setText(dynamic.getLike_count() + "");
                    praiseNum.setTextColor(ResourceUtils.getColor(mContext, R.color.text_color_b2b6bd));
                }
                if (praise != null) {
                    praise.setImageResource(R.drawable.thumb_down_btn);
                }

                List<Praise> praisesList = dynamic.getPraises();
                Praise praise2 = new Praise();
                praise2.setId(id);
                praise2.setName(name);
                // List.remove matches by Praise.equals. The entry is therefore removed only if
                // equals treats a new Praise with the same id and name as equal to the stored one.
                praisesList.remove(praise2);

                setPrasieText(praisesList, postion);

                dynamic.setPraises(praisesList);
                break;
        }
    }

    /**
     * Rebuilds the praise line on the live row with the same joining rule that convert uses. The
     * praise text is updated only when the container view is found, and an empty or null list
     * hides the container.
     */
    private void setPrasieText(List<Praise> praises, int postion) {
        RelativeLayout pl = (RelativeLayout) getViewByPosition(postion, R.id.rl_praise);
        TextView praiseText = (TextView) getViewByPosition(postion, R.id.tv_praise);
        // 点赞列表
        if (praises != null && praises.size() > 0) {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < praises.size(); i++) {
                builder.append(praises.get(i).getName());
                if (i != praises.size() - 1) {
                    builder.append("、");
                }
            }
            if (pl != null) {
                pl.setVisibility(View.VISIBLE);
                praiseText.setText(builder);
            }
        } else {
            if (pl != null) {
                pl.setVisibility(View.GONE);
            }
        }
    }
}
