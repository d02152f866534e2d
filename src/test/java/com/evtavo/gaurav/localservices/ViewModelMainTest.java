/*
 * Tests ViewModelMain under Robolectric: plumbers written and read back, the last location set,
 * the signed-in user in LiveData, an image upload copied into a temporary storage directory, and
 * an upload of a file that does not exist. Each test drives the view model, then runs the main
 * looper so that posted values and queued Firestore work arrive before the asserts. FirebaseAuth
 * is one instance for the whole process, so setUp signs out first.
 */
package com.evtavo.gaurav.localservices;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProvider;
import android.net.Uri;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.storage.FirebaseStorage;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ViewModelMainTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private Application application;
    private ViewModelMain viewModel;

    @Before
    public void setUp() {
        FirebaseAuth.getInstance().signOut();
        application = RuntimeEnvironment.getApplication();
        viewModel = new ViewModelProvider.AndroidViewModelFactory(application).create(ViewModelMain.class);
    }

    private static void idle() {
        // Runs every task already waiting on the main looper, such as Firestore snapshot posts,
        // without moving the clock on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Plumber plumber(String name) {
        Plumber plumber = new Plumber();
        plumber.name = name;
        return plumber;
    }

    @Test
    public void plumbersAreStoredByNameAndComeBackOrderedByName() {
        viewModel.addPlumber(plumber("Suresh"));
        viewModel.addPlumber(plumber("Mahesh"));
        // The repeated name must not add a third plumber: three adds give two results, Mahesh
        // before Suresh.
        viewModel.addPlumber(plumber("Suresh"));

        Task<QuerySnapshot> query = viewModel.getPlumbersQuery().get();
        idle();

        List<Plumber> plumbers = query.getResult().toObjects(Plumber.class);
        assertEquals(2, plumbers.size());
        assertEquals("Mahesh", plumbers.get(0).name);
        assertEquals("Suresh", plumbers.get(1).name);
    }

    @Test
    public void locationObserversGetTheLastValuePosted() {
        viewModel.setLocation("Malviya Nagar");
        // Both values are set before the looper runs; only the second may be seen afterwards.
        viewModel.setLocation("Raja Park");
        idle();

        assertEquals("Raja Park", viewModel.getLocation().getValue());
    }

    @Test
    public void userLiveDataCarriesTheSignedInUserAndNullAfterSignOut() {
        idle();
        assertNull(viewModel.getUserLiveData().getValue());

        FirebaseAuth.getInstance().signInWithPhoneNumber("+919800000001");
        // Made after sign-in; the test expects this new view model, not the earlier one, to carry
        // the number.
        ViewModelMain signedIn = new ViewModelProvider.AndroidViewModelFactory(application).create(ViewModelMain.class);
        idle();
        assertEquals("+919800000001", signedIn.getUserLiveData().getValue().getPhoneNumber());

        FirebaseAuth.getInstance().signOut();
        // Both the FirebaseAuth sign-out and the view model's own signOutUser run before null is
        // expected.
        signedIn.signOutUser();
        idle();
        assertNull(signedIn.getUserLiveData().getValue());
    }

    @Test
    public void uploadStoresTheImageAndPostsItsUrl() throws Exception {
        File image = folder.newFile("photo.jpg");
        // Twenty thousand zero bytes, compared byte for byte with the stored copy at the end.
        Files.write(image.toPath(), new byte[20000]);
        System.setProperty(FirebaseStorage.DIR_PROPERTY, folder.newFolder("storage").getPath());
        final List<Boolean> uploading = new ArrayList<>();
        // observeForever needs no lifecycle owner and records every change, so the list holds the
        // whole sequence of upload states.
        viewModel.getIsUploading().observeForever(new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean value) {
                uploading.add(value);
            }
        });
        try {
            viewModel.uploadImageID(Uri.fromFile(image));
            idle();
        } finally {
            // Cleared even if the upload throws, so later tests never see this storage directory.
            System.clearProperty(FirebaseStorage.DIR_PROPERTY);
        }

        // Uploading turns true once and then false, with no other change between.
        assertEquals(Arrays.asList(true, false), uploading);
        assertEquals(Integer.valueOf(100), viewModel.getUploadProgress().getValue());
        assertNull(viewModel.getUploadedImagePhoto().getValue());
        // The ID value, not the photo one, is posted: a URI string whose path names the stored
        // copy.
        File uploaded = new File(Uri.parse(viewModel.getUploadedImageID().getValue()).getPath());
        assertArrayEquals(Files.readAllBytes(image.toPath()), Files.readAllBytes(uploaded.toPath()));
    }

    @Test
    public void uploadFailureIsReportedAndEndsTheUpload() {
        viewModel.uploadImagePhoto(Uri.fromFile(new File(folder.getRoot(), "missing.jpg")));
        idle();

        // A missing source file must still end the upload: the flag ends false, no photo URI is
        // posted, and the message carries the failure.
        assertFalse(viewModel.getIsUploading().getValue());
        assertNull(viewModel.getUploadedImagePhoto().getValue());
        assertEquals(true, viewModel.getMessage().getValue().startsWith("Upload Failed:: "));
    }
}
