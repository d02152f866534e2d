// Part of a small working replacement for Cloud Firestore (a server, not served here): an
// in-process document store in which objects are mapped to JSON documents with Gson.
package com.google.firebase.firestore;

public class CollectionReference extends Query {

    CollectionReference(FirebaseFirestore firestore, String collectionPath) {
        super(firestore, collectionPath, null);
    }

    public DocumentReference document(String documentId) {
        // Ids go unchecked here; Firestore throws on an empty id.
        return new DocumentReference(firestore, collectionPath + "/" + documentId);
    }
}
