// Part of a small working replacement for Firebase Storage (a server, not served here): uploads
// are copied into a local folder, named by the system property "localservices.storage.dir"
// (by default localservices-storage under the temp folder), and the download URL is the file's
// file: URL.
package com.google.firebase.storage;

public interface OnProgressListener<T> {
    void onProgress(T snapshot);
}
