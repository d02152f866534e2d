// Part of a small working replacement for Cloud Firestore (a server, not served here): an
// in-process document store in which objects are mapped to JSON documents with Gson.
package com.google.firebase.firestore;

import javax.annotation.Nullable;

public interface EventListener<T> {
    void onEvent(@Nullable T value, @Nullable FirebaseFirestoreException error);
}
