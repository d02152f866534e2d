// Part of a small working replacement for Firebase Storage (a server, not served here): uploads
// are copied into a local folder, named by the system property "localservices.storage.dir"
// (by default localservices-storage under the temp folder), and the download URL is the file's
// file: URL.
package com.google.firebase.storage;

import java.io.File;

public class FirebaseStorage {
    public static final String DIR_PROPERTY = "localservices.storage.dir";

    private static FirebaseStorage instance;

    public static synchronized FirebaseStorage getInstance() {
        if (instance == null) {
            instance = new FirebaseStorage();
        }
        return instance;
    }

    public StorageReference getReference() {
        // The folder is read on every call, whereas Firebase roots every reference at the app's
        // storage bucket.
        String dir = System.getProperty(DIR_PROPERTY,
                new File(System.getProperty("java.io.tmpdir"), "localservices-storage").getPath());
        return new StorageReference(new File(dir));
    }
}
