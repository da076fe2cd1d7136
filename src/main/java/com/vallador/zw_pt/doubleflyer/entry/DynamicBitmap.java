/*
 * Pairs a Bitmap with a videoFaceimageUrl string; the constructor sets both and setters can
 * replace them. The bitmap is held by reference, so recycling that same Bitmap elsewhere affects
 * this holder too.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import android.graphics.Bitmap;

public class DynamicBitmap {

    private Bitmap bitmap;
    private String videoFaceimageUrl;

    public DynamicBitmap(Bitmap bitmap, String videoFaceimageUrl) {
        this.bitmap = bitmap;
        this.videoFaceimageUrl = videoFaceimageUrl;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public String getVideoFaceimageUrl() {
        return videoFaceimageUrl;
    }

    public void setVideoFaceimageUrl(String videoFaceimageUrl) {
        this.videoFaceimageUrl = videoFaceimageUrl;
    }
}
