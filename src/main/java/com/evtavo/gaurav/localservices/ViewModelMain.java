/*
 * Keeps state for the main screens: the signed-in Firebase user and a chosen location as LiveData.
 * It builds Firestore queries and writes for plumber records and hands image uploads and
 * professional registration to a DataModelFirestore instance. Upload state, progress, resulting
 * URLs and messages are that instance's own LiveData fields, returned as they are, so observers
 * see whatever it posts. Upload calls first check the network and otherwise report through the
 * same message LiveData.
 */
package com.evtavo.gaurav.localservices;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.MutableLiveData;
import android.net.Uri;
import android.support.annotation.NonNull;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;
import com.evtavo.gaurav.localservices.coaching.ActivityCoachingRegistration;
import com.evtavo.gaurav.localservices.coaching.Student;

public class ViewModelMain extends AndroidViewModel {
    private FirebaseFirestore db;
    private Application application;
    private MutableLiveData<String> location;
    MutableLiveData<Boolean> isTokenGenerated;
    MutableLiveData<Boolean> isUserSignedin = new MutableLiveData<>();
    private MutableLiveData<FirebaseUser> userLiveData;
    private DataModelFirestore dataModelFirestore;

    public ViewModelMain(@NonNull Application application) {
        super(application);
        this.application = application;
        location = new MutableLiveData<>();
        db = FirebaseFirestore.getInstance();
        dataModelFirestore = new DataModelFirestore();
        userLiveData = new MutableLiveData<>();
        // postValue delivers the value later on the main thread. FirebaseAuth returns null when
        // nobody is signed in, so observers may receive null.
        userLiveData.postValue(getSignedInUser());


    }

    private FirebaseUser getSignedInUser(){
        return FirebaseAuth.getInstance().getCurrentUser();
    }

    public MutableLiveData<FirebaseUser> getUserLiveData() {
        return userLiveData;
    }

    public void signOutUser(){
        // Republishes whatever FirebaseAuth currently reports, which is null if no user is signed
        // in.
        userLiveData.postValue(FirebaseAuth.getInstance().getCurrentUser());
    }

    private void ifTokenAlreadyGenerated() {

    }

    public MutableLiveData<String> getLocation() {
        return location;
    }

    public void setLocation(String name) {
        // postValue lets this be called from a background thread. Observers receive only the last
        // of several quick calls.
        this.location.postValue(name);
    }

    public Query getPlumbersQuery() {
        // Results are sorted ascending by the name field.
        return db.collection("cities/jaipur/plumbers")
                .orderBy("name");
    }

    public void addPlumber(Plumber plumber) {

        // The plumber's name is used as the document id, so set replaces an existing record that
        // has the same name.
        db.collection("cities/jaipur/plumbers").document(plumber.name).set(plumber);
    }

    public MutableLiveData<Boolean> getIsUploading() {
        return dataModelFirestore.isUploading;
    }
    public MutableLiveData<Integer> getUploadProgress() {
        return dataModelFirestore.uploadProgress;
    }

    public void uploadImagePhoto(Uri imageUri){
        if (dataModelFirestore.isNetworkAvilable(application))
        dataModelFirestore.uploadImagePhoto(imageUri);
        else {
            dataModelFirestore.postMessage("Network Unavailable:: Unable To Upload");
        }
    }
    public void uploadImageID(Uri imageUri){
        if (dataModelFirestore.isNetworkAvilable(application))
            dataModelFirestore.uploadImageID(imageUri);
        else {
            dataModelFirestore.postMessage("Network Unavailable:: Unable To Upload");
        }


    }
    public MutableLiveData<String> getUploadedImagePhoto() {
        return dataModelFirestore.uploadedImgPhoto;
    }
    public MutableLiveData<String> getUploadedImageID() { return dataModelFirestore.uploadedImgID; }

    public MutableLiveData<String> getMessage() {
        return dataModelFirestore.message;
    }


    public void registerProfessional(Professional professional){
        dataModelFirestore.registerProfessional(professional);
    }

    public void registerCoachingStudent(Student student, ActivityCoachingRegistration.SuccessfullyReg successfullyReg){
        // Requires a signed-in user, because getCurrentUser() returning null would throw a
        // NullPointerException here.
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        // Every registration writes to the same "token" document under this user, replacing
        // earlier student data. The callback runs only on success, since no failure listener is
        // attached.
        db.collection("users/"+uid+"/tokens").document("token")
                .set(student).addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                successfullyReg.onRegistered();
            }
        });
}

}
