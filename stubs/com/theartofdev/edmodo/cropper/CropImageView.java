package com.theartofdev.edmodo.cropper;

import android.net.Uri;

/**
 * Stand-in for the Android-Image-Cropper view, which no registry here serves. There is no
 * interactive crop view; only the result type the app reads is kept.
 */
public final class CropImageView {
    private CropImageView() {
    }

    /**
     * Outcome of a crop: getUri() is the cropped image, getError() the error; one of them is null.
     */
    public static class CropResult {
        private final Uri uri;
        private final Exception error;

        public CropResult(Uri uri, Exception error) {
            this.uri = uri;
            this.error = error;
        }

        public Uri getUri() {
            return uri;
        }

        public Exception getError() {
            return error;
        }
    }
}
