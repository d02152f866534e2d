/*
 * Stands in for the user on the cropping library's screen. pickImage answers that screen's image
 * request with a generated PNG and returns the crop result. shownWidth waits for Picasso to
 * display the image. Tests pass the result to the activity's onActivityResult and then measure
 * what is shown.
 */
package com.evtavo.gaurav.localservices;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageView;

import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;

import javax.imageio.ImageIO;

/**
 * Test helper: plays the user on the crop screen that an activity started.
 */
public class CropScreen {

    /**
     * Picks a 600 by 400 image on the crop screen that host started and returns the screen's
     * result data.
     */
    public static Intent pickImage(Activity host) throws Exception {
        // Written to the app's files directory, so the file URI handed to the picker below points
        // at a real, readable file.
        File image = new File(RuntimeEnvironment.getApplication().getFilesDir(), "picked.png");
        ImageIO.write(new BufferedImage(600, 400, BufferedImage.TYPE_INT_RGB), "png", image);
        ShadowActivity.IntentForResult crop = shadowOf(host).getNextStartedActivityForResult();
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, new Intent(crop.intent)).setup().get();
        // The crop activity starts a GET_CONTENT picker at setup; answering it with the file URI
        // stands in for the gallery.
        ShadowActivity.IntentForResult pick = shadowOf(cropper).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        shadowOf(cropper).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        assertEquals(Activity.RESULT_OK, shadowOf(cropper).getResultCode());
        return shadowOf(cropper).getResultIntent();
    }

    /**
     * Waits for Picasso to show a loaded bitmap in view (its drawable subclasses BitmapDrawable;
     * the error image does not) and returns the bitmap's width.
     */
    public static int shownWidth(ImageView view) throws InterruptedException {
        // Waits while there is no drawable or only the exact BitmapDrawable placeholder, for up to
        // 100 rounds of 200 ms looper time plus a 20 ms real sleep for background decoding.
        for (int i = 0; i < 100 && (view.getDrawable() == null || view.getDrawable().getClass() == BitmapDrawable.class); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(20);
        }
        return ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth();
    }
}
