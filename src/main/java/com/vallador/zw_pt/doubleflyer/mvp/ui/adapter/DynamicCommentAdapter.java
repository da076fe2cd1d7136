/*
 * Binds comment rows of a dynamic feed into one TextView per row. It builds styled text that
 * colours the commenter and reply-target names and appends a status tag for pending (status "0")
 * or hidden (status "2") comments. The built text is stored back on the item with setComment, so
 * later binds reuse it. A custom link movement method lets a tapped hidden tag open a dialog with
 * the reason, while taps elsewhere on the text go to the row's parent as a click. Both touch paths
 * report the raw screen point through OnClickCoordinate when a listener is set.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import android.graphics.Color;
import android.graphics.Point;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.application.MyApp;
import com.vallador.zw_pt.doubleflyer.entry.dynamic.DynamicComment;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.vallador.zw_pt.doubleflyer.widget.dialog.CommentRejectReasonDialog;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class DynamicCommentAdapter extends BaseQuickAdapter<DynamicComment, BaseHolder> {
    /**
     * Colour spans are created once and shared by every row. mColorSpan1 and mColorSpan use the
     * same colour resource but are separate objects, so both can sit in one reply string, since
     * setting the same span object twice on a Spannable only moves it.
     */
    private ForegroundColorSpan mColorSpan1;
    private ForegroundColorSpan mColorSpan;
    private ForegroundColorSpan mRejectSpan;
    private ForegroundColorSpan mWaitSpan;
    /**
     * Optional listener; while it is null, touch positions are not reported.
     */
    private OnClickCoordinate coordinate;
    /**
     * One instance is shared by every comment TextView this adapter binds.
     */
    private CustomLinkMovementMethod mLinkMovementMethod = new CustomLinkMovementMethod();

    public DynamicCommentAdapter(int layoutResId, List<DynamicComment> data) {
        super(layoutResId, data);
        mColorSpan1 = new ForegroundColorSpan(ResourceUtils.getColor(MyApp.getMyApplication(), R.color.text_color_457ffd));
        mColorSpan = new ForegroundColorSpan(ResourceUtils.getColor(MyApp.getMyApplication(), R.color.text_color_457ffd));
        mRejectSpan = new ForegroundColorSpan(ResourceUtils.getColor(MyApp.getMyApplication(), R.color.text_color_fd747b));
        mWaitSpan = new ForegroundColorSpan(ResourceUtils.getColor(MyApp.getMyApplication(), R.color.text_color_feb64d));
    }

    @Override
    protected void convert(BaseHolder helper, DynamicComment item) {
        TextView tv_comment = helper.getView(R.id.item_dynamic_comment);
        // Records the screen position of each press on the row; returning false leaves the event
        // unconsumed, so normal clicks on the row still happen.
        helper.itemView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (coordinate != null) {
                        Point down = new Point((int) event.getRawX(), (int) event.getRawY());
                        coordinate.getPoint(down);
                    }
                }
                return false;
            }
        });
        // Styled text already built for this item is reused as is, so a later change to status or
        // names shows only after the comment is reset to null.
        if (item.getComment() != null) {
            tv_comment.setMovementMethod(mLinkMovementMethod);
            tv_comment.setText(item.getComment());
        } else {
            String commentator_name = item.getCommentator_name();
            String content = item.getContent();
            String comment_to_name = item.getComment_to_name();
            //状态
            String stateStr = "";
            // Status "0" gets a pending tag and "2" a hidden tag with a trailing arrow; any other
            // status adds nothing, and no status span is set below.
            if ("0".equals(item.getStatus())) {
                stateStr = " 待审核";
            } else if ("2".equals(item.getStatus())) {
                stateStr = " 不予显示 >";
            }

            // An empty reply target means a top-level comment; the target name must not be null
            // here. Example: commenter "Ann", content "hi", status "0" gives "Ann:hi 待审核", with
            // the name colour on 0–4 and the pending colour on 6–10.
            if (item.getComment_to_name().equals("")) {
                SpannableString spannableString = new SpannableString(commentator_name + ":" + content + stateStr);
                spannableString.setSpan(mColorSpan, 0, (commentator_name + ":").length(),
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                if ("0".equals(item.getStatus())) {
                    spannableString.setSpan(mWaitSpan, (commentator_name + ":" + content).length(),
                            (commentator_name + ":" + content + stateStr).length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                } else if ("2".equals(item.getStatus())) {
                    // A new clickable span per item carries that item's own reason to the dialog.
                    spannableString.setSpan(new CommentRejectSpan(item.getReason()), (commentator_name + ":" + content).length(),
                            (commentator_name + ":" + content + stateStr).length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                tv_comment.setMovementMethod(mLinkMovementMethod);
                item.setComment(spannableString);
                tv_comment.setText(item.getComment());
            } else {
                // Reply form: the commenter name and the target name with its colon are coloured
                // separately, leaving the reply word between them uncoloured. Example: "Ann",
                // "Bob", "hi" gives "Ann回复Bob:hi" with spans on 0–3 and 5–9.
                SpannableString spannableString = new SpannableString(commentator_name + "回复" + comment_to_name + ":" + content + stateStr);
                spannableString.setSpan(mColorSpan1, 0, commentator_name.length(),
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(mColorSpan, (commentator_name + "回复").length(),
                        (commentator_name + "回复" + comment_to_name + ":").length(),
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                if ("0".equals(item.getStatus())) {
                    spannableString.setSpan(mWaitSpan, (commentator_name + "回复" + comment_to_name + ":" + content).length(),
                            spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                } else if ("2".equals(item.getStatus())) {
                    spannableString.setSpan(new CommentRejectSpan(item.getReason()), (commentator_name + "回复" + comment_to_name + ":" + content).length(),
                            spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                tv_comment.setMovementMethod(mLinkMovementMethod);
                item.setComment(spannableString);
                tv_comment.setText(item.getComment());
            }

        }
    }

    public void setCoordinate(OnClickCoordinate coordinate) {
        this.coordinate = coordinate;
    }

    /**
     * Turns a tap on plain text into a row click. When a lift is not handled by a link, it reports
     * the point and calls performClick on the TextView's direct parent, because the loop returns
     * on its first pass. If the parent is not a ViewGroup, the unhandled result is returned.
     */
    public class CustomLinkMovementMethod extends LinkMovementMethod {
        @Override
        public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
            // LinkMovementMethod consumes the event when it lands on a clickable span such as the
            // hidden tag; only unconsumed events go on to the parent.
            boolean ret = super.onTouchEvent(widget, buffer, event);
            if (!ret) {
                int action = event.getAction();
                //寻找父布局
                if (action == MotionEvent.ACTION_UP) {
                    ViewParent parent = widget.getParent();
                    while (parent instanceof ViewGroup) {
                        if (parent instanceof ViewGroup) {
                            if (coordinate != null) {
                                Point down = new Point((int) event.getRawX(), (int) event.getRawY());
                                coordinate.getPoint(down);
                            }
                            return ((ViewGroup) parent).performClick();
                        }
                    }
                }
            }
            return ret;
        }

    }

    /**
     * Clickable tag on hidden comments; each instance keeps its own reason, so each row opens the
     * dialog with its own text.
     */
    public class CommentRejectSpan extends ClickableSpan {

        private String reason;

        public CommentRejectSpan(String rejectReason) {
            this.reason = rejectReason;
        }

        @Override
        public void onClick(View widget) {
            // The dialog needs a fragment manager, so it is shown only when the adapter's context
            // is a FragmentActivity.
            if (mContext instanceof FragmentActivity) {
                new CommentRejectReasonDialog(reason).show(((FragmentActivity) mContext).getSupportFragmentManager(), "CommentRejectReasonDialog");
            }
            Log.e("msg", "reason = " + reason);
        }

        /**
         * Draws the tag in a fixed colour and turns off the underline that ClickableSpan draws by
         * default.
         */
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(Color.parseColor("#fffd747b"));
            ds.setUnderlineText(false);
        }
    }

    /**
     * Receives the raw screen coordinates of presses on a row and of text taps passed on to the
     * row.
     */
    public interface OnClickCoordinate {
        public void getPoint(Point point);
    }
}
