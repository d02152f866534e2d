// Part of a small working replacement for Cloud Firestore (a server, not served here): an
// in-process document store in which objects are mapped to JSON documents with Gson.
package com.google.firebase.firestore;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class QuerySnapshot {
    private final Gson gson;
    private final List<JsonObject> documents;

    QuerySnapshot(Gson gson, List<JsonObject> documents) {
        this.gson = gson;
        this.documents = documents;
    }

    public <T> List<T> toObjects(Class<T> valueType) {
        List<T> objects = new ArrayList<>();
        for (JsonObject document : documents) {
            // Converts each stored JSON document with Gson, whereas Firestore uses its own class
            // mapper, so its naming and annotation rules don't apply here.
            objects.add(gson.fromJson(document, valueType));
        }
        return objects;
    }
}
