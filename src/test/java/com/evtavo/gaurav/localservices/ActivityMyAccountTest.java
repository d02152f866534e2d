/*
 * Robolectric tests of the account screen's sign-in flow. Each test starts signed out and drives
 * the phone sign-in screen that the account button opens. It feeds that screen's result back to
 * the account activity and checks the status text and the button label. One test signs in with a
 * number and then signs out; the other backs out of the sign-in screen.
 */
package com.evtavo.gaurav.localservices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.firebase.ui.auth.PhoneSignInActivity;
import com.google.firebase.auth.FirebaseAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class ActivityMyAccountTest {
    private ActivityMyAccount activity;
    private TextView details;
    private Button button;

    @Before
    public void setUp() {
        // Signing out before building the activity makes every test start from the signed-out
        // texts, whatever an earlier test left in FirebaseAuth.
        FirebaseAuth.getInstance().signOut();
        activity = Robolectric.buildActivity(ActivityMyAccount.class).setup().get();
        details = activity.findViewById(R.id.tv_acc_det);
        button = activity.findViewById(R.id.but_signin_out);
        // Runs queued main-thread work so the texts are settled before any assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void assertSignedOut() {
        assertEquals("You Are Not Signed In !!!", details.getText().toString());
        assertEquals("Sign In Using Mobile", button.getText().toString());
    }

    /**
     * Clicks the button, then types the number into the sign-in screen it opens (an empty one
     * first when number is given) and hands that screen's result back.
     */
    private void signInThroughTheScreen(String number) {
        button.performClick();
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        // Resolving through the package manager checks which component would actually start, not
        // only the intent's fields.
        assertEquals(PhoneSignInActivity.class.getName(), activity.getPackageManager()
                .resolveActivity(started.intent, 0).activityInfo.name);
        PhoneSignInActivity signIn = Robolectric.buildActivity(PhoneSignInActivity.class, new Intent(started.intent)).setup().get();
        // The form is the first child of the content view, with the number field at position 0 and
        // the submit button at 1, so these helpers depend on that order.
        ViewGroup form = (ViewGroup) ((ViewGroup) signIn.findViewById(android.R.id.content)).getChildAt(0);
        if (number == null) {
            signIn.onBackPressed();
            assertEquals(Activity.RESULT_CANCELED, shadowOf(signIn).getResultCode());
        } else {
            // Submitting with the field still empty must keep the screen open; only the second
            // click, after the number is typed, finishes it.
            form.getChildAt(1).performClick();
            assertFalse(signIn.isFinishing());
            ((EditText) form.getChildAt(0)).setText(number);
            form.getChildAt(1).performClick();
        }
        assertTrue(signIn.isFinishing());
        // Delivers the sign-in screen's code and data to the account activity as the platform
        // would when that screen finishes.
        shadowOf(activity).receiveResult(started.intent, shadowOf(signIn).getResultCode(), shadowOf(signIn).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void signInShowsTheNumberAndSignOutReturnsToTheSignedOutTexts() {
        assertSignedOut();

        signInThroughTheScreen("+919800000003");
        assertEquals("You are currently Signed In Using Number :: +919800000003", details.getText().toString());
        assertEquals("Sign out", button.getText().toString());

        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertSignedOut();
    }

    @Test
    public void cancelledSignInChangesNothing() {
        signInThroughTheScreen(null);

        assertSignedOut();
    }
}
