// Part of a small working replacement for Cloud Firestore (a server, not served here): an
// in-process document store in which objects are mapped to JSON documents with Gson.
package com.google.firebase.firestore;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

public class DocumentSnapshot {
    private final Gson gson;
    private final JsonObject document;

    DocumentSnapshot(Gson gson, JsonObject document) {
        this.gson = gson;
        this.document = document;
    }

    public boolean exists() {
        return document != null;
    }

    public <T> T toObject(Class<T> valueType) {
        // Gson maps private fields too; Firestore maps only public fields and getters.
        return document == null ? null : gson.fromJson(document, valueType);
    }
}
