// Stand-in for com.baidu.mapapi.map.MapView: a plain map view that draws circles, markers and the own position, no map tiles.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.baidu.mapapi.model.LatLng;

/**
 * Nothing here handles touch, so the map cannot be panned or zoomed by hand, unlike Baidu's
 * MapView, which does both by gesture.
 */
public class MapView extends FrameLayout {
    private final BaiduMap mMap = new BaiduMap(this);
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mDensity;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mDensity = getResources().getDisplayMetrics().density;
        setWillNotDraw(false);
        setBackgroundColor(0xFFF2EFE9);
    }

    public BaiduMap getMap() {
        return mMap;
    }

    /**
     * This is empty here, while Baidu's MapView pauses and resumes its map rendering through
     * onResume and onPause.
     */
    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        removeAllViews();
    }

    void showInfoWindow(InfoWindow infoWindow) {
        removeAllViews();
        if (infoWindow.mView.getParent() == null) {
            addView(infoWindow.mView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    private LatLng center() {
        if (mMap.mStatus != null && mMap.mStatus.target != null) {
            return mMap.mStatus.target;
        }
        if (mMap.mLocationData != null) {
            return new LatLng(mMap.mLocationData.latitude, mMap.mLocationData.longitude);
        }
        return null;
    }

    /** Metres shown by one pixel at the centre. */
    private double metresPerPixel(LatLng center) {
        float zoom = mMap.mStatus != null ? mMap.mStatus.zoom : 12f;
        return 156543.03 * Math.cos(Math.toRadians(center.latitude)) / Math.pow(2, zoom) / mDensity;
    }

    private float[] toScreen(LatLng center, LatLng p) {
        double mpp = metresPerPixel(center);
        double dx = (p.longitude - center.longitude) * 111320 * Math.cos(Math.toRadians(center.latitude));
        double dy = (p.latitude - center.latitude) * 110540;
        return new float[]{(float) (getWidth() / 2f + dx / mpp), (float) (getHeight() / 2f - dy / mpp)};
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        LatLng center = center();
        InfoWindow window = mMap.mInfoWindow;
        if (center != null && window != null && window.mView.getParent() == this) {
            float[] p = toScreen(center, window.mPosition);
            window.mView.setX(p[0] - window.mView.getWidth() / 2f);
            window.mView.setY(p[1] - window.mView.getHeight() + window.mYOffset);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        LatLng center = center();
        if (center == null) {
            return;
        }
        for (OverlayOptions overlay : mMap.mOverlays) {
            if (overlay instanceof CircleOptions) {
                CircleOptions c = (CircleOptions) overlay;
                if (c.mCenter == null) {
                    continue;
                }
                float[] p = toScreen(center, c.mCenter);
                float r = (float) (c.mRadius / metresPerPixel(center));
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(c.mFillColor);
                canvas.drawCircle(p[0], p[1], r, mPaint);
                if (c.mStroke != null) {
                    mPaint.setStyle(Paint.Style.STROKE);
                    mPaint.setStrokeWidth(c.mStroke.strokeWidth);
                    mPaint.setColor(c.mStroke.color);
                    canvas.drawCircle(p[0], p[1], r, mPaint);
                }
            }
        }
        if (mMap.mLocationData != null) {
            float[] p = toScreen(center, new LatLng(mMap.mLocationData.latitude, mMap.mLocationData.longitude));
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(0x332B7BFF);
            canvas.drawCircle(p[0], p[1], (float) (mMap.mLocationData.accuracy / metresPerPixel(center)), mPaint);
            mPaint.setColor(Color.rgb(43, 123, 255));
            canvas.drawCircle(p[0], p[1], 6 * mDensity, mPaint);
        }
        for (OverlayOptions overlay : mMap.mOverlays) {
            if (overlay instanceof MarkerOptions) {
                MarkerOptions m = (MarkerOptions) overlay;
                if (m.mPosition == null || m.mIcon == null) {
                    continue;
                }
                Drawable icon;
                try {
                    icon = getContext().getResources().getDrawable(m.mIcon.mResId, getContext().getTheme());
                } catch (Exception e) {
                    continue;
                }
                float[] p = toScreen(center, m.mPosition);
                int w = Math.max(1, icon.getIntrinsicWidth()), h = Math.max(1, icon.getIntrinsicHeight());
                icon.setBounds((int) (p[0] - w / 2f), (int) (p[1] - h), (int) (p[0] + w / 2f), (int) p[1]);
                icon.draw(canvas);
            }
        }
    }
}
