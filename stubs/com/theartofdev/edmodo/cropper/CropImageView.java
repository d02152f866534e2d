// Part of a small working replacement for the Android-Image-Cropper library (outside code, not
// served here): CropImageActivity lets the user pick an image, centre-crops and scales it to the
// requested size, and returns the cached result's Uri.
package com.theartofdev.edmodo.cropper;

public class CropImageView {
    /**
     * Guidelines over the crop area; the replacement crops without showing them.
     */
    public enum Guidelines {
        /**
         * Only ON exists here, whereas the library also has OFF and ON_TOUCH.
         */
        ON
    }
}
