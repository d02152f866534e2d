// Part of a small working replacement for Firebase Storage (a server, not served here): uploads
// are copied into a local folder, named by the system property "localservices.storage.dir"
// (by default localservices-storage under the temp folder), and the download URL is the file's
// file: URL.
package com.google.firebase.storage;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

/**
 * Copies the file on the main thread's next turn, so that listeners added right after putFile
 * hear every chunk.
 */
public class UploadTask {
    private static final int CHUNK = 8192;

    private final TaskCompletionSource<TaskSnapshot> completion = new TaskCompletionSource<>();
    private final List<OnProgressListener<TaskSnapshot>> progressListeners = new ArrayList<>();

    UploadTask(final Uri source, final File target) {
        // The whole copy runs on the main thread and blocks it, whereas Firebase uploads on its
        // own threads and only delivers listener calls on the main thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                try {
                    completion.setResult(copy(source, target));
                } catch (IOException e) {
                    completion.setException(e);
                }
            }
        });
    }

    private TaskSnapshot copy(Uri source, File target) throws IOException {
        // The source is opened through java.net.URL, so only schemes that URL can handle, such as
        // file:, work here, whereas Firebase reads the Uri through the ContentResolver, which also
        // accepts content: Uris.
        URLConnection connection = new URL(source.toString()).openConnection();
        long total = connection.getContentLengthLong();
        File parent = target.getParentFile();
        if (!parent.isDirectory() && !parent.mkdirs()) {
            throw new IOException("Cannot create " + parent);
        }
        TaskSnapshot snapshot = new TaskSnapshot(0, total);
        try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[CHUNK];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                snapshot = new TaskSnapshot(snapshot.bytesTransferred + read, total);
                for (OnProgressListener<TaskSnapshot> listener : progressListeners) {
                    listener.onProgress(snapshot);
                }
            }
        }
        return snapshot;
    }

    public UploadTask addOnProgressListener(OnProgressListener<TaskSnapshot> listener) {
        progressListeners.add(listener);
        return this;
    }

    public <R> Task<R> continueWithTask(Continuation<TaskSnapshot, Task<R>> continuation) {
        return completion.getTask().continueWithTask(continuation);
    }

    public static class TaskSnapshot {
        private final long bytesTransferred;
        private final long totalByteCount;

        TaskSnapshot(long bytesTransferred, long totalByteCount) {
            this.bytesTransferred = bytesTransferred;
            this.totalByteCount = totalByteCount;
        }

        public long getBytesTransferred() {
            return bytesTransferred;
        }

        public long getTotalByteCount() {
            return totalByteCount;
        }
    }
}
