/*
 * Draws the image as a circle instead of the usual rectangle: onDraw turns the drawable into a
 * bitmap, scales it to cover the padded area like centerCrop, and paints a circle of the shorter
 * side with a bitmap shader. The paint and matrix are reused between draws while a new shader is
 * made each time. The base ImageView drawing is never called, so scaleType has no effect.
 */
package com.vallador.zw_pt.doubleflyer.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 圆形头像：按 centerCrop 裁成圆形显示
 */
public class CircleImageView extends AppCompatImageView {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix mMatrix = new Matrix();

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Without a drawable nothing is drawn.
        Bitmap bitmap = toBitmap(getDrawable());
        if (bitmap == null) {
            return;
        }
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        // The radius is half the shorter side, so a 100 by 60 content area gives a 30 pixel
        // circle; zero or negative sizes draw nothing.
        float radius = Math.min(width, height) / 2F;
        if (radius <= 0) {
            return;
        }
        BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        // The larger scale factor makes the bitmap cover both sides: a 200 by 100 bitmap in a 60
        // by 60 area scales by max(0.3, 0.6) = 0.6 to 120 by 60.
        float scale = Math.max(width / (float) bitmap.getWidth(), height / (float) bitmap.getHeight());
        mMatrix.setScale(scale, scale);
        // Centres the scaled bitmap: in that case the x offset is (60 - 120) / 2 = -30, cropping
        // 30 pixels on each side, plus the left padding.
        mMatrix.postTranslate(getPaddingLeft() + (width - bitmap.getWidth() * scale) / 2F,
                getPaddingTop() + (height - bitmap.getHeight() * scale) / 2F);
        shader.setLocalMatrix(mMatrix);
        mPaint.setShader(shader);
        canvas.drawCircle(getPaddingLeft() + width / 2F, getPaddingTop() + height / 2F, radius, mPaint);
    }

    private Bitmap toBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // A ColorDrawable is rendered into a 2 by 2 bitmap, since a solid colour looks the same
        // when scaled.
        int w = drawable instanceof ColorDrawable ? 2 : drawable.getIntrinsicWidth();
        int h = drawable instanceof ColorDrawable ? 2 : drawable.getIntrinsicHeight();
        // Drawables without an intrinsic size use the view size, at least 1 pixel so createBitmap
        // gets positive dimensions.
        if (w <= 0 || h <= 0) {
            w = Math.max(1, getWidth());
            h = Math.max(1, getHeight());
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }
}
