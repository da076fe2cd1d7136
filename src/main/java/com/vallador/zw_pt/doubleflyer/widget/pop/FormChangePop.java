/*
 * Menu of form field types that reports the chosen type as a short string and then closes. The
 * flow flag decides whether the image entry is shown and fixes the window height at 294 dp with it
 * or 252 dp without. show() creates a fixed-size inner PopupWindow on first use, 120 dp wide and
 * that tall, and places it toward the right, either starting at the anchor's top or ending at its
 * bottom depending on the room below the anchor. Each tap maps the item's id to a type string
 * passed to RemarkInterface.
 */
package com.vallador.zw_pt.doubleflyer.widget.pop;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.interf.RemarkInterface;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;

public class FormChangePop extends PopupWindow {

    @BindView(R.id.tv_single_line)
    TextView mTvSingleLine;
    @BindView(R.id.tv_more_line)
    TextView mTvMoreLine;
    @BindView(R.id.tv_radio)
    TextView mTvRadio;
    @BindView(R.id.tv_check)
    TextView mTvCheck;
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.tv_number)
    TextView mTvNumber;
    @BindView(R.id.tv_image)
    TextView mTvImage;
    private Context mContext;
    private View mView;
    private PopupWindow popupWindow;
    private RemarkInterface formType;
    private boolean flow;
    /**
     * Window height in pixels, fixed at construction; show() uses it both as the window size and
     * for the room check.
     */
    private final int mHeight;


    public FormChangePop(Context context, boolean flow) {
        super(context);
        this.mContext = context;
        this.flow = flow;
        // The 42 dp difference between the two heights covers the extra image row that flow makes
        // visible.
        mHeight=CommonUtils.dip2px(context, flow ? 294 : 252);
        setView();
    }

    private void setView() {
        mView =((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.pop_form_change, null);
        ButterKnife.bind(this, mView);
        if (flow) {
            mTvImage.setVisibility(View.VISIBLE);
        } else {
            mTvImage.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.tv_single_line, R.id.tv_more_line, R.id.tv_radio, R.id.tv_check, R.id.tv_date, R.id.tv_number, R.id.tv_image})
    public void onViewClicked(View view) {
        if (formType != null) {
            switch (view.getId()) {
                case R.id.tv_single_line:
                    formType.callback("string");
                    break;
                case R.id.tv_more_line:
                    formType.callback("text");
                    break;
                case R.id.tv_radio:
                    formType.callback("radio");
                    break;
                case R.id.tv_check:
                    formType.callback("checkbox");
                    break;
                case R.id.tv_date:
                    formType.callback("date");
                    break;
                case R.id.tv_number:
                    formType.callback("number");
                    break;
                case R.id.tv_image:
                    formType.callback("image");
                    break;
                default:
                    break;
            }
            // Runs after every tap while a callback is set, even for an unmatched id; without a
            // callback nothing happens and the menu stays open.
            popupWindow.dismiss();
        }
    }

    public void setFormType(RemarkInterface formType) {
        this.formType = formType;
    }

    public void show(View anchorView) {
        if (popupWindow == null) {
            // A fixed size instead of WRAP_CONTENT keeps the window height equal to mHeight, which
            // the placement below relies on.
            popupWindow = new PopupWindow(mView, CommonUtils.dip2px(mContext, 120), mHeight);
        }
        //设置背景
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        //设置是否可以在任意为止关闭
        popupWindow.setOutsideTouchable(true);
        //设置是否获取焦点
        popupWindow.setFocusable(true);
        //设置动画
        popupWindow.setAnimationStyle(R.style.album_editor_pop_animation);
        popupWindow.update();
        // Measures the content's natural width for the horizontal offset; this can differ from the
        // 120 dp window width.
        mView.measure(0, 0);
        int[] local = new int[2];
        anchorView.getLocationOnScreen(local);
        // Room from the anchor's top to the screen bottom; e.g. screen height 2000 and anchor top
        // 1800 give 200.
        int topLeftY = CommonUtils.getScreenHeight(mContext) - local[1];
        int yoff = 0;
        int xoff = 0;

        // With 200 px of room and mHeight 756 px (252 dp at 3x), the else branch runs and yoff
        // -756 makes the window end at the anchor's bottom; with enough room, yoff minus anchor
        // height makes it start at the anchor's top.
        if (topLeftY > mHeight) {
            yoff = -anchorView.getHeight();
            // The x offset is measured from the anchor's left edge, so the popup lines up with the
            // right screen edge only when the anchor starts at the left of the screen.
            xoff = CommonUtils.getScreenWidth(mContext) - mView.getMeasuredWidth();
        } else {
            yoff = -mHeight;
            xoff = CommonUtils.getScreenWidth(mContext) - mView.getMeasuredWidth();

        }
        popupWindow.showAsDropDown(anchorView, xoff, yoff);
    }
}
