/*
 * Robolectric tests of the professional registration screen, driven through its views: the
 * validation toasts, image upload through the crop screen, the areas dialog, recreation mid-flow
 * and the offline path. Picked images come from CropScreen. The full-form test reads the stored
 * professional back from Firestore to check what was saved.
 */
package com.evtavo.gaurav.localservices;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.evtavo.gaurav.localservices.databinding.ActivityRegisterPersonBinding;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QuerySnapshot;
import com.squareup.picasso.PicassoProvider;
import com.theartofdev.edmodo.cropper.CropImage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ActivityRegisterPersonTest {
    private ActivityController<ActivityRegisterPerson> controller;
    private ActivityRegisterPerson activity;

    @Before
    public void setUp() {
        // Sets up Picasso's content provider before the activity is built, so the screen's image
        // loading can start.
        Robolectric.setupContentProvider(PicassoProvider.class, "com.evtavo.gaurav.localservices.com.squareup.picasso");
        controller = Robolectric.buildActivity(ActivityRegisterPerson.class).setup();
        activity = controller.get();
        idle();
    }

    private static void idle() {
        // Advancing the main looper by 100 ms runs posted work, such as LiveData postValue
        // deliveries and toasts, before the next assertion.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private String toastAfterRegister() {
        // The register button is taken as the last child of the form that holds the name field, so
        // adding a view after it would break this helper.
        ViewGroup form = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.ed_name).getParent());
        form.getChildAt(form.getChildCount() - 1).performClick();
        idle();
        return ShadowToast.getTextOfLatestToast();
    }

    private void uploadThroughTheCropScreen(int imageId) throws Exception {
        activity.findViewById(imageId).performClick();
        // Calls onActivityResult directly with the crop result, as the platform would on return
        // from the crop screen.
        activity.onActivityResult(CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE, Activity.RESULT_OK, CropScreen.pickImage(activity));
    }

    private void checkAreas(int... positions) {
        activity.findViewById(R.id.tv_area_operation).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        for (int position : positions) {
            // Each click toggles that item in the multi-choice list; the positive button then
            // confirms the selection.
            shadowOf(dialog).clickOnItem(position);
        }
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void fullFormRegistersTheProfessionalAfterEachMissingFieldIsAskedFor() throws Exception {
        // Missing fields are reported one at a time in a fixed order, so each step fills in what
        // was asked for and expects the next message.
        assertEquals("Please Enter Name", toastAfterRegister());
        ((EditText) activity.findViewById(R.id.ed_name)).setText("Ramesh Kumar");
        assertEquals("Please Enter Address", toastAfterRegister());
        ((EditText) activity.findViewById(R.id.ed_adress)).setText("4 Raja Park");
        ((EditText) activity.findViewById(R.id.ed_pin)).setText("302004");
        ((EditText) activity.findViewById(R.id.ed_phone_num)).setText("9800000004");
        ((Spinner) activity.findViewById(R.id.spin_prof_type)).setSelection(1);
        assertEquals("Please Upload Image Photo", toastAfterRegister());

        ActivityRegisterPersonBinding binding = DataBindingUtil.findBinding(activity.findViewById(R.id.ed_name));
        // Setting isUploading by hand tests the binding alone: both bars turn visible without any
        // upload running.
        binding.getViewmodel().getIsUploading().setValue(true);
        idle();
        assertEquals(View.VISIBLE, binding.progressBar.getVisibility());
        assertEquals(View.VISIBLE, binding.progressBar1.getVisibility());

        uploadThroughTheCropScreen(R.id.img_photo);
        // The picked image is 600 wide, but the shown bitmap must be 300, so the screen scales it
        // down when loading.
        assertEquals(300, CropScreen.shownWidth(activity.findViewById(R.id.img_photo)));
        // The finished upload set isUploading back to false, hiding both bars again.
        assertEquals(View.GONE, binding.progressBar.getVisibility());
        assertEquals(View.GONE, binding.progressBar1.getVisibility());
        assertEquals("Please Upload ID proof", toastAfterRegister());

        uploadThroughTheCropScreen(R.id.img_id_proof);
        assertEquals(300, CropScreen.shownWidth(activity.findViewById(R.id.img_id_proof)));
        assertEquals("Please Select Areas of Operation", toastAfterRegister());

        checkAreas(3);
        assertEquals("Registered Successfully", toastAfterRegister());
        Task<QuerySnapshot> stored = FirebaseFirestore.getInstance().collection("cities/jaipur/professionals").get();
        idle();
        Professional professional = null;
        // Keeps the stored professional whose name matches the one typed above, since documents
        // are keyed by name.
        for (Professional each : stored.getResult().toObjects(Professional.class)) {
            if (each.getName().equals("Ramesh Kumar")) {
                professional = each;
            }
        }
        assertEquals(Professional.PROFESSIONAL_TYPE.TYPE_PLUMBER, professional.getProfessional_type());
        assertEquals("C-Scheme;  ", professional.getAreaOfOperation());
        assertEquals("9800000004", professional.getContactNumber());
        assertEquals(true, professional.getPhotoUrl().startsWith("file:"));
        assertEquals(true, professional.getIdUrl().startsWith("file:"));
    }

    @Test
    public void areasSummaryListsTheChoicesAndTheDialogShowsThemAgain() {
        checkAreas(0, 2);
        // Chosen areas are joined in list order, each followed by a semicolon and two spaces.
        assertEquals("Malviya Nagar;  Mansarovar;  ", ((TextView) activity.findViewById(R.id.tv_area_operation)).getText().toString());

        activity.findViewById(R.id.tv_area_operation).performClick();
        idle();
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Reopening the dialog must show the earlier choices still checked.
        assertArrayEquals(new boolean[]{true, false, true}, new boolean[]{
                list.isItemChecked(0), list.isItemChecked(1), list.isItemChecked(2)});
    }

    @Test
    public void idImageStaysAnIdImageWhenTheActivityIsRecreatedDuringTheCrop() throws Exception {
        activity.findViewById(R.id.img_id_proof).performClick();
        // The crop result is captured before recreation, so it is delivered to the new activity
        // instance.
        Intent result = CropScreen.pickImage(activity);
        activity = controller.recreate().get();
        activity.onActivityResult(CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE, Activity.RESULT_OK, result);

        assertEquals(300, CropScreen.shownWidth(activity.findViewById(R.id.img_id_proof)));
        // The photo view must still hold exactly a BitmapDrawable placeholder, not a loaded image,
        // which shows the ID result did not land there after recreation.
        assertEquals(BitmapDrawable.class, ((ImageView) activity.findViewById(R.id.img_photo)).getDrawable().getClass());
        assertEquals("Please Enter Name", toastAfterRegister());
    }

    @Test
    public void uploadedPhotoReachesTheScreenRecreatedDuringTheUpload() throws Exception {
        ((EditText) activity.findViewById(R.id.ed_name)).setText("Ramesh Kumar");
        ((EditText) activity.findViewById(R.id.ed_adress)).setText("4 Raja Park");
        uploadThroughTheCropScreen(R.id.img_photo);
        // Recreating right after the crop result checks that the upload still shows on the new
        // screen and still counts toward validation.
        activity = controller.recreate().get();

        assertEquals(300, CropScreen.shownWidth(activity.findViewById(R.id.img_photo)));
        assertEquals("Please Upload ID proof", toastAfterRegister());
    }

    @Test
    public void offlineUploadShowsTheNetworkToast() throws Exception {
        // With a null active network, isNetworkAvilable returns false, so the upload is refused
        // with a toast.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

        uploadThroughTheCropScreen(R.id.img_photo);
        idle();

        assertEquals("Network Unavailable:: Unable To Upload", ShadowToast.getTextOfLatestToast());
    }
}
