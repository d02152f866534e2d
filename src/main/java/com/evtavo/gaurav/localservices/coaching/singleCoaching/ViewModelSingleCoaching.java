/*
 * Builds the Firestore query that lists one coaching's batches, read from the batches
 * subcollection under that coaching's document in the jaipur city path and sorted by the weight
 * field.
 */
package com.evtavo.gaurav.localservices.coaching.singleCoaching;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.support.annotation.NonNull;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;
import com.evtavo.gaurav.localservices.coaching.LocalStore;

public class ViewModelSingleCoaching extends AndroidViewModel {

    public ViewModelSingleCoaching(@NonNull Application application) {
        super(application);
    }

    public Query getBatchesQuery(String id){
        // An empty id would leave a double slash in the collection path, so a placeholder document
        // name is used instead; a null id throws here.
        if (id.isEmpty()){
            id="nobatches";
        }
        return FirebaseFirestore.getInstance().collection("cities/jaipur/coachings/"+id+"/batches").orderBy("weight");
    }

    public LocalStore getCoaching(String id){
        return null;
    }
}
