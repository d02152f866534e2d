// Part of a small working replacement for Firebase Storage (a server, not served here): uploads
// are copied into a local folder, named by the system property "localservices.storage.dir"
// (by default localservices-storage under the temp folder), and the download URL is the file's
// file: URL.
package com.google.firebase.storage;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.FileNotFoundException;

public class StorageReference {
    private final File file;

    StorageReference(File file) {
        this.file = file;
    }

    public StorageReference child(String path) {
        return new StorageReference(new File(file, path));
    }

    public UploadTask putFile(Uri uri) {
        return new UploadTask(uri, file);
    }

    public Task<Uri> getDownloadUrl() {
        if (!file.isFile()) {
            // A missing file fails with FileNotFoundException, whereas Firebase reports a missing
            // object with a StorageException.
            return Tasks.forException(new FileNotFoundException("Object does not exist: " + file));
        }
        return Tasks.forResult(Uri.fromFile(file));
    }
}
