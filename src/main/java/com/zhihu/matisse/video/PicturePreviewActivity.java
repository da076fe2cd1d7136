/*
 * Shows a camera picture handed over through a static field, turns it into a bitmap, writes that
 * bitmap as a JPEG under the app's external files directory and returns the written path to the
 * caller. The caller must call setPictureResult before starting the activity, because onCreate
 * reads the field and finishes at once when it is null. The ConfirmLayout's cancel and confirm
 * callbacks end the activity with RESULT_CANCELED or with RESULT_OK plus a "media_path" extra.
 * onDestroy clears the field unless the activity is only being recreated for a configuration
 * change.
 */
package com.zhihu.matisse.video;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.otaliastudios.cameraview.BitmapCallback;
import com.otaliastudios.cameraview.PictureResult;
import com.zhihu.matisse.R;
import com.zhihu.matisse.video.captureLayout.ConfirmLayout;
import com.zhihu.matisse.video.captureLayout.TypeListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class PicturePreviewActivity extends AppCompatActivity {

    /**
     * Static so VideoActivity can hand over the result without putting it in an Intent; it
     * outlives any single instance of this activity.
     */
    private static PictureResult picture;
    private ConfirmLayout confirmLayout;
    private String imagePath;

    public static void setPictureResult(@Nullable PictureResult pictureResult) {
        picture = pictureResult;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picture_preview);
        // The field is null when the activity is started without a prior setPictureResult call, or
        // in a fresh process where statics start empty.
        if (picture == null) {
            finish();
            return;
        }
        confirmLayout = findViewById(R.id.confirm_layout);
        confirmLayout.setTypeListener(new TypeListener() {
            @Override
            public void cancel() {
                setResult(RESULT_CANCELED);
                finish();
            }

            @Override
            public void confirm() {
                Intent intent = new Intent();
                // imagePath is only set once saveImageToFile has written the file in the bitmap
                // callback, so until then this extra is null.
                intent.putExtra("media_path", imagePath);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        final ImageView imageView = findViewById(R.id.image);
        try {
            // toBitmap delivers the bitmap later through the callback, so display and saving both
            // happen there rather than in line.
            picture.toBitmap(new BitmapCallback() {
                @Override
                public void onBitmapReady(Bitmap bitmap) {
                    imageView.setImageBitmap(bitmap);
                    saveImageToFile(bitmap, getSaveFile("image.jpg"));
                }
            });
        } catch (UnsupportedOperationException e) {
            // Formats that toBitmap cannot decode throw here; the view is filled black and the
            // format is shown in a toast instead.
            imageView.setImageDrawable(new ColorDrawable(Color.BLACK));
            Toast.makeText(this, "Can't preview this format: " + picture.getFormat(),
                    Toast.LENGTH_LONG).show();
        }
        if (picture.isSnapshot()) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // With inJustDecodeBounds set, decodeByteArray only fills the options with dimensions
            // and allocates no bitmap.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(picture.getData(), 0, picture.getData().length, options);

            //noinspection ConstantConditions
            if (picture.getRotation() % 180 != 0) {
                Log.e("PicturePreview", "The picture full size is "
                        + picture.getSize().getHeight() + "x" + picture.getSize().getWidth());
            } else {
                Log.e("PicturePreview", "The picture full size is "
                        + picture.getSize().getWidth() + "x" + picture.getSize().getHeight());
            }
        }
    }

    private void saveImageToFile(Bitmap bitmap, File imageFile) {
        // A null file means storage was not mounted or the directory could not be made; nothing is
        // written and imagePath stays unchanged.
        if (imageFile == null) {
            return;
        }
        FileOutputStream outStream = null;
        try {
            outStream = new FileOutputStream(imageFile);
            // Quality 100 is the maximum JPEG quality; imagePath is set only when compress reports
            // success.
            boolean written = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outStream);
            outStream.flush();
            if (written) {
                imagePath = imageFile.getPath();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (outStream != null) {
                    outStream.close();
                }
            } catch (IOException e) {
                // A failed close drops the path, so confirm cannot return a file that may be
                // incomplete.
                imagePath = null;
                e.printStackTrace();
            }
        }
    }

    private File getSaveFile(String imageName) {
        String state = Environment.getExternalStorageState();
        if (!state.equalsIgnoreCase(Environment.MEDIA_MOUNTED)) {
            return null;
        }
        File picturesDir = getExternalFilesDir(null);
        File saveDir = new File(picturesDir, "CustomCamera");
        if (!saveDir.exists() && !saveDir.mkdirs()) {
            return null;
        }
        // The current time in milliseconds prefixes the name, giving "<millis>_image.jpg", so
        // successive captures do not overwrite each other.
        return new File(saveDir.getPath() + File.separator +
                System.currentTimeMillis() + "_" + imageName);
    }

    @Override
    protected void onResume() {
        super.onResume();
        confirmLayout.startTypeBtnAnimator();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // During a configuration change the recreated instance reads the same static picture, so
        // it is kept; otherwise it is released.
        if (!isChangingConfigurations()) {
            setPictureResult(null);
        }
    }
}
