// Stand-in for the image cropper library's CropImageActivity (com.theartofdev.edmodo.cropper),
// which no registry here serves. No crop window: it decodes the image, crops the largest centred
// rectangle of the asked aspect ratio, writes it as a JPEG to the app's cache dir and returns its
// file uri (RESULT_OK), or the error (CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE).
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CropImageActivity extends Activity {

    /** Larger images are decoded at a power-of-two fraction of their size. */
    private static final int MAX_SIDE = 2048;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        try {
            Uri result = crop((Uri) intent.getParcelableExtra(CropImage.EXTRA_SOURCE),
                    intent.getIntExtra(CropImage.EXTRA_ASPECT_X, 0),
                    intent.getIntExtra(CropImage.EXTRA_ASPECT_Y, 0));
            setResult(RESULT_OK, new Intent().putExtra(CropImage.EXTRA_RESULT_URI, result));
        } catch (Exception e) {
            setResult(CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE,
                    new Intent().putExtra(CropImage.EXTRA_ERROR, e));
        }
        finish();
    }

    private Uri crop(Uri source, int aspectX, int aspectY) throws IOException {
        if (source == null) {
            throw new IOException("No image to crop");
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = getContentResolver().openInputStream(source)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        Bitmap image;
        try (InputStream in = getContentResolver().openInputStream(source)) {
            image = BitmapFactory.decodeStream(in, null, options);
        }
        if (image == null) {
            throw new IOException("Cannot decode image " + source);
        }

        int width = image.getWidth();
        int height = image.getHeight();
        if (aspectX > 0 && aspectY > 0) {
            if ((long) width * aspectY > (long) height * aspectX) {
                width = Math.max(1, (int) ((long) height * aspectX / aspectY));
            } else {
                height = Math.max(1, (int) ((long) width * aspectY / aspectX));
            }
        }
        Bitmap cropped = Bitmap.createBitmap(image, (image.getWidth() - width) / 2,
                (image.getHeight() - height) / 2, width, height);

        File file = new File(getCacheDir(), "cropped_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            if (!cropped.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                throw new IOException("Cannot write " + file);
            }
        }
        return Uri.fromFile(file);
    }
}
