// Part of a small working replacement for Cloud Firestore (a server, not served here): an
// in-process document store in which objects are mapped to JSON documents with Gson.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * The documents directly in one collection, by document id or by one field's stored value.
 * Documents without that field are left out, as Firestore does.
 */
public class Query {
    final FirebaseFirestore firestore;
    final String collectionPath;
    private final String orderField;

    Query(FirebaseFirestore firestore, String collectionPath, String orderField) {
        this.firestore = firestore;
        this.collectionPath = collectionPath;
        this.orderField = orderField;
    }

    public Query orderBy(String field) {
        return new Query(firestore, collectionPath, field);
    }

    public Task<QuerySnapshot> get() {
        List<JsonObject> results = new ArrayList<>();
        String prefix = collectionPath + "/";
        synchronized (firestore) {
            for (Map.Entry<String, JsonObject> entry : firestore.documents.tailMap(prefix).entrySet()) {
                String path = entry.getKey();
                if (!path.startsWith(prefix)) {
                    break;
                }
                boolean inCollection = path.indexOf('/', prefix.length()) < 0;
                // Gson drops null fields on set, so a field set to null is missing here and its
                // document is left out; Firestore keeps the field and sorts null first.
                if (inCollection && (orderField == null || entry.getValue().has(orderField))) {
                    results.add(entry.getValue());
                }
            }
        }
        if (orderField != null) {
            Collections.sort(results, new Comparator<JsonObject>() {
                @Override
                public int compare(JsonObject a, JsonObject b) {
                    return compareValues(a.get(orderField), b.get(orderField));
                }
            });
        }
        return Tasks.forResult(new QuerySnapshot(firestore.gson, results));
    }

    /**
     * Numbers come before text; numbers compare by value and text compares as text, so "10"
     * comes before "9".
     */
    static int compareValues(JsonElement a, JsonElement b) {
        boolean aNumber = a.isJsonPrimitive() && ((JsonPrimitive) a).isNumber();
        boolean bNumber = b.isJsonPrimitive() && ((JsonPrimitive) b).isNumber();
        if (aNumber && bNumber) {
            return Double.compare(a.getAsDouble(), b.getAsDouble());
        }
        if (aNumber != bNumber) {
            return aNumber ? -1 : 1;
        }
        // Booleans and other non-number values are all ordered as text here, unlike Firestore,
        // which ranks each value type in a fixed order.
        return text(a).compareTo(text(b));
    }

    private static String text(JsonElement value) {
        return value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }
}
