/*
 * Does the app's remote work: uploading a picked image to Firebase Storage, writing a professional
 * to Firestore, and checking connectivity. No method returns a result; each posts to one of the
 * MutableLiveData fields, which observers receive on the main thread. An upload posts true to
 * isUploading and streams percents to uploadProgress. It then chains a download-URL request and
 * posts the URL to whichever LiveData the public wrapper chose, photo or ID. Any failure, from
 * upload or registration, becomes a text posted to message, as do success notices.
 */
package com.evtavo.gaurav.localservices;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.support.annotation.NonNull;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.OnProgressListener;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;

/**
 * Uploads images to Firebase Storage and writes professionals to Firestore, reporting through
 * LiveData that ViewModelMain hands to the activities.
 */
public class DataModelFirestore {
    /**
     * True from the start of an upload until its chained download-URL task completes, whether it
     * succeeded or failed.
     */
    MutableLiveData<Boolean> isUploading = new MutableLiveData<>();
    /**
     * Percent of the current upload.
     */
    MutableLiveData<Integer> uploadProgress = new MutableLiveData<>();
    MutableLiveData<String> uploadedImgPhoto = new MutableLiveData<>();
    MutableLiveData<String> uploadedImgID = new MutableLiveData<>();
    MutableLiveData<String> message = new MutableLiveData<>();

    private FirebaseFirestore db = FirebaseFirestore.getInstance();

    /**
     * False when there is no active network (null) or when the active one is not connected.
     */
    public boolean isNetworkAvilable(Application application) {
        ConnectivityManager connectivityManager = (ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    public void uploadImagePhoto(Uri imageUri) {
        uploadImage(imageUri, "photos", uploadedImgPhoto);
    }

    public void uploadImageID(Uri imageUri) {
        uploadImage(imageUri, "ids", uploadedImgID);
    }

    /**
     * Posts the download URL to uploadedUrl when the upload succeeds, or the failure to message.
     */
    private void uploadImage(Uri imageUri, String folder, final MutableLiveData<String> uploadedUrl) {
        // The millisecond prefix keeps two uploads of the same file name in one folder from
        // sharing a path, e.g. img.jpg twice gives photos/<millis>_img.jpg at two different times.
        final StorageReference imageRef = FirebaseStorage.getInstance().getReference()
                .child(folder + "/" + System.currentTimeMillis() + "_" + imageUri.getLastPathSegment());
        isUploading.postValue(true);
        imageRef.putFile(imageUri).addOnProgressListener(new OnProgressListener<UploadTask.TaskSnapshot>() {
            @Override
            public void onProgress(UploadTask.TaskSnapshot taskSnapshot) {
                // Multiplying before dividing keeps the long arithmetic from truncating to 0: 512
                // of 2048 bytes gives 100*512/2048 = 25.
                uploadProgress.postValue((int) (100 * taskSnapshot.getBytesTransferred() / taskSnapshot.getTotalByteCount()));
            }
        }).continueWithTask(new Continuation<UploadTask.TaskSnapshot, Task<Uri>>() {
            @Override
            public Task<Uri> then(@NonNull Task<UploadTask.TaskSnapshot> task) throws Exception {
                // Rethrowing makes the chained task fail with the upload's own exception, so the
                // completion listener reports it instead of requesting a download URL.
                if (!task.isSuccessful()) {
                    throw task.getException();
                }
                return imageRef.getDownloadUrl();
            }
        }).addOnCompleteListener(new OnCompleteListener<Uri>() {
            @Override
            public void onComplete(@NonNull Task<Uri> task) {
                // Cleared on both outcomes, so the progress indicator does not stay on after a
                // failure.
                isUploading.postValue(false);
                if (task.isSuccessful()) {
                    uploadedUrl.postValue(task.getResult().toString());
                } else {
                    postMessage("Upload Failed:: " + task.getException().getMessage());
                }
            }
        });
    }

    /**
     * postValue may be called from any thread; observers get the text later on the main thread.
     */
    public void postMessage(String mess) {
        message.postValue(mess);
    }

    /**
     * The document id is the professional's name, as addPlumber does for plumbers.
     */
    public void registerProfessional(Professional professional) {
        // set replaces any document with the same id, so registering the same name twice
        // overwrites rather than adds.
        db.collection("cities/jaipur/professionals").document(professional.getName())
                .set(professional).addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                postMessage("Registered Successfully");
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                postMessage("Registration Failed:: " + e.getMessage());
            }
        });
    }
}
