// Part of a small working replacement for Cloud Firestore (a server, not served here): an
// in-process document store in which objects are mapped to JSON documents with Gson.
package com.google.firebase.firestore;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class DocumentReference {
    private final FirebaseFirestore firestore;
    private final String path;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    /**
     * Replaces the whole document with the object's fields; listeners hear of it on the main
     * thread.
     */
    public Task<Void> set(Object data) {
        firestore.write(path, firestore.gson.toJsonTree(data).getAsJsonObject());
        // The Task is already complete here; Firestore's completes only once the write is
        // committed.
        return Tasks.forResult(null);
    }

    /**
     * Called once with the current document, then after each set, until the activity is
     * destroyed.
     */
    public void addSnapshotListener(Activity activity, EventListener<DocumentSnapshot> listener) {
        firestore.listen(path, activity, listener);
    }
}
