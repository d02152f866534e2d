/*
 * Seeds Firebase Remote Config with local defaults for three force-update keys when the
 * application process starts. It then fetches server values and activates them once the fetch
 * succeeds. Until activation, readers of these keys get the defaults: no forced update, the
 * bundled version string and the store link.
 */
package com.evtavo.gaurav.localservices.app;

import android.app.Application;
import android.support.annotation.NonNull;
import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.HashMap;
import java.util.Map;

public class MyApp extends Application {
    private static final String TAG = MyApp.class.getSimpleName();
    @Override
    public void onCreate() {
        super.onCreate();

        FirebaseRemoteConfig mFirebaseRemoteConfig=FirebaseRemoteConfig.getInstance();

        boolean force_update_required=false;
        String force_update_current_version="1.5.1";
        String force_update_store_url="https://play.google.com/store/apps/details?id=com.evtavo.gaurav.localservices";

        Map<String,Object> firebaseDefaultMap=new HashMap<>();
        firebaseDefaultMap.put("force_update_required",force_update_required);
        firebaseDefaultMap.put("force_update_current_version",force_update_current_version);
        firebaseDefaultMap.put("force_update_store_url",force_update_store_url);

        // Defaults are registered before the fetch so the keys resolve even when the device is
        // offline or the fetch fails.
        mFirebaseRemoteConfig.setDefaults(firebaseDefaultMap);

        // The fetch takes the cache age in seconds, so a cached result younger than 60 seconds is
        // reused instead of contacting the server.
        long cacheExpiration=60;
        mFirebaseRemoteConfig.fetch(cacheExpiration).addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(@NonNull Task<Void> task) {
                if(task.isSuccessful()){
                    Log.d(TAG,"remote config is fetched.");
                    // Fetched values stay inactive until this call; a failed task leaves the
                    // earlier active values and the defaults in place.
                    mFirebaseRemoteConfig.activateFetched();
                }
            }
        });
    }
}
