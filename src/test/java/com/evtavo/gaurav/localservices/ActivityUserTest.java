/*
 * Checks that the launcher screen lists the four welcome cards in order, each with its title and a
 * loaded image.
 */
package com.evtavo.gaurav.localservices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class ActivityUserTest {

    @Test
    public void launcherShowsTheWelcomeCardsWithTheirImages() {
        Robolectric.setupContentProvider(PicassoProvider.class, "com.evtavo.gaurav.localservices.com.squareup.picasso");
        ActivityUser activity = Robolectric.buildActivity(ActivityUser.class).setup().get();
        RecyclerView list = (RecyclerView) activity.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_service).getView();
        // Polls up to 50 times, 200 ms of looper time each, until the fourth row's image appears,
        // because Picasso loads images off the main thread.
        for (int i = 0; i < 50 && ((ImageView) list.getChildAt(3).findViewById(R.id.iv_item_)).getDrawable() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }

        String[] names = {"Coaching", "Books ", "Electrician", "Plumber"};
        // The child count equals the card count only because the tall screen lays out every row.
        assertEquals(names.length, list.getChildCount());
        for (int i = 0; i < names.length; i++) {
            View row = list.getChildAt(i);
            assertEquals(names[i], ((TextView) row.findViewById(R.id.tv_content_)).getText().toString());
            assertNotNull(((ImageView) row.findViewById(R.id.iv_item_)).getDrawable());
        }
    }
}
