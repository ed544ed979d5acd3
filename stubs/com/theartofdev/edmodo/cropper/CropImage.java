// Stand-in for the image cropper library's CropImage (com.theartofdev.edmodo.cropper), which no
// registry here serves. activity(uri)...start(activity) opens the CropImageActivity stand-in for
// CROP_IMAGE_ACTIVITY_REQUEST_CODE; getActivityResult reads the cropped image's uri or the error
// from its result.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public final class CropImage {

    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;
    public static final int CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE = 204;

    static final String EXTRA_SOURCE = "crop_stand_in_source";
    static final String EXTRA_ASPECT_X = "crop_stand_in_aspect_x";
    static final String EXTRA_ASPECT_Y = "crop_stand_in_aspect_y";
    static final String EXTRA_RESULT_URI = "crop_stand_in_result_uri";
    static final String EXTRA_ERROR = "crop_stand_in_error";

    private CropImage() {
    }

    public static ActivityBuilder activity(Uri uri) {
        return new ActivityBuilder(uri);
    }

    /** The result of the crop screen, or null when there is no result intent (e.g. cancelled). */
    public static ActivityResult getActivityResult(Intent data) {
        if (data == null) {
            return null;
        }
        return new ActivityResult((Uri) data.getParcelableExtra(EXTRA_RESULT_URI),
                (Exception) data.getSerializableExtra(EXTRA_ERROR));
    }

    public static final class ActivityBuilder {

        private final Uri source;
        private int aspectX;
        private int aspectY;

        private ActivityBuilder(Uri source) {
            this.source = source;
        }

        /** The stand-in shows no crop window, so there are no guidelines to draw. */
        public ActivityBuilder setGuidelines(CropImageView.Guidelines guidelines) {
            return this;
        }

        public ActivityBuilder setAspectRatio(int aspectRatioX, int aspectRatioY) {
            aspectX = aspectRatioX;
            aspectY = aspectRatioY;
            return this;
        }

        /** The crop window's shape; the written image is the rectangle around it. */
        public ActivityBuilder setCropShape(CropImageView.CropShape cropShape) {
            return this;
        }

        public void start(Activity activity) {
            activity.startActivityForResult(new Intent(activity, CropImageActivity.class)
                            .putExtra(EXTRA_SOURCE, source)
                            .putExtra(EXTRA_ASPECT_X, aspectX)
                            .putExtra(EXTRA_ASPECT_Y, aspectY),
                    CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }
    }

    public static final class ActivityResult {

        private final Uri uri;
        private final Exception error;

        ActivityResult(Uri uri, Exception error) {
            this.uri = uri;
            this.error = error;
        }

        public Uri getUri() {
            return uri;
        }

        public Exception getError() {
            return error;
        }

        public boolean isSuccessful() {
            return error == null;
        }
    }
}
