// Part of a small working replacement for the Android-Image-Cropper library (outside code, not
// served here): CropImageActivity lets the user pick an image, centre-crops and scales it to the
// requested size, and returns the cached result's Uri.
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
    private static final int PICK_IMAGE_REQUEST_CODE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            // The image is picked only through ACTION_GET_CONTENT and cropped without user input,
            // whereas the library's picker also offers the camera and lets the user move the crop
            // window.
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_IMAGE_REQUEST_CODE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != RESULT_OK || data == null || data.getData() == null) {
            setResult(RESULT_CANCELED);
        } else {
            try {
                Uri cropped = crop(data.getData(),
                        getIntent().getIntExtra(CropImage.EXTRA_WIDTH, 0),
                        getIntent().getIntExtra(CropImage.EXTRA_HEIGHT, 0));
                setResult(RESULT_OK, new Intent().setData(cropped));
            } catch (IOException e) {
                setResult(CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE, new Intent().putExtra(CropImage.EXTRA_ERROR, e));
            }
        }
        finish();
    }

    /**
     * Takes the largest centred area of the requested shape and scales it to the requested size.
     */
    private Uri crop(Uri source, int width, int height) throws IOException {
        Bitmap picked;
        try (InputStream in = getContentResolver().openInputStream(source)) {
            picked = BitmapFactory.decodeStream(in);
        }
        if (picked == null) {
            throw new IOException("Cannot read an image from " + source);
        }
        float scale = Math.min((float) picked.getWidth() / width, (float) picked.getHeight() / height);
        int cropWidth = Math.max(1, Math.round(width * scale));
        int cropHeight = Math.max(1, Math.round(height * scale));
        Bitmap centre = Bitmap.createBitmap(picked, (picked.getWidth() - cropWidth) / 2,
                (picked.getHeight() - cropHeight) / 2, cropWidth, cropHeight);
        Bitmap result = Bitmap.createScaledBitmap(centre, width, height, true);
        File file = new File(getCacheDir(), "cropped_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            result.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return Uri.fromFile(file);
    }
}
