// Part of a small working replacement for Cloud Firestore (a server, not served here): an
// in-process document store in which objects are mapped to JSON documents with Gson.
package com.google.firebase.firestore;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class FirebaseFirestore {
    private static FirebaseFirestore instance;

    final Gson gson = new Gson();
    /**
     * Documents by their full path, such as "cities/jaipur/plumbers/Ramesh".
     */
    final TreeMap<String, JsonObject> documents = new TreeMap<>();
    private final Map<String, List<SnapshotListener>> listeners = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore();
        }
        return instance;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, collectionPath);
    }

    synchronized void write(String path, JsonObject document) {
        documents.put(path, document);
        List<SnapshotListener> pathListeners = listeners.get(path);
        if (pathListeners != null) {
            for (SnapshotListener listener : pathListeners) {
                dispatch(path, listener);
            }
        }
    }

    synchronized void listen(String path, Activity activity, EventListener<DocumentSnapshot> eventListener) {
        SnapshotListener listener = new SnapshotListener(activity, eventListener);
        List<SnapshotListener> pathListeners = listeners.get(path);
        if (pathListeners == null) {
            pathListeners = new ArrayList<>();
            listeners.put(path, pathListeners);
        }
        pathListeners.add(listener);
        dispatch(path, listener);
    }

    /**
     * Delivers the document as it is now, on the main thread, unless the listener's activity has
     * been destroyed, which removes the listener.
     */
    private void dispatch(final String path, final SnapshotListener listener) {
        final DocumentSnapshot snapshot = new DocumentSnapshot(gson, documents.get(path));
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // A listener is dropped only after its activity is destroyed and a later change
                // reaches it, unlike Firestore, which removes activity-scoped listeners in onStop.
                if (listener.activity.isDestroyed()) {
                    synchronized (FirebaseFirestore.this) {
                        listeners.get(path).remove(listener);
                    }
                } else {
                    listener.eventListener.onEvent(snapshot, null);
                }
            }
        });
    }

    private static class SnapshotListener {
        final Activity activity;
        final EventListener<DocumentSnapshot> eventListener;

        SnapshotListener(Activity activity, EventListener<DocumentSnapshot> eventListener) {
            this.activity = activity;
            this.eventListener = eventListener;
        }
    }
}
