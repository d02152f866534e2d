/*
 * Tests ViewModelSingleCoaching's batch query against documents written straight into the
 * Firestore store. Batches with text weights are written under a coaching's path, then the query's
 * result is read back, after the main looper has run, as a space-separated list of names.
 */
package com.evtavo.gaurav.localservices.coaching.singleCoaching;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.arch.lifecycle.ViewModelProvider;
import android.os.Looper;

import com.evtavo.gaurav.localservices.coaching.singleCoaching.dummy.Batch;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QuerySnapshot;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ViewModelSingleCoachingTest {

    private static void addBatch(CollectionReference batches, String name, String weight) {
        Batch batch = new Batch();
        batch.name = name;
        batch.weight = weight;
        // The batch name is the document id, so a second batch with the same name would replace
        // the first.
        batches.document(name).set(batch);
    }

    private static String names(Task<QuerySnapshot> query) {
        shadowOf(Looper.getMainLooper()).idle();
        StringBuilder names = new StringBuilder();
        for (Batch batch : query.getResult().toObjects(Batch.class)) {
            names.append(batch.name).append(' ');
        }
        // Names are joined with single spaces; trim drops the trailing one, and no results give an
        // empty string.
        return names.toString().trim();
    }

    /**
     * Weights are text, so "10" sorts before "2" and "9"; batches of other coachings stay out.
     */
    @Test
    public void batchesComeOrderedByWeightAsText() {
        FirebaseFirestore db = FirebaseFirestore.getInstance();
        CollectionReference batches = db.collection("cities/jaipur/coachings/example-academy/batches");
        addBatch(batches, "Morning", "9");
        addBatch(batches, "Evening", "10");
        addBatch(batches, "Weekend", "2");
        // Same weight field, but under another coaching; it must not appear.
        addBatch(db.collection("cities/jaipur/coachings/other/batches"), "Night", "1");
        ViewModelSingleCoaching viewModel = new ViewModelProvider.AndroidViewModelFactory(RuntimeEnvironment.getApplication())
                .create(ViewModelSingleCoaching.class);

        // Text order of the weights "10", "2", "9" gives Evening, Weekend, Morning; Night is
        // absent.
        assertEquals("Evening Weekend Morning", names(viewModel.getBatchesQuery("example-academy").get()));
    }

    @Test
    public void anEmptyIdReadsNobatches() {
        addBatch(FirebaseFirestore.getInstance().collection("cities/jaipur/coachings/nobatches/batches"), "Placeholder", "1");
        ViewModelSingleCoaching viewModel = new ViewModelProvider.AndroidViewModelFactory(RuntimeEnvironment.getApplication())
                .create(ViewModelSingleCoaching.class);

        // An empty id is expected to read the batches of the coaching whose id is nobatches.
        assertEquals("Placeholder", names(viewModel.getBatchesQuery("").get()));
    }
}
