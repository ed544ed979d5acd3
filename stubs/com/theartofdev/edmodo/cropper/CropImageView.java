// Stand-in for the image cropper library's CropImageView (com.theartofdev.edmodo.cropper), which
// no registry here serves. Only the option enums the app passes to CropImage.ActivityBuilder; the
// CropImageActivity stand-in crops without an interactive view.
package com.theartofdev.edmodo.cropper;

public final class CropImageView {

    private CropImageView() {
    }

    public enum Guidelines {
        ON
    }

    public enum CropShape {
        OVAL
    }
}
