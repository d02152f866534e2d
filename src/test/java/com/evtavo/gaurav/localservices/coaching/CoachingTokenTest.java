/*
 * Robolectric tests of coaching registration and the token screen. The first test fills the
 * registration form one field per click, checks the toast each click shows, forces the upload
 * state, feeds in a cropped photo, then cancels and confirms the dialog; it expects a six-letter
 * token stored under users/<uid>/tokens and returned in the result intent. The second recreates
 * the screen after a photo pick and expects the photo still shown. The third writes a student
 * through ViewModelMain and expects the open token screen to show it.
 */
package com.evtavo.gaurav.localservices.coaching;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.evtavo.gaurav.localservices.CropScreen;
import com.evtavo.gaurav.localservices.R;
import com.evtavo.gaurav.localservices.ViewModelMain;
import com.evtavo.gaurav.localservices.coaching.singleCoaching.SingleCoaching;
import com.evtavo.gaurav.localservices.coaching.singleCoaching.dummy.Batch;
import com.evtavo.gaurav.localservices.databinding.ActivityCoachingRegistrationBinding;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QuerySnapshot;
import com.squareup.picasso.PicassoProvider;
import com.theartofdev.edmodo.cropper.CropImage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.List;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class CoachingTokenTest {

    @Before
    public void setUp() {
        // Registers Picasso's content provider under the authority its library manifest gives it,
        // the package name plus .com.squareup.picasso, so that Picasso has a context when the
        // screens load images.
        Robolectric.setupContentProvider(PicassoProvider.class, "com.evtavo.gaurav.localservices.com.squareup.picasso");
    }

    private static void idle() {
        // Unlike idle(), this also moves the clock on by 100 ms, so tasks posted with a short
        // delay run too.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static List<Student> storedTokens(String uid) {
        // Tokens live per user under users/<uid>/tokens; the read runs once the looper has been
        // idled.
        Task<QuerySnapshot> tokens = FirebaseFirestore.getInstance().collection("users/" + uid + "/tokens").get();
        idle();
        return tokens.getResult().toObjects(Student.class);
    }

    private static String clickThenToast(View button) {
        button.performClick();
        idle();
        // Gives the latest toast shown so far, which may be an older one if this click showed
        // none.
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void registrationStoresTheStudentWithASixLetterTokenAndReturnsIt() throws Exception {
        FirebaseAuth.getInstance().signInWithPhoneNumber("+919800000005");
        // The uid is derived from the phone number, so the same number always reads the same token
        // collection.
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        SingleCoaching coaching = new SingleCoaching();
        coaching.name = "Example Academy";
        coaching.type = "IAS/RAS";
        Batch batch = new Batch();
        batch.name = "Morning";
        batch.fees = "5000";
        batch.feesAfterDiscount = "4500";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityCoachingRegistration.class)
                .putExtra("extra-coaching", coaching).putExtra("batch", batch);
        ActivityCoachingRegistration activity = Robolectric.buildActivity(ActivityCoachingRegistration.class, intent).setup().get();
        idle();

        assertEquals("Example Academy", ((TextView) activity.findViewById(R.id._tv_name_reg)).getText().toString());
        assertEquals("IAS/RAS", ((TextView) activity.findViewById(R.id._tv_type_reg)).getText().toString());
        assertEquals("Registering For: Morning\nFees: 5000\nFees After Discount: 4500",
                ((TextView) activity.findViewById(R.id.tv_regis_for_batch)).getText().toString());
        // The phone field starts filled with the signed-in number.
        assertEquals("+919800000005", ((TextView) activity.findViewById(R.id.phone_edit_text)).getText().toString());

        View button = activity.findViewById(R.id.but_coaching_reg);
        // Each row holds a view id, the text to enter and the toast expected while that field is
        // still empty. The loop clicks, expects the toast for the first empty field, then fills
        // it: the first click gives "Please Enter Name", the next "Please Enter Father Name", and
        // so on down the list.
        Object[][] fields = {
                {R.id.name_edit_text, "Asha Meena", "Please Enter Name"},
                {R.id.father_name_edit_text, "Ramlal Meena", "Please Enter Father Name"},
                {R.id.address_edit_text, "7 Bani Park", "Please Enter Address"},
                {R.id.city_address_edit_text, "Jaipur", "Please Enter City"},
                {R.id.zip_address_edit_text, "302016", "Please Enter Pin Code"},
                {R.id.email_edit_text, "asha@mail.example", "Please Enter Email"}};
        for (Object[] field : fields) {
            assertEquals(field[2], clickThenToast(button));
            ((TextView) activity.findViewById((Integer) field[0])).setText((String) field[1]);
        }
        // With all the text in, only the photo is still missing.
        assertEquals("Please Upload Image Photo", clickThenToast(button));

        ActivityCoachingRegistrationBinding binding = DataBindingUtil.findBinding(button);
        // Sets the view model's uploading flag directly to check that the screen's binding reacts
        // to it.
        binding.getViewmodel().getIsUploading().setValue(true);
        idle();
        assertEquals(View.GONE, button.getVisibility());
        assertEquals(View.VISIBLE, binding.progressBar.getVisibility());
        activity.findViewById(R.id.iv_photo_coac).performClick();
        // Robolectric does not run the crop screen, so its result is handed to onActivityResult by
        // hand.
        activity.onActivityResult(CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE, Activity.RESULT_OK, CropScreen.pickImage(activity));
        assertEquals(300, CropScreen.shownWidth(activity.findViewById(R.id.iv_photo_coac)));
        // By here the button is back and the bar hidden, though the flag was set true above.
        assertEquals(View.VISIBLE, button.getVisibility());
        assertEquals(View.GONE, binding.progressBar.getVisibility());

        // Cancelling the confirm dialog must write no token and leave the screen open.
        button.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(storedTokens(uid).isEmpty());
        assertFalse(activity.isFinishing());

        button.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();

        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Congratulations."));
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The registered student comes back in the result intent under EXTRA_STUDENT.
        Student returned = (Student) shadowOf(activity).getResultIntent().getSerializableExtra(ActivityCoachingRegistration.EXTRA_STUDENT);
        assertTrue(returned.tokenString.matches("[A-Z]{6}"));
        // Address, city and pin code are joined with commas and no spaces.
        assertEquals("7 Bani Park,Jaipur,302016", returned.address);
        Student stored = storedTokens(uid).get(0);
        // The stored token, batch and image URL must match what the screen returned.
        assertEquals(returned.tokenString, stored.tokenString);
        assertEquals("Morning", stored.batch.name);
        assertEquals(returned.imgUrl, stored.imgUrl);
    }

    @Test
    public void uploadedPhotoReachesTheScreenRecreatedDuringTheUpload() throws Exception {
        ActivityController<ActivityCoachingRegistration> controller = Robolectric.buildActivity(ActivityCoachingRegistration.class).setup();
        controller.get().findViewById(R.id.iv_photo_coac).performClick();
        controller.get().onActivityResult(CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE, Activity.RESULT_OK, CropScreen.pickImage(controller.get()));
        // The screen is destroyed and built again right after the photo pick; the new one must
        // still show the 300-pixel-wide photo.
        ActivityCoachingRegistration activity = controller.recreate().get();

        assertEquals(300, CropScreen.shownWidth(activity.findViewById(R.id.iv_photo_coac)));
    }

    @Test
    public void tokenScreenShowsTheStoredTokenOnceItExists() throws Exception {
        FirebaseAuth.getInstance().signInWithPhoneNumber("+919800000006");
        ActivityShowToken activity = Robolectric.buildActivity(ActivityShowToken.class).setup().get();
        idle();
        TextView details = activity.findViewById(R.id.tv_det_tok);
        // Before any token exists for this user, the details stay empty.
        assertEquals("", details.getText().toString());

        File photo = new File(RuntimeEnvironment.getApplication().getFilesDir(), "student.png");
        // An 80 by 80 image in the app's files directory serves as the student's photo URL.
        ImageIO.write(new BufferedImage(80, 80, BufferedImage.TYPE_INT_RGB), "png", photo);
        SingleCoaching coaching = new SingleCoaching();
        coaching.name = "Example Academy";
        Batch batch = new Batch();
        batch.name = "Evening";
        Student student = new Student("Ravi Jain", "Mohan Jain", "3 Sodala,Jaipur,302006", "+919800000006",
                "ravi@mail.example", Uri.fromFile(photo).toString(), batch, coaching, "QKZMAB");
        // A ViewModelMain made directly writes the student; the callback is left empty since only
        // the token screen's reaction is checked.
        new ViewModelMain(RuntimeEnvironment.getApplication()).registerCoachingStudent(student, new ActivityCoachingRegistration.SuccessfullyReg() {
            @Override
            public void onRegistered() {
            }
        });
        idle();

        assertEquals("Name : Ravi Jain\nFather's Name : Mohan Jain\nAddress : 3 Sodala,Jaipur,302006\n"
                + "Phone Number : +919800000006\nEmail : ravi@mail.example\nCoaching :Example Academy\n"
                + "Batch : Evening\nToken Number : QKZMAB", details.getText().toString());
        // 80 is the width of the image written above.
        assertEquals(80, CropScreen.shownWidth(activity.findViewById(R.id.iv_reg_stud)));
    }
}
